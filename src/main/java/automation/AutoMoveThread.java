/*
 * While TanSat and gb3 are on, walks to each monster that passes every check below, sets the
 * player's mode to 4 and pauses 500 ms. It then polls again after 100 ms.
 */
package automation;

public class AutoMoveThread extends Thread {
    static {
        Static.regClass(49);
        cinitclone();
    }

    /**
     * kc is the hunting radius around the anchor (ats, bts), 300 by default.
     */
    public static void cinitclone() {
        kc = 300;
    }

    public static int kc;
	
    public void run() {
        while(AutoSettings.TanSat) {
            if(AutoSettings.gb3) {
				                for(int i = 0; i < ClientHub.actors.size(); i++) {
                GameActor monster = (GameActor) ClientHub.actors.elementAt(i);
					// Skips monsters with x or y at 0 and dead ones. No move happens while the
					// player has a pending action or while hasPickupNearby is false.
					if(monster.x != 0 && monster.y != 0 && isNotBusy() && 
                    monster.hp > 0 && PickupThread.hasPickupNearby() && 
                    isInRange(monster.x, monster.y) && isMapAllowed()) {
                         AutoSettings.move(monster.x, monster.y);
                         GameState.current().mode = 4;
                         BotThread.Sleep(500);
						}																																										
					}
				}
            BotThread.Sleep(100);
        }
    }
	
    /**
     * Check if bot is not busy with something else
     */
    public static boolean isNotBusy() {
        if(GameState.current().pendingAction != null) {
            return false;
        }
        return true;
    }
	
    /**
     * Check if monster is within allowed range
     */
    public static boolean isInRange(int x, int y) {
        // With ckc set, every monster counts as in range. Otherwise it must lie within kc of the
        // anchor (ats, bts), not of the player.
        if(AutoSettings.ckc) {
            return true;
        } 
		if(PickupThread.distance(AutoSettings.ats, AutoSettings.bts, 
            x, y) <= kc) {
            return true;
        }
        return false;
    }
	
    public static boolean isMapAllowed() {
        // These ten map types are excluded from hunting.
        if(MapInfo.mapType == 1 || MapInfo.mapType == 27 || 
            MapInfo.mapType == 72 || MapInfo.mapType == 38 || 
            MapInfo.mapType == 10 || MapInfo.mapType == 17 ||
            MapInfo.mapType == 22 || MapInfo.mapType == 32 || 
			MapInfo.mapType == 43 || MapInfo.mapType == 48) {
            return false;
        }
        return true;  
    }
    public static void clears() {
        // With kc at 0, only a monster exactly on the anchor passes isInRange, unless ckc is set.
        kc = 0;
    }
}
