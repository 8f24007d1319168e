/*
 * Every 100 ms while AutoNhat is on, requests pickup of each dropped item lying within
 * PickupThread.kc of the player. An item qualifies if its id or category is switched on in
 * SettingsScreen, or if its id appears in the custom list dsVP.
 */
package automation;

public class AutoPickupThread extends Thread {

	public void run() {
		while (AutoSettings.AutoNhat) {
			for (int i = 0; i < ClientHub.droppedItems.size(); i++) {
				DropItem drop = (DropItem) ClientHub.droppedItems.elementAt(i);
				drop.pending = false;
				if (drop != null && PickupThread.distance(GameState.current().x,
						GameState.current().y, drop.x, drop.y) <= PickupThread.kc) {
					// b0 alone picks up everything in range. b2 matches category 27 and b18 the id
					// ranges 155–179 and 203–207; each other flag matches one id.
					if ((SettingsScreen.b1 && drop.item.itemId == 493)
							|| (SettingsScreen.b2 && drop.item.category == 27)
							|| (SettingsScreen.b3 && drop.item.itemId == 959)
							|| (SettingsScreen.b4 && drop.item.itemId == 213)
							|| (SettingsScreen.b5 && drop.item.itemId == 214)
							|| (SettingsScreen.b6 && drop.item.itemId == 215)
							|| (SettingsScreen.b7 && drop.item.itemId == 961)
							|| (SettingsScreen.b8 && drop.item.itemId == 958)
							|| (SettingsScreen.b9 && drop.item.itemId == 216)
							|| (SettingsScreen.b10 && drop.item.itemId == 217)
							|| (SettingsScreen.b11 && drop.item.itemId == 218)
							|| (SettingsScreen.b12 && drop.item.itemId == 960)
							|| (SettingsScreen.b13 && drop.item.itemId == 188)
							|| (SettingsScreen.b14 && drop.item.itemId == 189)
							|| (SettingsScreen.b15 && drop.item.itemId == 190)
							|| (SettingsScreen.b16 && drop.item.itemId == 191)
							|| (SettingsScreen.b17 && drop.item.itemId == 192)
							|| (SettingsScreen.b18 && ((drop.item.itemId >= 155 && drop.item.itemId <= 179)
									|| (drop.item.itemId >= 203 && drop.item.itemId <= 207)))
							|| SettingsScreen.b0) {
						ChatService.instance().pickupItem(drop.dropId);
					} else if (AutoSettings.dsVP.size() > 0) {
						for (int j = 0; j < AutoSettings.dsVP.size(); j++) {
							NamedRecord ns = (NamedRecord) AutoSettings.dsVP.elementAt(j);
							// Each list entry with a matching id sends its own pickup request, so
							// a repeated id sends the request more than once.
							if (drop.item.itemId == ns.id) {
								drop.pending = false;
								ChatService.instance().pickupItem(drop.dropId);
							}
						}
					}
				}
			}
			BotThread.Sleep(100);
		}
	}
}
