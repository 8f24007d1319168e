package app.cheat;

public class PatrolThread extends Thread {
    public static SyncVector ViTri;

    public static void cinitclone() {
        ViTri = new SyncVector();
    }

    public int waypointIndex = 0;

    static {
        Static.regClass(44);
        cinitclone();
    }
   
    @Override
    public void run() {
        while(BotSettings.autoCV){
            if(BotSettings.gb3) {
                if((Actor.getInstance().targetMob == null || Actor.getInstance().targetMob.hp <= 0) && ItemPickupThread.hasPickupNearby()) {
                    waypointIndex++;
                    if(waypointIndex >= ViTri.size()) {
                        waypointIndex = 0;
                    }
                }
                int n = ViTri.size();
                if(waypointIndex >= n) {
                    waypointIndex = 0;
                }
                if(n > 0) {
                    Point point = (Point)ViTri.elementAt(waypointIndex);
                    BotSettings.move(point.x, point.y);
                }
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {}
        }
    }
    public static void addF(int x, int y) {
        ViTri.addElement(new Point(x, y));
    }

   public static void resetF() {
        ViTri.removeAllElements();
    }
   
   public static void clears() {
       ViTri=null;
   }
}
