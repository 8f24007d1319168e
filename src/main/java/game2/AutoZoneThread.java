/*
 * Background loop that, while Config.autoCK stays on, moves through the zone list in Config.dsKhu
 * one entry per qualifying pass and sleeps Config.lck milliseconds between passes. A zone entry
 * that is not a number makes parseInt throw, which ends run.
 */
package game2;

public class AutoZoneThread extends Thread {
    public int khuIndex = 0;

    public void run() {
        while (Config.autoCK) {
            if (Config.gb3 && (GameState.getInstance().target == null || GameState.getInstance().target.amount <= 0) && Config.dsKhu.size() > 0 && LootThread.hasLootNearby()) {
                // Wraps back to the first zone, which also covers the list having shrunk below the
                // saved index.
                if (khuIndex >= Config.dsKhu.size()) {
                    khuIndex = 0;
                }
                int zoneId = Integer.parseInt((String) Config.dsKhu.elementAt(khuIndex));
                Config.chuyenKhu(zoneId);
                khuIndex++;
            }
            try {
                Thread.sleep(Config.lck);
            } catch (Exception e) {}
        }
    }
}
