/*
 * While Config.TanSat is true and Config.gb3 is set, this loop walks the player to each live
 * target that passes every check: the player is idle, loot is nearby, the target is in range, and
 * the map is allowed. After each move it sets player state 4 and pauses 500 ms.
 */
package game2;

public class AutoMove extends Thread {

	/**
	 * Radius around the saved point (Config.ats, Config.bts) that isInRange allows.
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
		while (Config.TanSat) {
			if(Config.gb3) {
				for (int i = 0; i < GameLists.targets.size(); i++) {
					Item item = (Item) GameLists.targets.elementAt(i);
					// Targets at x or y equal to 0 are skipped.
					if (item.x != 0 && item.y != 0 && isNotBusy()) {
						if (item.hp > 0 && LootThread.hasLootNearby() && isInRange(item.x, item.y) && isAllowedMap()) {
							Config.move(item.x, item.y);
							GameClient.getPlayer().state = 4;
							BotThread.Sleep(500);
						}
					}
				}
			}
			BotThread.Sleep(100);
		}				
	}
	public static boolean isNotBusy() {
		if (GameClient.getPlayer().currentAction != null) {
			return false;
		}
		return true;
	}
	public static boolean isInRange(int x, int y) {
		// When Config.ckc is set, the distance limit is ignored.
		if (Config.ckc) {
			return true;
		}
		if (LootThread.distance(Config.ats, Config.bts, x, y) <= kc) {
			return true;
		}
		return false;
	}
	// maps on which the bot does not hunt
	public static boolean isAllowedMap() {
		if ((GameState.mapId == 1) || (GameState.mapId == 27) || (GameState.mapId == 72)  || (GameState.mapId == 38) || (GameState.mapId == 10) || (GameState.mapId == 17) || (GameState.mapId == 22) || (GameState.mapId == 32) || (GameState.mapId == 43) || (GameState.mapId == 48)) {
			return false;
		}
		return true;
	}
	
	public static void clears(){
		// With kc at 0, only a target exactly on the saved point passes when ckc is off.
		kc= 0 ;
	}


	
}
