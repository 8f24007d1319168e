package bot3;

import java.util.Vector;

/** Stand-in for the game client's list of menu entries and targets. */
public class ObjList extends Vector {
}
