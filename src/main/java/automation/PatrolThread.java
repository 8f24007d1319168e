package automation;

/*
 * Patrol thread: walks between the saved points in ViTri. When there is no
 * live target and nothing worth picking up nearby, it advances to the next
 * point; every cycle it moves to the current point.
 */
public class PatrolThread extends Thread {

    public static SyncVector ViTri;

    public static void cinitclone() {
        ViTri = new SyncVector();
    }

    public int ik = 0;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public void run() {
        while (AutoSettings.patrolOn) {
            if (AutoSettings.moveAllowed) {
                if ((GameState.current().targetMob == null || GameState.current().targetMob.hp <= 0)
                        && PickupThread.hasPickupNearby()) {
                    ik++;
                    if (ik >= ViTri.size()) {
                        ik = 0;
                    }
                }
                if (ik >= ViTri.size()) {
                    ik = 0;
                }
                if (ViTri.size() > 0) {
                    SavedSpot current = (SavedSpot) ViTri.elementAt(ik);
                    AutoSettings.move(current.x, current.y);
                }
            }
            try {
                sleep(1000L);
            } catch (Exception e) { }
        }
    }

    public static void addF(int x, int y) {
        ViTri.addElement(new SavedSpot(x, y));
    }

    public static void resetF() {
        ViTri.removeAllElements();
    }

    public static void clears() {
        ViTri = null;
    }
}
