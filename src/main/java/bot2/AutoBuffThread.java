package bot2;

/**
 * While BotConfig.autoBuff stays true, checks every 2 s and, if the player has a name and status
 * code 6, uses buffs 47 and 51. Buff 47 repeats at most every 15 s and buff 51 at most every 50 s,
 * timed by the static stamps logHP and logTC. If nameHS is not empty, it buffs only when the first
 * listed name is found in GameData.players, walking near that player first when farther than 75.
 * With nameHS empty, it buffs without checking any target.
 */
public class AutoBuffThread extends Thread {
	/**
	 * Time of the last buff 47, compared with now() against a 15000 ms gap; logTC does the same
	 * for buff 51 with a 50000 ms gap.
	 */
	public static long logHP;
	public static long logTC;

	static {
		Static.regClass(47);
		cinitclone();
	}

	public static void cinitclone() {
		// Back-dated so the buffs come due at once. 15000 ago meets the 15 s gap at once, while
		// 49000 ago is 1 s short of 50 s, so buff 51 waits for a later 2 s pass.
		logHP = AutoController.now() - 15000;
		logTC = AutoController.now() - 49000;
	}

	public void run() {
		while (BotConfig.autoBuff) {
			if (Player.current().name != null) {
				if (Player.current().status.code == 6) {
					if (BotConfig.nameHS.size() > 0) {
						buffHP();
						buffTC();
					} else {
						if (AutoController.now() - logHP >= 15000) {
							GameClient.instance().useBuff(47);
							GameClient.instance().flush();
							logHP = AutoController.now();
						}
						if (AutoController.now() - logTC >= 50000) {
							GameClient.instance().useBuff(51);
							GameClient.instance().flush();
							logTC = AutoController.now();
						}
					}
				}
			}
			try {
				sleep(2000);
			} catch (Exception e) {
			}
		}
	}

	public void buffHP() {
		for (int i = 0; i < GameData.players.size(); i++) {
			Player player = (Player) GameData.players.elementAt(i);
			// Only the first name in nameHS is ever targeted; run calls this only when the list is
			// not empty.
			String namehs = (String) BotConfig.nameHS.elementAt(0);
			if (player.name.equals(namehs)) {
				if (AutoController.now() - logHP >= 15000) {
					if (ItemPicker.distance(Player.current().x, Player.current().y, player.x, player.y) > 75) {
						int x = Player.current().x;
						int y = Player.current().y;
						// Clearing zkhu stops the zkhu-gated casts in AutoAttackTask and
						// AutoReviveThread.Re during the detour; it is set again after the walk
						// back.
						BotConfig.zkhu = false;
						// Stands 5 units above the target's y before buffing.
						BotConfig.move(player.x, player.y - 5);
						AutoController.Sleep(500);
						GameClient.instance().useBuff(47);
						GameClient.instance().flush();
						AutoController.Sleep(500);
						BotConfig.move(x, y);
						BotConfig.zkhu = true;
						// Stamped after the return trip, so the 15 s gap is counted from the end
						// of the detour.
						logHP = AutoController.now();
					} else {
						GameClient.instance().useBuff(47);
						GameClient.instance().flush();
						logHP = AutoController.now();
					}
				}
			}
		}
	}

	public void buffTC() {
		for (int i = 0; i < GameData.players.size(); i++) {
			Player player = (Player) GameData.players.elementAt(i);
			String namehs = (String) BotConfig.nameHS.elementAt(0);
			if (player.name.equals(namehs)) {
				if (AutoController.now() - logTC >= 50000) {
					if (ItemPicker.distance(Player.current().x, Player.current().y, player.x, player.y) > 75) {
						int x = Player.current().x;
						int y = Player.current().y;
						BotConfig.zkhu = false;
						BotConfig.move(player.x, player.y - 5);
						AutoController.Sleep(500);
						GameClient.instance().useBuff(51);
						GameClient.instance().flush();
						AutoController.Sleep(500);
						BotConfig.move(x, y);
						BotConfig.zkhu = true;
						logTC = AutoController.now();
					} else {
						GameClient.instance().useBuff(51);
						GameClient.instance().flush();
						logTC = AutoController.now();
					}
				}
			}
		}
	}

	/**
	 * Zeroed stamps make both buffs due on the next check once now() has passed 50000.
	 */
	public static void clears() {
		logHP = 0;
		logTC = 0;
	}
}
