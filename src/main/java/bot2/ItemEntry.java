package bot2;

public class ItemEntry {

    short id;
    String name;

    public ItemEntry(short id, String name) {
        this.id = id;
        this.name = name;
    }
}
