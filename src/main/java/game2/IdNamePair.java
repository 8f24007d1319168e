/*
 * Pairs a short id with a name in package-visible fields.
 */
package game2;

public class IdNamePair {

    public IdNamePair(short id, String name) {
        this.id = id;
        this.name = name;
    }

    short id;
    String name;
}
