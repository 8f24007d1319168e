/*
 * Scans Config drop list GameLists.itemDrops every 100 ms while Config.AutoNhat is true, and asks
 * the server to pick up each drop within LootThread.pickupRange of the player. A drop qualifies
 * when its SettingsMenu flag matches its template id or type, when flag0 is set, or when its
 * template id appears in Config.dsVP.
 */
package game2;

public class AutoPickup extends Thread {

	public void run() {
		while (Config.AutoNhat) {
			for (int i = 0; i < GameLists.itemDrops.size(); i++) {
				Monster chest = (Monster) GameLists.itemDrops.elementAt(i);
				chest.selected = false;
				// Distance is measured from the player to the drop, against
				// LootThread.pickupRange.
				if (chest != null && LootThread.distance(GameClient.getPlayer().x, GameClient.getPlayer().y, chest.x, chest.y) <= LootThread.pickupRange ) {
					// Every enabled flag is tested against the same drop. flag18 covers template
					// ids 155 to 179 and 203 to 207, and flag0 accepts any drop.
					if (SettingsMenu.flag1 && chest.template.id == 493
							|| SettingsMenu.flag2 && chest.template.type == 27
							|| SettingsMenu.flag3 && chest.template.id == 959
							|| SettingsMenu.flag4 && chest.template.id == 213
							|| SettingsMenu.flag5 && chest.template.id == 214
							|| SettingsMenu.flag6 && chest.template.id == 215
							|| SettingsMenu.flag7 && chest.template.id == 961
							|| SettingsMenu.flag8 && chest.template.id == 958
							|| SettingsMenu.flag9 && chest.template.id == 216
							|| SettingsMenu.flag10 && chest.template.id == 217
							|| SettingsMenu.flag11 && chest.template.id == 218
							|| SettingsMenu.flag12 && chest.template.id == 960
							|| SettingsMenu.flag13 && chest.template.id == 188
							|| SettingsMenu.flag14 && chest.template.id == 189
							|| SettingsMenu.flag15 && chest.template.id == 190
							|| SettingsMenu.flag16 && chest.template.id == 191
							|| SettingsMenu.flag17 && chest.template.id == 192
							|| SettingsMenu.flag18 && ((chest.template.id >= 155 && chest.template.id <= 179) || (chest.template.id >= 203 && chest.template.id <= 207))
							|| SettingsMenu.flag0) {
						ChatManager.getInstance().pickItem(chest.uid);
					} else if (Config.dsVP.size() > 0) {
						for (int j = 0; j < Config.dsVP.size(); j++) {
						IdNamePair vp2 = (IdNamePair) Config.dsVP.elementAt(j);
							if (chest.template.id ==  vp2.id) {
								chest.selected = false;
								ChatManager.getInstance().pickItem(chest.uid);
							}
						}
					}
				}
			}
			BotThread.Sleep(100L);
		}
	}
}
