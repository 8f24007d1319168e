package bot3;

/** Stand-in for the game client's monster template. */
public class MobTemplate {
    public String name;
    public int rank;
}
