package bot3;

/**
 * Walks to each live mob when the character has no focus, noPickableNearby holds, the mob is in range
 * and the map is allowed. It then sets state 4 and pauses 500 ms. Mobs with either coordinate 0
 * or less are skipped.
 */
public class AutoAttackThread extends Thread {
    public static int kc;

    @Override
    public void run() {
        while (GameActions.TanSat) {
            if (GameActions.gb3) {
                for (int i = 0; i < MapView.mobs.size(); i++) {
                    Mob mob = (Mob) MapView.mobs.elementAt(i);
                    if (mob.posX > 0 && mob.posY > 0 && isIdle() && mob.hp > 0 && ItemPicker.noPickableNearby() && inRange(mob.posX, mob.posY) && isAllowedMap()) {
                        GameActions.move(mob.posX, mob.posY);
                        GameState.current().state = 4;
                        AutoBot.Sleep(500L);
                    }
                }
            }
            AutoBot.Sleep(100L);
        }
    }

    public static boolean isIdle() {
        if (GameState.current().target != null) {
            return false;
        }
        return true;
    }

    /**
     * With ckc set every position counts. Otherwise the position must lie within kc (300 after
     * init) of the saved point (ats, bts).
     */
    public static boolean inRange(int i, int i2) {
        if (GameActions.ckc) {
            return true;
        }
        if (ItemPicker.distance(GameActions.ats, GameActions.bts, i, i2) <= kc) {
            return true;
        }
        return false;
    }

    /**
     * The listed map ids are excluded from attacking.
     */
    public static boolean isAllowedMap() {
        if (PlayerState.mapId != 1 && PlayerState.mapId != 27 && PlayerState.mapId != 72 && PlayerState.mapId != 38 && PlayerState.mapId != 10 && PlayerState.mapId != 17 && PlayerState.mapId != 22 && PlayerState.mapId != 32 && PlayerState.mapId != 43 && PlayerState.mapId != 48) {
            return true;
        }
        return false;
    }

    /**
     * With kc at 0, only the exact saved point is in range until cinitclone sets it back to 300.
     */
    public static void clears() {
        kc = 0;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        kc = 300;
    }
}
