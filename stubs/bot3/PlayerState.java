package bot3;

/** Stand-in for the game client's map state: the map the own character is on and its zone. */
public class PlayerState {
    public static short mapId;
    public static byte slot;
}
