package game3;

public class MoveThread extends Thread {
    public static MenuList ViTri;

    public static void cinitclone() {
        ViTri = new MenuList();
    }

    public int waypointIndex = 0;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public void run() {
        while (Config.autoCV) {
            if (Config.gb3) {
                // advance to the next waypoint once there is no live target and nothing nearby to pick up
                if ((GameClient.getInstance().targetMonster == null || GameClient.getInstance().targetMonster.hp <= 0) && PickupThread.noPickableNearby()) {
                    waypointIndex++;
                }
                if (waypointIndex >= ViTri.size()) {
                    waypointIndex = 0;
                }
                if (ViTri.size() > 0) {
                    Point waypoint = (Point) ViTri.elementAt(waypointIndex);
                    Config.move(waypoint.x, waypoint.y);
                }
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
            }
        }
    }

    public static void addF(int x, int y) {
        ViTri.addElement(new Point(x, y));
    }

    public static void resetF() {
        ViTri.removeAllElements();
    }

    public static void clears() {
        ViTri = null;
    }
}
