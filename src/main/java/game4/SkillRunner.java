/*
 * Changes zone to khu on a worker thread, and only while zkhu is set. If the player is within 100
 * of (akhu, bkhu), it requests the change at once. Otherwise it walks to the first map object of
 * type 13, or failing that to (akhu, bkhu), requests the change, waits 2 s and walks back to where
 * it started.
 */
package game4;

public final class SkillRunner implements Runnable {
	public int khu;

	public SkillRunner(int khu) {
		this.khu = khu;
	}

	public final void run() {
		if (BotSettings.zkhu) {
			if(ItemPicker.distance(GameContext.getPlayer().x,GameContext.getPlayer().y,BotSettings.akhu,BotSettings.bkhu) <= 100){
				ChatSender.getInstance().requestChangeZone(khu, -1);
			} else {
				int[] targetPos = mkhu();
				int x1 = GameContext.getPlayer().x;
				int y1 = GameContext.getPlayer().y;
				// A position with x or y of 0 counts as not found, matching the {0, 0} that mkhu
				// returns. If neither source is usable, no request is sent, but the 2 s wait and
				// the walk back still happen.
				if(targetPos[0] != 0 && targetPos[1] != 0){
					BotSettings.move(targetPos[0],targetPos[1]);
					AutoBot.Sleep(500);
					ChatSender.getInstance().requestChangeZone(khu, -1);
				} else if(BotSettings.akhu!=0 && BotSettings.bkhu!=0){
					BotSettings.move(BotSettings.akhu,BotSettings.bkhu);
					AutoBot.Sleep(500);
					ChatSender.getInstance().requestChangeZone(khu, -1);
				}
				AutoBot.Sleep(2000);
				BotSettings.move(x1,y1);
			}
			AutoBot.Sleep(500);
		}
	}

	// position of the first map object of type 13, or {0, 0} if none
	public static int[] mkhu() {
		for (int i = 0; i < GameLists.mapObjects.size(); i++) {
			MapItem obj = (MapItem) GameLists.mapObjects.elementAt(i);
			if (obj.template.type == 13)
				return new int[]{obj.x,obj.y};
		}
		return new int[2];
	}
}
