/*
 * Every 500 ms while autoHS is on and the player is in status 6, it optionally re-sends the
 * current map's action. It then revives any visible player named in nameHS whose hp is below 1 and
 * announces the revive in chat.
 */
package automation;

public class AutoReviveThread extends Thread {

	public void run() {
		while (AutoSettings.autoHS) {
			if (GameState.current().playerName != null && GameState.current().status.code == 6) {
				Re();
				autoHS();
			}
			try {
				Thread.sleep(500L);
			} catch (Exception e) {
			}
		}
	}

	public void Re() {
		// Runs only when re is on and zkhu is set, so it skips while another thread's walk has
		// zkhu cleared. lck sets the pause afterwards, in ms.
		if (AutoSettings.re && AutoSettings.zkhu) {
			ChatService.instance().sendAction(MapInfo.mapId, -1);
			BotThread.Sleep(AutoSettings.lck);
		}
	}

	public void autoHS() {
		for (int i = 0; i < ClientHub.players.size(); i++) {
			GameState p = (GameState) ClientHub.players.elementAt(i);
			// Each player is checked against each name with a 100 ms pause per pair. For example,
			// 5 players and 2 names make a pass last about a second.
			for (int j = 0; j < AutoSettings.nameHS.size(); j++) {
				String name = (String) AutoSettings.nameHS.elementAt(j);
				if (p.playerName.equals(name) && p.hp < 1) {
					// Beyond 75 units, it clears zkhu, steps to 5 units above the target, revives,
					// and walks back before restoring zkhu.
					if (PickupThread.distance(GameState.current().x, GameState.current().y, p.x, p.y) > 75) {
						int x = GameState.current().x;
						int y = GameState.current().y;
						AutoSettings.zkhu = false;
						AutoSettings.move(p.x, p.y - 5);
						BotThread.Sleep(500);
						ChatService.instance().revive(p.id);
						BotThread.Sleep(500);
						AutoSettings.move(x, y);
						AutoSettings.zkhu = true;
						ChatService.instance()
								.chat(StringTable.read(0) + "hồi sinh tự động " + name);
					} else {
						ChatService.instance().revive(p.id);
						ChatService.instance()
								.chat(StringTable.read(0) + "hồi sinh tự động " + name);
					}
				}
				try {
					Thread.sleep(100L);
				} catch (Exception e) {
				}
			}
		}
	}

}
