package app.cheat;

public class AutoTravelThread extends Thread {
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
				for (int i = 0; i < EntityRegistry.spots.size(); i++) {
					Spot spot = (Spot) EntityRegistry.spots.elementAt(i);
					if(spot.x!=0 && spot.y!=0 && isIdle() && spot.amount>0 && ItemPickupThread.hasPickupNearby() && inRange(spot.x, spot.y) && isSafeZone()){
						BotSettings.move(spot.x, spot.y);
						Actor.current().action=4;
						AutoPlayer.Sleep(500);
					}
				}
			}
			AutoPlayer.Sleep(100);
		}
	}
	
	//检测是否闲置
	public static boolean isIdle() {
		if (Actor.current().activeTask != null) {
			return false;
		}
		return true;
	}
	// 检测是否在范围内
	public static boolean inRange(int x1,int y1) {
		if(BotSettings.ckc){
			return true;
		}
		double distance = ItemPickupThread.distance(BotSettings.ats, BotSettings.bts, x1, y1);
		if (distance <= kc) { 
			return true;
		}
		return false;
	}
	// 检测是否在安全区
	public static boolean isSafeZone() {
		if (GameConstants.mapId == 1
				|| GameConstants.mapId == 27
				|| GameConstants.mapId == 72
				|| GameConstants.mapId == 38
				|| GameConstants.mapId == 10
				|| GameConstants.mapId == 17
				|| GameConstants.mapId == 22
				|| GameConstants.mapId == 32
				|| GameConstants.mapId == 43
				|| GameConstants.mapId == 48) {
			return false;
		}
		return true;
	}
	public static void clears() {
		kc = 0;
	}
}
