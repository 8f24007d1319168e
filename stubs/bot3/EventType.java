package bot3;

/** Stand-in for the game client's effect template: the id of what gives the effect. */
public class EventType {
    public int id;
}
