package app.automation;

public class LootPicker extends Thread {

	public static double kc;

	static {
		Static.regClass(43);
		cinitclone();
	}

	public static void cinitclone() {
		kc = 200.0D;
	}

	public static double distance(int x1, int y1, int x2, int y2) {
		return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	public void run() {
		while (Settings.NhatXa) {
			if (Settings.gb3) {
				for (int i = 0; i < GameData.groundItems.size(); i++) {
					GroundItem loot = (GroundItem)GameData.groundItems.elementAt(i);
					if (loot != null) {
						loot.claimed = false;
					}
					if ((loot != null) && (distance(GameContext.get().posX, GameContext.get().posY, loot.x, loot.y) <= kc)) {
						if (((SettingsScreen.b1) && (loot.item.id == 493))
								|| ((SettingsScreen.b2) && (loot.item.type == 27)) || ((SettingsScreen.b3) && (loot.item.id == 959))
								|| ((SettingsScreen.b4) && (loot.item.id == 213))
								|| ((SettingsScreen.b5) && (loot.item.id == 214))
								|| ((SettingsScreen.b6) && (loot.item.id == 215))
								|| ((SettingsScreen.b7) && (loot.item.id == 961))
								|| ((SettingsScreen.b8) && (loot.item.id == 958))
								|| ((SettingsScreen.b9) && (loot.item.id == 216))
								|| ((SettingsScreen.b10) && (loot.item.id == 217)) || ((SettingsScreen.b11) && (loot.item.id == 218))
								|| ((SettingsScreen.b12) && (loot.item.id == 960)) || ((SettingsScreen.b13) && (loot.item.id == 188))
								|| ((SettingsScreen.b14) && (loot.item.id == 189)) || ((SettingsScreen.b15) && (loot.item.id == 190))
								|| ((SettingsScreen.b16) && (loot.item.id == 191)) || ((SettingsScreen.b17) && (loot.item.id == 192))
								|| ((SettingsScreen.b18) && (((loot.item.id >= 155) && (loot.item.id <= 179)) || ((loot.item.id >= 203) && (loot.item.id <= 207))))
								|| (SettingsScreen.b0)) {
							if (distance(GameContext.get().posX, GameContext.get().posY, loot.x, loot.y) <= 75.0D) {
								ActionHandler.instance().pickUp(loot.uid);
							} else if (Settings.NhatXav2) {
								Nhatv2(loot.dropX, loot.dropY, loot.uid);
							} else {
								Nhatv1(loot.dropX, loot.dropY, loot.uid);
							}
							ActionHandler.instance().chat(ResourceTable.read(0) + GameContext.get().playerName + ResourceTable.read(14) + loot.item.name);
							GameData.groundItems.removeElement(loot);
						} else if (Settings.dsVP.size() > 0) {
							for (int j = 0; j < Settings.dsVP.size(); j++) {
								IdNamePair wanted = (IdNamePair)Settings.dsVP.elementAt(j);
								if (loot.item.id == wanted.id) {
                                    if (distance(GameContext.get().posX, GameContext.get().posY, loot.x, loot.y) <= 75.0D) {
                                        ActionHandler.instance().pickUp(loot.uid);
                                    } else if (Settings.NhatXav2) {
                                        Nhatv2(loot.dropX, loot.dropY, loot.uid);
                                    } else {
                                        Nhatv1(loot.dropX, loot.dropY, loot.uid);
                                    }
                                    ActionHandler.instance().chat(ResourceTable.read(0) + GameContext.get().playerName + ResourceTable.read(14) + loot.item.name);
								GameData.groundItems.removeElement(loot);
								}
							}
						}
					}
				}
			}
			AutoBot.Sleep(500L);
		}
	}

	public void Nhatv2(int dropX, int dropY, int uid) {
		int x = GameContext.get().posX;
		int y = GameContext.get().posY;
		Settings.move(dropX, dropY);
		ActionHandler.instance().pickUp(uid);
		AutoBot.Sleep(500L);
		Settings.move(dropX, dropY - 5);
		ActionHandler.instance().pickUp(uid);
		AutoBot.Sleep(500L);
		Settings.move(x, y);
	}

	public void Nhatv1(int dropX, int dropY, int uid) {
		int x = GameContext.get().posX;
		int y = GameContext.get().posY;
		GameContext.get().posX = dropX;
		GameContext.get().posY = dropY;
		ActionHandler.instance().pickUp(uid);
		GameContext.get().posX = dropX;
		GameContext.get().posY = (dropY - 5);
		ActionHandler.instance().pickUp(uid);
		GameContext.get().posX = x;
		GameContext.get().posY = y;
	}

	// true when no wanted item lies within pick-up range
	public static boolean noLootNearby() {
		for (int i = 0; i < GameData.groundItems.size(); i++) {
			GroundItem loot = (GroundItem)GameData.groundItems.elementAt(i);
			if (distance(GameContext.get().posX, GameContext.get().posY, loot.x, loot.y) <= 40.0D) {
				if ((Settings.NhatXa) || (Settings.AutoNhat)) {
					for (int j = 0; j < Settings.dsVP.size(); j++) {
						IdNamePair wanted = (IdNamePair)Settings.dsVP.elementAt(j);
						if (loot.item.id == wanted.id) {
							return false;
						}
					}
					if (((SettingsScreen.b1) && (loot.item.id == 493))
							|| ((SettingsScreen.b2) && (loot.item.type == 27)) || ((SettingsScreen.b3) && (loot.item.id == 959))
							|| ((SettingsScreen.b4) && (loot.item.id == 213))
							|| ((SettingsScreen.b5) && (loot.item.id == 214))
							|| ((SettingsScreen.b6) && (loot.item.id == 215))
							|| ((SettingsScreen.b7) && (loot.item.id == 961))
							|| ((SettingsScreen.b8) && (loot.item.id == 958))
							|| ((SettingsScreen.b9) && (loot.item.id == 216))
							|| ((SettingsScreen.b10) && (loot.item.id == 217)) || ((SettingsScreen.b11) && (loot.item.id == 218))
							|| ((SettingsScreen.b12) && (loot.item.id == 960)) || ((SettingsScreen.b13) && (loot.item.id == 188))
							|| ((SettingsScreen.b14) && (loot.item.id == 189)) || ((SettingsScreen.b15) && (loot.item.id == 190))
							|| ((SettingsScreen.b16) && (loot.item.id == 191)) || ((SettingsScreen.b17) && (loot.item.id == 192))
							|| ((SettingsScreen.b18) && (((loot.item.id >= 155) && (loot.item.id <= 179)) || ((loot.item.id >= 203) && (loot.item.id <= 207))))
							|| (SettingsScreen.b0)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public static void clears() {
		kc = 0.0D;
	}
}
