/*
 * Pickup loop run every 100 ms while Config.AutoNhat holds. Each drop within PickupThread.kc of
 * the player gets a pickup request when an enabled SettingsMenu flag matches its item id, category
 * or id range, or when SettingsMenu.b0 is set. Failing that, it gets a request when its id appears
 * in the Config.dsVP list. A drop still in MapObjects.drops on the next pass is requested again.
 */
package game3;

public class AutoPickup extends Thread {

    public AutoPickup() {
    }

    public void run() {
        while (Config.AutoNhat) {

            for (int i = 0; i < MapObjects.drops.size(); i++) {
                DroppedItem drop = (DroppedItem) MapObjects.drops.elementAt(i);
                if (drop != null) {
                    // pickPending is cleared for every drop scanned, before the distance test.
                    drop.pickPending = false;
                    double distance = PickupThread.distance(GameClient.instance().x, GameClient.instance().y, drop.x, drop.y);
                    if (distance <= PickupThread.kc) {

                        // Each flag pairs with one test. b18 covers the inclusive ranges 155 to
                        // 179 and 203 to 207, so id 204 passes and 180 does not; b0 alone picks up
                        // every drop in range.
                        if ((SettingsMenu.b1 && drop.item.itemId == 493)
                                || (SettingsMenu.b2
                                && drop.item.category == 27)
                                || (SettingsMenu.b3
                                && drop.item.itemId == 959)
                                || (SettingsMenu.b4
                                && drop.item.itemId == 213)
                                || (SettingsMenu.b5
                                && drop.item.itemId == 214)
                                || (SettingsMenu.b6
                                && drop.item.itemId == 215)
                                || (SettingsMenu.b7
                                && drop.item.itemId == 961)
                                || (SettingsMenu.b8
                                && drop.item.itemId == 958)
                                || (SettingsMenu.b9
                                && drop.item.itemId == 216)
                                || (SettingsMenu.b10
                                && drop.item.itemId == 217)
                                || (SettingsMenu.b11
                                && drop.item.itemId == 218)
                                || (SettingsMenu.b12
                                && drop.item.itemId == 960)
                                || (SettingsMenu.b13
                                && drop.item.itemId == 188)
                                || (SettingsMenu.b14
                                && drop.item.itemId == 189)
                                || (SettingsMenu.b15
                                && drop.item.itemId == 190)
                                || (SettingsMenu.b16
                                && drop.item.itemId == 191)
                                || (SettingsMenu.b17
                                && drop.item.itemId == 192)
                                || (SettingsMenu.b18
                                && (drop.item.itemId >= 155 && drop.item.itemId <= 179
                                || drop.item.itemId >= 203 && drop.item.itemId <= 207))
                                || (SettingsMenu.b0)) {
                            ChatSender.instance().pickUp(drop.uid);
                        } else if (Config.dsVP.size() > 0) {
                            // Every list entry is checked without stopping, so an id listed twice
                            // sends two pickup requests in one pass.
                            for (int j = 0; j < Config.dsVP.size(); j++) {
                                IdNamePair d = (IdNamePair) Config.dsVP.elementAt(j);
                                if (drop.item.itemId == d.id) {
                                    drop.pickPending = false;
                                    ChatSender.instance().pickUp(drop.uid);
                                }
                            }
                        }
                    }
                }
            }
            AutoBot.Sleep(100L);
        }
    }

}
