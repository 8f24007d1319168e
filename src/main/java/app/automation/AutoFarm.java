/*
 * Loop, active while Settings.TanSat holds, that walks the player to living mobs when Settings.gb3
 * is on. A mob is chosen only when the player has no current target, LootPicker reports loot
 * nearby, the mob is in range of an anchor point and the map id is not in a fixed list. After each
 * such move it sets the player's state to 4 and pauses 500 before looking at the next mob.
 */
package app.automation;

public class AutoFarm extends Thread
{
    /**
     * Radius around (Settings.ats, Settings.bts) used by isInRange. It is 300 after class init and
     * 0 after clears.
     */
    public static int kc;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        kc = 300;
    }

    public void run() {
        while (Settings.TanSat) {
            if (Settings.gb3) {
                for (int i = 0; i < GameData.mobs.size(); i++) {
                    Mob goToTarget = (Mob) GameData.mobs.elementAt(i);
                    // Mobs with x or y equal to 0 are skipped, as are mobs with hp of 0 or less.
                    // isNotInCombat is checked again for each mob, so once a target is set the
                    // rest of the pass moves nowhere.
                    if (goToTarget.x != 0 && goToTarget.y != 0 && isNotInCombat() && goToTarget.hp > 0) {
                        if (LootPicker.hasLootNearby() && isInRange(goToTarget.x, goToTarget.y) && isSafeState()) {
                            Settings.move(goToTarget.x, goToTarget.y);
                            GameContext.getPlayer().state = 4;
                            AutoBot.Sleep(500);
                        }
                    }
                }
            }
            AutoBot.Sleep(100);
        }
    }

    public static boolean isNotInCombat() {
        if (GameContext.getPlayer().currentTarget != null) {
            return false;
        }
        return true;
    }

    public static boolean isInRange(int n, int n2)
    {
        // ckc turns off the range limit entirely.
        if (Settings.ckc) {
            return true;
        } else {
            // The bound is inclusive: a mob exactly kc away counts as in range.
            if ((LootPicker.distance(Settings.ats, Settings.bts, n, n2) <= (double) kc)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSafeState() {
        // Returns false on any of the ten listed map ids and true on every other map.
        if (Codes.mapId != 1
                && Codes.mapId != 27
                && Codes.mapId != 72
                && Codes.mapId != 38
                && Codes.mapId != 10
                && Codes.mapId != 17
                && Codes.mapId != 22
                && Codes.mapId != 32
                && Codes.mapId != 43
                && Codes.mapId != 48) {
            return true;
        }
        return false;
    }

    public static void clears() {
        kc = 0;
    }
}
