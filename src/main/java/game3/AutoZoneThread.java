package game3;

/**
 * Background thread that cycles through the configured zone list while
 * automatic zone switching is enabled.
 */
public class AutoZoneThread extends Thread {
    public int ik = 0;

    public void run() {
        while (Config.autoCK) {
            if (Config.gb3 && (GameClient.getInstance().target == null || GameClient.getInstance().target.hp <= 0) && Config.dsKhu.size() > 0 && PickupThread.noPickableNearby()) {
                if (ik >= Config.dsKhu.size()) {
                    ik = 0;
                }
                int zone = Integer.parseInt((String) Config.dsKhu.elementAt(ik));
                Config.chuyenKhu(zone);
                ik++;
            }
            try {
                Thread.sleep(Config.lck);
            } catch (Exception e) {
            }
        }
    }
}
