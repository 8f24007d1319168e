/*
 * While Config.AutoNhat is set, scans GameLists.monsters about every 100 ms and sends a pick-up
 * request for each entry within PickupThread.radius of the player's current position that matches
 * an enabled filter. The DailyTask flags give fixed item-id or type filters, and pick0 matches
 * every entry in range. A DailyTask match skips the Config.dsVP check for that entry. Otherwise
 * each dsVP entry whose id equals the item id sends its own request.
 */
package app;

public class AutoTaskThread extends Thread {
	 
	@Override
	public void run() {
	    while (Config.AutoNhat) {
	            for (int i = 0; i < GameLists.monsters.size(); ++i) {
	                Monster item = (Monster) GameLists.monsters.elementAt(i);
	                item.picking = false; // Cho phep nhat moi lan qua den

	                if (item != null) {
	                    // Distance is taken from the player's live position, not from a home
	                    // point, so the pick-up area moves with the character.
	                    if (PickupThread.distance(GameClient.instance().x, GameClient.instance().y, item.x, item.y) <= PickupThread.radius) {
	                        // Cac mac dinh cua Task
	                    	if (	(DailyTask.pick1 && item.template.itemId == 493) 
	    	                   		|| (DailyTask.pick2 && item.template.type == 27) 
	    	                   		|| (DailyTask.pick3 && item.template.itemId == 959)
	    	                   		|| (DailyTask.pick4 && item.template.itemId == 213)
	    	                   		|| (DailyTask.pick5 && item.template.itemId == 214)
	    	                   		|| (DailyTask.pick6 && item.template.itemId == 215)
	    	                   		|| (DailyTask.pick7 && item.template.itemId == 961)
	    	                   		|| (DailyTask.pick8 && item.template.itemId == 958)
	    	                   		|| (DailyTask.pick9 && item.template.itemId == 216)
	    	                   		|| (DailyTask.pick10 && item.template.itemId == 217)
	    	                   		|| (DailyTask.pick11 && item.template.itemId == 218)
	    	                   		|| (DailyTask.pick12 && item.template.itemId == 960)
	    	                   		|| (DailyTask.pick13 && item.template.itemId == 188)
	    	                   		|| (DailyTask.pick14 && item.template.itemId == 189)
	    	                   		|| (DailyTask.pick15 && item.template.itemId == 190)
	    	                   		|| (DailyTask.pick16 && item.template.itemId == 191)
	    	                   		|| (DailyTask.pick17 && item.template.itemId == 192)
	    	                   		|| (DailyTask.pick18 && (((item.template.itemId >= 155) && (item.template.itemId <= 179)) 
	    	                   							  ||  ((item.template.itemId >= 203) && (item.template.itemId <= 207)) ))
	    	                   		|| DailyTask.pick0
	    	                   		) {
	    	                   // At most one request per entry per pass comes from this branch,
	    	                   // because continue skips the dsVP list below.
	    	                   NetworkClient.instance().pickUp(item.id);
		    	                continue;
	    	                }
	                    	
						// Cac item them tren mac dinh cua UI
						if (Config.dsVP.size() > 0) {
                            // Each dsVP entry is compared separately, so a duplicated id in dsVP
                            // sends one pick-up request per copy.
                            for (int j = 0; j < Config.dsVP.size(); ++j) {
							   
                                ItemEntry entry = (ItemEntry) Config.dsVP.elementAt(j);
                                if (item.template.itemId == entry.id) {
								
                                    item.picking = false; // Cho phep nhat moi lan qua den
                                    NetworkClient.instance().pickUp(item.id);
								}
							}
						}
					}
				}
            }
            
            // The pause comes after the whole list, so one pass can send many requests back to
            // back.
            AutoBot.Sleep(100);
    }
	}
}
