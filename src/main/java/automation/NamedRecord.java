package automation;

public class NamedRecord {
    short id;
    String name;

    public NamedRecord(short aId, String aName) {
        id = aId;
        name = aName;
    }
}
