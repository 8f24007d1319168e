package game3;

/**
 * Simple data holder pairing a numeric ID with a display name.
 */
public class IdNamePair {
    short id;
    String name;

    public IdNamePair(short id, String name) {
        this.id = id;
        this.name = name;
    }
}
