/*
 * Hunting loop run while Config.TanSat holds. Every 100 ms, if Config.gb3 is set, it walks to each
 * live monster that passes the static filters below, sets the client action to 4 and waits 500 ms.
 * kc bounds how far from (Config.ats, Config.bts) a monster may be.
 */
package game3;

public class AutoHunt extends Thread {
    public static int kc;

    public void run() {
        while (Config.TanSat) {
            if (Config.gb3) {
                for (int i = 0; i < MapObjects.monsters.size(); ++i) {
                    Monster monster = (Monster) MapObjects.monsters.elementAt(i);
                    // A pending pickup nearby blocks hunting, so drops are gathered before the
                    // next monster is chased.
                    if (monster.x != 0 && monster.y != 0 && AutoHunt.isNotTrading() && monster.hp > 0
                            && PickupThread.noPickableNearby() && AutoHunt.isWithinRange(monster.x, monster.y)
                            && AutoHunt.isNotInSpecialMap()) {
                        Config.move(monster.x, monster.y);
                        GameClient.instance().action = 4;
                        AutoBot.Sleep(500L);
                    }
                }
            }
            AutoBot.Sleep(100L);
        }
    }

    public static boolean isNotTrading() {
        if (GameClient.instance().trade != null) {
            return false;
        }
        return true;
    }

    public static boolean isWithinRange(int x, int y) {
        // Config.ckc turns off the range limit; otherwise, with the default kc, a monster at
        // distance 300 from the anchor passes and one at 301 fails.
        if (Config.ckc) {
            return true;
        }
        if (PickupThread.distance(Config.ats, Config.bts, x, y) <= kc) {
            return true;
        }
        return false;
    }

    public static boolean isNotInSpecialMap() {
        // Any of these map ids blocks hunting entirely.
        if (GameStatus.mapId == 1 || GameStatus.mapId == 27 || GameStatus.mapId == 72
                || GameStatus.mapId == 38 || GameStatus.mapId == 10 || GameStatus.mapId == 17
                || GameStatus.mapId == 22 || GameStatus.mapId == 32 || GameStatus.mapId == 43
                || GameStatus.mapId == 48) {
            return false;
        }
        return true;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        kc = 300;
    }

    public static void clears() {
        // With kc at 0, only a monster exactly on the anchor point passes, unless Config.ckc is
        // set.
        kc = 0;
    }

}
