package bot2;

/**
 * While TanSat is on and gb3 is set, walks to each living mob's target point and sets the player
 * mode to 4. This happens only when the player has no pickTarget, ItemPicker.hasItemNearby returns
 * true, the point is within range and the map is not one of ten excluded ids.
 */
public class AutoTargetThread extends Thread {
	/**
	 * Radius around (ats, bts) used by inRange; 300 after class init and 0 after clears.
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
		while (BotConfig.TanSat) {
			if (BotConfig.gb3) {
				for (int i = 0; i < GameData.mobs.size(); i++) {
					Mob mob = (Mob) GameData.mobs.elementAt(i);
					if (mob.targetX != 0 && mob.targetY != 0 && canAttack() && mob.hp > 0
							&& ItemPicker.hasItemNearby() && inRange(mob.targetX, mob.targetY) && isSafeState()) {
						BotConfig.move(mob.targetX, mob.targetY);
						Player.current().mode = 4;
						AutoController.Sleep(500);
					}
				}
			}
			AutoController.Sleep(100);
		}
	}

	public static boolean canAttack() {
		if (Player.current().pickTarget != null)
			return false;
		return true;
	}

	public static boolean inRange(int x, int y) {
		// With ckc set, the radius check is skipped and every point is in range.
		if (BotConfig.ckc)
			return true;
		if (ItemPicker.distance(BotConfig.ats, BotConfig.bts, x, y) <= kc)
			return true;
		return false;
	}

	public static boolean isSafeState() {
		if (MapInfo.mapId != 1 && MapInfo.mapId != 27 && MapInfo.mapId != 72 && MapInfo.mapId != 38
				&& MapInfo.mapId != 10 && MapInfo.mapId != 17 && MapInfo.mapId != 22 && MapInfo.mapId != 32
				&& MapInfo.mapId != 43 && MapInfo.mapId != 48)
			return true;
		return false;
	}

	public static void clears() {
		kc = 0;
	}
}
