package bot3;

/** Stand-in for the game client's item template. */
public class ItemTemplate {
    public short id;
    public int category;
    public String name;
}
