package bot2;

public class ItemPicker extends Thread {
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
		while (BotConfig.NhatXa) {
			if (BotConfig.gb3) {
				for (int i = 0; i < GameData.dropItems.size(); i++) {
					DropItem item = (DropItem) GameData.dropItems.elementAt(i);
					item.highlighted = false;
					if ((item != null)
							&& (distance(Player.getInstance().posX, Player.getInstance().posY,
									item.posX, item.posY) <= kc)) {
						if (((SettingsMenu.b1) && (item.template.id == 493))
								|| ((SettingsMenu.b2) && (item.template.type == 27))
								|| (SettingsMenu.b3) && (item.template.id == 959)
								|| (SettingsMenu.b4) && (item.template.id == 213)
								|| (SettingsMenu.b5) && (item.template.id == 214)
								|| (SettingsMenu.b6) && (item.template.id == 215)
								|| (SettingsMenu.b7) && (item.template.id == 961)
								|| (SettingsMenu.b8) && (item.template.id == 958)
								|| (SettingsMenu.b9) && (item.template.id == 216)
								|| (SettingsMenu.b10) && (item.template.id == 217)
								|| (SettingsMenu.b11) && (item.template.id == 218)
								|| (SettingsMenu.b12) && (item.template.id == 960)
								|| (SettingsMenu.b13) && (item.template.id == 188)
								|| (SettingsMenu.b14) && (item.template.id == 189)
								|| (SettingsMenu.b15) && (item.template.id == 190)
								|| (SettingsMenu.b16) && (item.template.id == 191)
								|| (SettingsMenu.b17) && (item.template.id == 192)
								|| (SettingsMenu.b18)
								&& (((item.template.id >= 155) && (item.template.id <= 179)) || ((item.template.id >= 203) && (item.template.id <= 207))) || (SettingsMenu.b0)) {
							if (distance(Player.getInstance().posX, Player.getInstance().posY, item.posX,
									item.posY) <= 75.0D) {
								GameClient.getInstance().pickItem(item.itemId);
							} else if (BotConfig.NhatXav2) {
								Nhatv2(item.dropX, item.dropY, item.itemId);
							} else {
								Nhatv1(item.dropX, item.dropY, item.itemId);
							}
							GameClient.getInstance().chat(
									ConfigLoader.read(0) + Player.getInstance().charName
											+ ConfigLoader.read(14)
											+ item.template.name);
							GameData.dropItems.removeElement(item);
						} else if (BotConfig.dsVP.size() > 0) {
							for (int j = 0; j < BotConfig.dsVP.size(); j++) {
								NamedId vp = (NamedId) BotConfig.dsVP.elementAt(j);
								if (item.template.id == vp.id) {
									if (distance(Player.getInstance().posX, Player.getInstance().posY,
											item.posX, item.posY) <= 75.0D) {
										GameClient.getInstance().pickItem(item.itemId);
									} else if (BotConfig.NhatXav2) {
										Nhatv2(item.dropX, item.dropY,
												item.itemId);
									} else {
										Nhatv1(item.dropX, item.dropY,
												item.itemId);
									}
									GameClient
											.getInstance()
											.chat(ConfigLoader.read(0)
													+ Player.getInstance().charName
													+ ConfigLoader.read(14)
													+ item.template.name);
									GameData.dropItems.removeElement(item);
								}
							}
						}
					}
				}
			}
			AutoController.Sleep(500L);
		}
	}

	public void Nhatv2(int dropX, int dropY, int itemId) {
		int startX = Player.getInstance().posX;
		int startY = Player.getInstance().posY;
		BotConfig.move(dropX, dropY);
		GameClient.getInstance().pickItem(itemId);
		AutoController.Sleep(500L);
		BotConfig.move(dropX, dropY - 5);
		GameClient.getInstance().pickItem(itemId);
		AutoController.Sleep(500L);
		BotConfig.move(startX, startY);
	}

	// sets the local position at the drop for the pick requests, then restores it
	public void Nhatv1(int dropX, int dropY, int itemId) {
		int x = Player.getInstance().posX;
		int y = Player.getInstance().posY;
		Player.getInstance().posX = dropX;
		Player.getInstance().posY = dropY;
		GameClient.getInstance().pickItem(itemId);
		Player.getInstance().posX = dropX;
		Player.getInstance().posY = (dropY - 5);
		GameClient.getInstance().pickItem(itemId);
		Player.getInstance().posX = x;
		Player.getInstance().posY = y;
	}

	public static boolean hasItemNearby() {
		for (int i = 0; i < GameData.dropItems.size(); i++) {
			DropItem item = (DropItem) GameData.dropItems.elementAt(i);
			if ((distance(Player.getInstance().posX, Player.getInstance().posY, item.posX,
					item.posY) <= 40.0D)
					&& ((BotConfig.NhatXa) || (BotConfig.AutoNhat))) {
				for (int j = 0; j < BotConfig.dsVP.size(); j++) {
					NamedId vp = (NamedId) BotConfig.dsVP.elementAt(j);
					if (vp.id == item.template.id) {
						return false;
					}
				}
				if (((SettingsMenu.b1) && (item.template.id == 493))
						|| ((SettingsMenu.b2) && (item.template.type == 27))
						|| (SettingsMenu.b3) && (item.template.id == 959)
						|| (SettingsMenu.b4) && (item.template.id == 213)
						|| (SettingsMenu.b5) && (item.template.id == 214)
						|| (SettingsMenu.b6) && (item.template.id == 215)
						|| (SettingsMenu.b7) && (item.template.id == 961)
						|| (SettingsMenu.b8) && (item.template.id == 958)
						|| (SettingsMenu.b9) && (item.template.id == 216)
						|| (SettingsMenu.b10) && (item.template.id == 217)
						|| (SettingsMenu.b11) && (item.template.id == 218)
						|| (SettingsMenu.b12) && (item.template.id == 960)
						|| (SettingsMenu.b13) && (item.template.id == 188)
						|| (SettingsMenu.b14) && (item.template.id == 189)
						|| (SettingsMenu.b15) && (item.template.id == 190)
						|| (SettingsMenu.b16) && (item.template.id == 191)
						|| (SettingsMenu.b17) && (item.template.id == 192)
						|| (SettingsMenu.b18)
						&& (((item.template.id >= 155) && (item.template.id <= 179)) || ((item.template.id >= 203) && (item.template.id <= 207)))) {
					return false;
				}
				if (SettingsMenu.b0) {
					return false;
				}
			}
		}
		return true;
	}

	public static void clears() {
		kc = 0.0D;
	}
}
