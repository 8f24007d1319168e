package bot3;

/** Stand-in for the game client's item lying on the map. */
public class DroppedItem {
    public int dropId;
    public int x;
    public int y;
    public boolean picked;
    public ItemTemplate item = new ItemTemplate();
}
