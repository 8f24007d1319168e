package bot2;

/**
 * Every 500 ms while autoHS holds and the player has a name and status 6, optionally casts the
 * revive skill. It then revives each player named in nameHS whose hp is below 1, announcing each
 * one in chat.
 */
public class AutoReviveThread extends Thread {
	public void run() {
		while (BotConfig.autoHS) {
			if (Player.current().name != null && Player.current().status.code == 6) {
				Re();
				autoHS();
			}
			try {
				sleep(500);
			} catch (Exception e) {
			}
		}
	}

	public void Re() {
		// Needs both re and zkhu, so it is skipped while a buff or revive detour has cleared zkhu;
		// after casting it waits lck ms.
		if (BotConfig.re && BotConfig.zkhu) {
			GameClient.instance().useSkill(MapInfo.reviveSkillId, -1);
			AutoController.Sleep(BotConfig.lck);
		}
	}

	public void autoHS() {
		for (int i = 0; i < GameData.players.size(); i++) {
			Player player = (Player) GameData.players.elementAt(i);
			for (int j = 0; j < BotConfig.nameHS.size(); j++) {
				String namehs = (String) BotConfig.nameHS.elementAt(j);
				// Every player is compared with every name, with a 100 ms pause after each
				// comparison; 3 players and 2 names take at least 600 ms.
				if (player.name.equals(namehs)) {
					if (player.hp < 1) {
						if (ItemPicker.distance(Player.current().x, Player.current().y, player.x,
								player.y) > 75) {
							int x = Player.current().x;
							int y = Player.current().y;
							BotConfig.zkhu = false;
							// Walks to 5 units above a distant target and back, with zkhu cleared
							// for the trip, as the buff detour does.
							BotConfig.move(player.x, player.y - 5);
							AutoController.Sleep(500);
							GameClient.instance().revive(player.id);
							AutoController.Sleep(500);
							BotConfig.move(x, y);
							BotConfig.zkhu = true;
							GameClient.instance().chat(ConfigLoader.read(0) + "hồi sinh tự động " + namehs);
						} else {
							GameClient.instance().revive(player.id);
							GameClient.instance().chat(ConfigLoader.read(0) + "hồi sinh tự động " + namehs);
						}
					}
				}
				try {
					sleep(100);
				} catch (Exception e) {
				}
			}

		}
	}
}
