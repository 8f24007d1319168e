/*
 * Every 500 ms while Config.autoHS is true, and only when the player has a name and status type 6,
 * this loop first runs the zone-change step and then revives listed players. Re requests a zone
 * change when both Config.re and Config.zkhu are set. autoHS then revives any visible player whose
 * name is in Config.nameHS and whose hp is below 1, announcing each revive in chat.
 */
package game2;

public class AutoRevive extends Thread {
    public void run() {
        while (Config.autoHS) {
            if (GameClient.getPlayer().name != null && GameClient.getPlayer().status.type == 6) {
                Re();
                autoHS();
            }
            try {
                Thread.sleep(500L);
            } catch (Exception e) {
            }
        }
    }

    public void Re() {
        // Config.zkhu is false while autoHS or AutoBuff is away walking, which holds off the zone
        // change during that trip.
        if (Config.re && Config.zkhu) {
            ChatManager.getInstance().requestChangeZone(GameState.zoneId, (-1));
            BotThread.Sleep(Config.lck);
        }
    }

    public void autoHS() {
        for (int i = 0; i < GameLists.players.size(); ++i) {
            GameClient target = (GameClient) GameLists.players.elementAt(i);
            // Each player is checked against every listed name, so a player matching a name is
            // revived on every pass while their hp stays below 1.
            for (int j = 0; j < Config.nameHS.size(); ++j) {
                String targetName = (String) Config.nameHS.elementAt(j);
                if (target.name.equals(targetName) && target.hp < 1) {
                    // A target farther than 75 units gets the same walk, act and return trip
                    // AutoBuff uses.
                    if (LootThread.distance(GameClient.getPlayer().x, GameClient.getPlayer().y, target.x, target.y) > 75.0) {
                        int currentX = GameClient.getPlayer().x;
                        int currentY = GameClient.getPlayer().y;
                        Config.zkhu = false;
                        Config.move(target.x, target.y - 5);
                        BotThread.Sleep(500L);
                        ChatManager.getInstance().revive(target.charId);
                        BotThread.Sleep(500L);
                        Config.move(currentX, currentY);
                        Config.zkhu = true;
                        ChatManager.getInstance().chat(new StringBuffer(String.valueOf(ConfigReader.read(0))).append("hồi sinh tự động ").append(targetName).toString());
                    } else {
                        ChatManager.getInstance().revive(target.charId);
                        ChatManager.getInstance().chat(new StringBuffer(String.valueOf(ConfigReader.read(0))).append("hồi sinh tự động ").append(targetName).toString());
                    }
                }
                // This 100 ms pause runs for every player and name pair. For example, 5 players
                // and 2 names add 1 second per pass.
                try {
                    Thread.sleep(100L);
                } catch (Exception e) {
                }
            }
        }
    }
}
