package app.cheat;

public class ItemEntry {
    short id;
    String name;

    public ItemEntry(short itemId, String itemName) {
        id = itemId;
        name = itemName;
    }
}
