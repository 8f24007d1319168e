package bot3;

import java.util.Vector;

/** Stand-in for the game client's registry of classes whose statics it resets. */
public class Static {
    public static Vector classIds = new Vector();

    public static void regClass(int id) {
        classIds.addElement(new Integer(id));
    }
}
