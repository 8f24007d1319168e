/*
 * Requests a move to zone khu, but only while Config.zkhu is set. When the player stands within
 * 100 units of the saved point (Config.akhu, Config.bkhu), the request is sent directly. Otherwise
 * the player walks to the first map object of type 13, or to the saved point, sends the request
 * after 500 ms, waits 2 seconds, and walks back to where it started.
 */
package game2;

public final class SkillCaster implements Runnable {
    public int khu;

    public SkillCaster(int khu) {
        this.khu = khu;
    }

    public final void run() {
        if (Config.zkhu) {
            if (LootThread.distance(GameClient.getPlayer().x, GameClient.getPlayer().y, Config.akhu, Config.bkhu) <= 100.0) {
                ChatManager.getInstance().requestChangeZone(khu, (-1));
            } else {
                int[] targetPosition = mkhu();
                int originalX = GameClient.getPlayer().x;
                int originalY = GameClient.getPlayer().y;
                // A 0 in either coordinate counts as not found, so the saved point is tried next.
                if (targetPosition[0] != 0 && targetPosition[1] != 0) {
                    Config.move(targetPosition[0], targetPosition[1]);
                    BotThread.Sleep(500L);
                    ChatManager.getInstance().requestChangeZone(khu, (-1));
                } else if (Config.akhu != 0 && Config.bkhu != 0) {
                    Config.move(Config.akhu, Config.bkhu);
                    BotThread.Sleep(500L);
                    ChatManager.getInstance().requestChangeZone(khu, (-1));
                }
                // This wait and the walk back happen even when neither position was usable and no
                // request was sent.
                BotThread.Sleep(2000L);
                Config.move(originalX, originalY);
            }
            BotThread.Sleep(500L);
        }
    }

    // position of the first map object of type 13, or {0, 0} if none
    public static int[] mkhu() {
        for (int i = 0; i < GameLists.mapObjects.size(); ++i) {
            MapObject obj = (MapObject) GameLists.mapObjects.elementAt(i);
            if (obj.info.type == 13) {
                return new int[]{obj.x, obj.y};
            }
        }
        // A new int[2] is {0, 0}, which the caller reads as not found.
        return new int[2];
    }
}
