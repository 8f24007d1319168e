package app.automation;

public class IdNamePair {
    short id;
    String name;

    public IdNamePair(short id, String name) {
        this.id = id;
        this.name = name;
    }
}
