package game4;

public class ItemPicker extends Thread {

	static {
		Static.regClass(43);
		cinitclone();
	}
	public static double kc;

	public static void cinitclone() {
		kc = 200;
	}

	public static double distance(int x1, int y1, int x2, int y2) {
		return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	public void run() {

		while (BotSettings.NhatXa) {

			if (BotSettings.gb3) {

				for (int i = 0; i < GameLists.groundItems.size(); i++) {
					GroundItem item;

					// pick up vat pham

					item = (GroundItem) GameLists.groundItems.elementAt(i);

					item.picking = false;

					if (item != null) {

						// check range

						if (distance(GameContext.current().posX, GameContext
								.current().posY, item.x, item.y) <= kc) {

                            if (AutoSettingsScreen.b1 && item.info.id == 493 || AutoSettingsScreen.b2 && item.info.type == 27 || AutoSettingsScreen.b3 && item.info.id == 959 || AutoSettingsScreen.b4 && item.info.id == 213 || AutoSettingsScreen.b5 && item.info.id == 214 || AutoSettingsScreen.b6 && item.info.id == 215 || AutoSettingsScreen.b7 && item.info.id == 961 || AutoSettingsScreen.b8 && item.info.id == 958 || AutoSettingsScreen.b9 && item.info.id == 216 || AutoSettingsScreen.b10 && item.info.id == 217 || AutoSettingsScreen.b11 && item.info.id == 218 || AutoSettingsScreen.b12 && item.info.id == 960 || AutoSettingsScreen.b13 && item.info.id == 188 || AutoSettingsScreen.b14 && item.info.id == 189 || AutoSettingsScreen.b15 && item.info.id == 190 || AutoSettingsScreen.b16 && item.info.id == 191 || AutoSettingsScreen.b17 && item.info.id == 192 || AutoSettingsScreen.b18 && (item.info.id >= 155 && item.info.id <= 179 || item.info.id >= 203 && item.info.id <= 207) || AutoSettingsScreen.b0 ) {

								if (distance(GameContext.current().posX, GameContext
										.current().posY, item.x, item.y) <= 75) {
									ChatSender.instance().pickUp(item.uid);
								} else {
									if (BotSettings.NhatXav2) {
										Nhatv2(item.moveX, item.moveY,
												item.uid);
									} else {
										Nhatv1(item.moveX, item.moveY,
												item.uid);
									}
								}

								ChatSender.instance().chat(
										ResourceData.read(0)
												+ GameContext.current().playerName
												+ ResourceData.read(14)
												+ item.info.name);

								GameLists.groundItems.removeElement(item);

							} else {

								if (BotSettings.dsVP.size() > 0) {

									for (int j = 0; j < BotSettings.dsVP
											.size(); j++) {

										IdNamePair e = (IdNamePair) BotSettings.dsVP
												.elementAt(j);

										if (item.info.id == e.id) {
											if (distance(GameContext
													.current().posX, GameContext
													.current().posY, item.x,
													item.y) <= 75) {
												ChatSender.instance().pickUp(
														item.uid);
											} else {
												if (BotSettings.NhatXav2) {
													Nhatv2(item.moveX,
															item.moveY,
															item.uid);
												} else {
													Nhatv1(
															item.moveX,
															item.moveY,
															item.uid);
												}
											}

											ChatSender
													.instance()
													.chat(ResourceData.read(0)
															+ GameContext
																	.current().playerName
															+ ResourceData
																	.read(14)
															+ item.info.name);

											GameLists.groundItems
													.removeElement(item);
										}

									}
								}
							}

						}

					}

				}

			}

			// tg nghi

			AutoBot.Sleep(500);

		}

	}

	public void Nhatv2(int moveX, int moveY, int uid) {

		int currentX = GameContext.current().posX;
		int currentY = GameContext.current().posY;

		BotSettings.move(moveX, moveY);
		ChatSender.instance().pickUp(uid);

		AutoBot.Sleep(500);

		BotSettings.move(moveX, moveY-5);
		ChatSender.instance().pickUp(uid);

		AutoBot.Sleep(500);

		BotSettings.move(currentX, currentY);

	}

	public void Nhatv1(int moveX, int moveY, int uid) {

		int currentX = GameContext.current().posX;
		int currentY = GameContext.current().posY;

		GameContext.current().posX = moveX;
		GameContext.current().posY = moveY;

		ChatSender.instance().pickUp(uid);

		GameContext.current().posX = moveX;
		GameContext.current().posY = moveY-5;

		ChatSender.instance().pickUp(uid);

		GameContext.current().posX = currentX;
		GameContext.current().posY = currentY;

	}

	public static boolean hasPickableNearby() {

		for (int i = 0; i < GameLists.groundItems.size(); i++) {

			GroundItem item;

			item = (GroundItem) GameLists.groundItems.elementAt(i);

			// check range

			if (distance(GameContext.current().posX,
					GameContext.current().posY, item.x, item.y) <= 40) {

				if (BotSettings.NhatXa || BotSettings.AutoNhat) {

					for (int j = 0; j < BotSettings.dsVP.size(); j++) {

						IdNamePair e = (IdNamePair) BotSettings.dsVP
								.elementAt(j);

						if (e.id == item.info.id) {
							return false;
						}
					}

                    if (AutoSettingsScreen.b1 && item.info.id == 493 || AutoSettingsScreen.b2 && item.info.type == 27 || AutoSettingsScreen.b3 && item.info.id == 959 || AutoSettingsScreen.b4 && item.info.id == 213 || AutoSettingsScreen.b5 && item.info.id == 214 || AutoSettingsScreen.b6 && item.info.id == 215 || AutoSettingsScreen.b7 && item.info.id == 961 || AutoSettingsScreen.b8 && item.info.id == 958 || AutoSettingsScreen.b9 && item.info.id == 216 || AutoSettingsScreen.b10 && item.info.id == 217 || AutoSettingsScreen.b11 && item.info.id == 218 || AutoSettingsScreen.b12 && item.info.id == 960 || AutoSettingsScreen.b13 && item.info.id == 188 || AutoSettingsScreen.b14 && item.info.id == 189 || AutoSettingsScreen.b15 && item.info.id == 190 || AutoSettingsScreen.b16 && item.info.id == 191 || AutoSettingsScreen.b17 && item.info.id == 192 || AutoSettingsScreen.b18 && (item.info.id >= 155 && item.info.id <= 179 || item.info.id >= 203 && item.info.id <= 207) || AutoSettingsScreen.b0 ){
						return false;
					}

				}
			}
		}

		return true;
	}

	public static void clears() {
		kc = 0;
	}
}
