/*
 * Runs as a background thread that, while BotSettings.TanSat and gb3 are set, walks the player to
 * monsters at nonzero coordinates. It moves only when the player has no action target, the monster
 * has hp left, ItemPicker reports something pickable nearby, the monster is in range and the
 * current map is not one of the excluded ids. After each move it sets player state 4 and pauses
 * 500 ms.
 */
package game4;

public class AutoMove extends Thread {

	public static int kc;

	static {
		Static.regClass(49);
		cinitclone();
	}

	public static void cinitclone() {
		kc = 300;
	}

	public void run() {
		while (BotSettings.TanSat) {
			if(BotSettings.gb3){
				for (int i = 0; i < GameLists.monsters.size(); i++) {
					ItemPos obj = (ItemPos) GameLists.monsters.elementAt(i);
					if(obj.x!=0 && obj.y!=0){
						if(isIdle() && obj.hp > 0 && ItemPicker.hasPickableNearby()
								&& inRange(obj.x, obj.y)
								&& isSafeMap()
								){
							BotSettings.move(obj.x, obj.y);
							GameContext.getPlayer().state = 4;
							AutoBot.Sleep(500);
						}
					}
				}
			}
			AutoBot.Sleep(100);
		}
	}

	public static boolean isIdle() {
		if(GameContext.getPlayer().actionTarget != null) return false;
		return true;
	}

	public static boolean inRange(int x, int y) {
		// ckc turns off the radius test. Otherwise the monster must lie within kc of the anchor
		// point (ats, bts), not of the player.
		if (BotSettings.ckc) return true;
		if(ItemPicker.distance(BotSettings.ats,BotSettings.bts,x,y) <= kc) return true;
		return false;
	}

	public static boolean isSafeMap() {
		// Any of these map ids blocks movement; every other map is allowed.
		if(GameState.mapId == 1
				|| GameState.mapId == 27
				|| GameState.mapId == 72
				|| GameState.mapId == 38
				|| GameState.mapId == 10
				|| GameState.mapId == 17
				|| GameState.mapId == 22
				|| GameState.mapId == 32
				|| GameState.mapId == 43
				|| GameState.mapId == 48
				) return false;
		return true;
	}

	public static void clears() {
		kc = 0;
	}
}
