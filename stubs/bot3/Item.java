package bot3;

/** Stand-in for the game client's bag slot. */
public class Item {
    public ItemTemplate item = new ItemTemplate();
    public int count;
}
