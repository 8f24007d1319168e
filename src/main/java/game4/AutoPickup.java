/*
 * Runs as a background thread that, about every 100 ms while AutoNhat is set, scans ground items
 * within ItemPicker.kc of the player and sends a pick request for those it wants. An item is
 * wanted if an enabled AutoSettingsScreen flag matches its template id, type or id range, if b0 is
 * set, or if its template id appears in dsVP.
 */
package game4;

public class AutoPickup extends Thread {
	public void run() {
		while (BotSettings.AutoNhat) {
			for (int i = 0; i < GameLists.groundItems.size(); i++) {
				GroundItem item = (GroundItem) GameLists.groundItems.elementAt(i);
				item.marked = false;
				if(item!=null){
					if(ItemPicker.distance(GameContext.getPlayer().x, GameContext.getPlayer().y, item.x, item.y) <= ItemPicker.kc){
						// && binds tighter than ||, so each flag pairs only with its own test. b18
						// covers ids 155–179 and 203–207, and b0 alone accepts every item in
						// range.
						if(AutoSettingsScreen.b1 && item.template.id == 493||
								AutoSettingsScreen.b2 && item.template.type == 27||
								AutoSettingsScreen.b3 && item.template.id == 959||
								AutoSettingsScreen.b4 && item.template.id == 213||
								AutoSettingsScreen.b5 && item.template.id == 214||
								AutoSettingsScreen.b6 && item.template.id == 215||
								AutoSettingsScreen.b7 && item.template.id == 961||
								AutoSettingsScreen.b8 && item.template.id == 958||
								AutoSettingsScreen.b9 && item.template.id == 216||
								AutoSettingsScreen.b10 && item.template.id == 217||
								AutoSettingsScreen.b11 && item.template.id == 218||
								AutoSettingsScreen.b12 && item.template.id == 960||
								AutoSettingsScreen.b13 && item.template.id == 188||
								AutoSettingsScreen.b14 && item.template.id == 189||
								AutoSettingsScreen.b15 && item.template.id == 190||
								AutoSettingsScreen.b16 && item.template.id == 191||
								AutoSettingsScreen.b17 && item.template.id == 192||
								AutoSettingsScreen.b18 && (item.template.id >= 155 && item.template.id <= 179
									|| item.template.id >= 203 && item.template.id <= 207)||
								AutoSettingsScreen.b0){
							ChatSender.getInstance().pickItem(item.itemId);
						} else {
							// Items that match no enabled flag fall back to dsVP. A pick request
							// is sent once for each matching entry, so a duplicate id sends it
							// more than once.
							if(BotSettings.dsVP.size()>0){
								for (int k = 0; k < BotSettings.dsVP.size(); k++) {
									IdNamePair vp = (IdNamePair) BotSettings.dsVP.elementAt(k);
									if (item.template.id == vp.id){
										item.marked = false;
										ChatSender.getInstance().pickItem(item.itemId);
									}
								}
							}
						}
					}
				}
			}
			AutoBot.Sleep(100);
		}
	}
}
