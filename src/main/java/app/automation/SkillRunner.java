/*
 * Runnable that switches to zone khu, but only while Settings.zkhu is true. Within 100 of
 * (Settings.akhu, Settings.bkhu) it changes zone directly. Otherwise it walks to the first type-13
 * map object or, failing that, to the configured point, changes zone, waits 2000 and walks back to
 * where it started.
 */
package app.automation;

public final class SkillRunner implements Runnable
{
    public int khu;

    public SkillRunner(int khu)
    {
        this.khu = khu;
    }

    public final void run() {
        // zkhu is false while another loop is walking the player somewhere, and then nothing
        // happens.
        if (Settings.zkhu) {

            if (LootPicker.distance(GameContext.getPlayer().x, GameContext.getPlayer().y, Settings.akhu, Settings.bkhu) <= 100.0) {
                ActionHandler.instance().changeZone(khu, -1);
            } else {
                int[] markerPos = mkhu();
                int x = GameContext.getPlayer().x;
                int y = GameContext.getPlayer().y;

                // A marker with x or y equal to 0 counts as absent, and so does a configured point
                // with a zero coordinate.
                if (markerPos[0] != 0 && markerPos[1] != 0) {
                    Settings.move(markerPos[0], markerPos[1]);
                    AutoBot.Sleep(500);
                    ActionHandler.instance().changeZone(khu, -1);
                } else if (Settings.akhu != 0 && Settings.bkhu != 0) {
                    Settings.move(Settings.akhu, Settings.bkhu);
                    AutoBot.Sleep(500);
                    ActionHandler.instance().changeZone(khu, -1);
                }
                // The wait and return walk run even when neither target was usable, in which case
                // the player never left.
                AutoBot.Sleep(2000);
                Settings.move(x, y);
            }
            AutoBot.Sleep(500);
        }
    }

    // position of the first map object of type 13, or {0, 0} if none
    public static int[] mkhu() {
        // Linear scan where the first match wins, so later type-13 objects are never chosen.
        for (int i = 0; i < GameData.mapObjects.size(); i++) {
            MapObject obj = (MapObject) GameData.mapObjects.elementAt(i);
            if (obj.template.typeId == 13) {
                return new int[]{obj.x, obj.y};
            }
        }
        return new int[2];
    }
}
