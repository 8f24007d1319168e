/*
 * Runs as a background thread that, every 500 ms while autoHS is set and the player has a name and
 * status id 6, first may re-request the current zone and then revives listed players. Each player
 * whose name is in nameHS and whose hp is below 1 is revived and announced in chat. If that player
 * is more than 75 away, the bot walks over first with zkhu cleared and then walks back.
 */
package game4;

public class AutoRevive extends Thread {
	public void run() {
		while (BotSettings.autoHS) {
			if (GameContext.getPlayer().name != null
					&& GameContext.getPlayer().status.id == 6) {
				Re();
				autoHS();
			}
			try {
				Thread.sleep(500);
			} catch (Exception e) {
			}
		}
	}
	public void Re() {
		// Re asks for the current zone only while zkhu is set, so it waits out trips that other
		// threads make with zkhu cleared. lck is the pause after each request.
		if(BotSettings.re && BotSettings.zkhu){
			ChatSender.getInstance().requestChangeZone(GameState.zoneId,-1);
			AutoBot.Sleep(BotSettings.lck);
		}
	}
	public void autoHS() {
		for (int i = 0; i < GameLists.players.size(); i++) {
			GameContext dead = (GameContext) GameLists.players.elementAt(i);
			for (int k = 0; k < BotSettings.nameHS.size(); k++) {
				String name = (String) BotSettings.nameHS.elementAt(k);
				if (dead.name.equals(name)){
					// A listed player whose hp stays below 1 is revived and announced again on
					// every pass.
					if(dead.hp < 1){
						if(ItemPicker.distance(GameContext.getPlayer().x,GameContext.getPlayer().y,dead.x,dead.y) > 75.0){
							int targetX = GameContext.getPlayer().x;
							int targetY = GameContext.getPlayer().y;
							BotSettings.zkhu = false;
							BotSettings.move(dead.x, dead.y - 5);
							AutoBot.Sleep(500);
							ChatSender.getInstance().revive(dead.charId);
							AutoBot.Sleep(500);
							BotSettings.move(targetX, targetY);
							BotSettings.zkhu = true;
							ChatSender.getInstance().chat(ResourceData.read(0) + "hồi sinh tự động " + name);
						} else {
							ChatSender.getInstance().revive(dead.charId);
							ChatSender.getInstance().chat(ResourceData.read(0) + "hồi sinh tự động " + name);
						}
					}
				}
				// This sleep runs for every name and every player, so one pass takes about 100 ms
				// × players × names; for example, 10 players and 2 names add 2 s.
				try {
					Thread.sleep(100L);
				} catch (Exception e) {
				}
			}
		}
	}
}
