/*
 * Loop that runs every 500 while Settings.autoHS holds and the player has a name and status code
 * 6. It first rejoins the current zone if enabled, then revives each listed character whose hp is
 * below 1. Targets more than 75 units away are reached by walking there and back, and every revive
 * is followed by a chat line naming the character. Settings.zkhu is cleared during these trips and
 * checked by Re, so the shared flag keeps a zone change from happening mid-walk.
 */
package app.automation;

public class AutoHeal extends Thread {

    public void run() {
        while (Settings.autoHS) {
            if (GameContext.getPlayer().name != null) {
                if (GameContext.getPlayer().status.code == 6) {
                    Re();
                    autoHS();
                }
            }

            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
        }
    }

    public void Re() {
        // The zone rejoin needs both re enabled and zkhu true, and Settings.lck sets the pause
        // after it.
        if (Settings.re) {
            if (Settings.zkhu) {
                ActionHandler.instance().changeZone(Codes.currentZone, -1);
                AutoBot.Sleep(Settings.lck);
            }
        }
    }

    public void autoHS() {
        String name;
        for (int i = 0; i < GameData.characters.size(); i++) {
            GameContext em = (GameContext) GameData.characters.elementAt(i);
            // Every nameHS entry is compared with every character, so a name listed twice triggers
            // two revives in one pass.
            for (int j = 0; j < Settings.nameHS.size(); j++) {
                name = (String) Settings.nameHS.elementAt(j);
                if (em.name.equals(name)) {
                    // hp below 1 counts as dead, and the revive is sent again on each pass for as
                    // long as that holds.
                    if (em.hp < 1) {
                        // walk over to a distant target, revive it, then return to the previous spot
                        if (LootPicker.distance(GameContext.getPlayer().x, GameContext.getPlayer().y, em.x, em.y) > 75) {
                            int x = GameContext.getPlayer().x;
                            int y = GameContext.getPlayer().y;
                            Settings.zkhu = false;
                            Settings.move(em.x, em.y - 5);
                            AutoBot.Sleep(500);
                            ActionHandler.instance().revive(em.charId);
                            AutoBot.Sleep(500);
                            Settings.move(x, y);
                            Settings.zkhu = true;
                            ActionHandler.instance().chat(new StringBuffer(String.valueOf(ResourceTable.read(0))).append("hồi sinh tự động ").append(name).toString());
                        } else {
                            ActionHandler.instance().revive(em.charId);
                            ActionHandler.instance().chat(new StringBuffer(String.valueOf(ResourceTable.read(0))).append("hồi sinh tự động ").append(name).toString());
                        }
                    }
                }
                // This 100 pause follows every name comparison, matched or not. One pass therefore
                // takes at least characters × names × 100.
                try {
                    Thread.sleep(100);
                } catch (Exception exx) {
                }
            }
        }

    }
}
