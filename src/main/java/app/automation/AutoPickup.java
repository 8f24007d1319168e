/*
 * Loop that, while Settings.AutoNhat holds, scans the ground items every 100 and requests pickup
 * of those within LootPicker.kc of the player that pass a filter. An item passes if a
 * SettingsScreen toggle matches its template id or type, or if its template id appears in the
 * Settings.dsVP list of IdNamePair entries. The selected flag of each scanned item is cleared
 * whether it is picked or not.
 */
package app.automation;

public class AutoPickup extends Thread
{
    public void run()
    {
        while (Settings.AutoNhat) {

            for (int i = 0; i < GameData.groundItems.size(); i++) {

                GroundItem itemInfo = (GroundItem) GameData.groundItems.elementAt(i);

                itemInfo.selected = false;

                if (itemInfo != null) {

                    // The distance test is inclusive: an item exactly kc away is still considered.
                    if (LootPicker.distance(GameContext.getPlayer().x, GameContext.getPlayer().y, itemInfo.x, itemInfo.y) <= LootPicker.kc) {
                        // b0 accepts every item in range and b2 matches item type 27. b18 matches
                        // template ids 155–179 or 203–207, and each other toggle matches a single
                        // template id.
                        boolean shouldPickup = false;

                        // item filters toggled in the settings screen
                        if ((SettingsScreen.b1 && itemInfo.item.templateId == 493)
                                || (SettingsScreen.b2 && itemInfo.item.type == 27)
                                || (SettingsScreen.b3 && itemInfo.item.templateId == 959)
                                || (SettingsScreen.b4 && itemInfo.item.templateId == 213)
                                || (SettingsScreen.b5 && itemInfo.item.templateId == 214)
                                || (SettingsScreen.b6 && itemInfo.item.templateId == 215)
                                || (SettingsScreen.b7 && itemInfo.item.templateId == 961)
                                || (SettingsScreen.b8 && itemInfo.item.templateId == 958)
                                || (SettingsScreen.b9 && itemInfo.item.templateId == 216)
                                || (SettingsScreen.b10 && itemInfo.item.templateId == 217)
                                || (SettingsScreen.b11 && itemInfo.item.templateId == 218)
                                || (SettingsScreen.b12 && itemInfo.item.templateId == 960)
                                || (SettingsScreen.b13 && itemInfo.item.templateId == 188)
                                || (SettingsScreen.b14 && itemInfo.item.templateId == 189)
                                || (SettingsScreen.b15 && itemInfo.item.templateId == 190)
                                || (SettingsScreen.b16 && itemInfo.item.templateId == 191)
                                || (SettingsScreen.b17 && itemInfo.item.templateId == 192)
                                || (SettingsScreen.b18 && ((itemInfo.item.templateId >= 155 && itemInfo.item.templateId <= 179) || (itemInfo.item.templateId >= 203 && itemInfo.item.templateId <= 207)))
                                || (SettingsScreen.b0) ){
                            shouldPickup = true;
                        }

                        // dsVP is consulted only when no toggle matched. A matched item is
                        // requested once, or once per matching dsVP entry when dsVP holds
                        // duplicates.
                        if (shouldPickup) {
                            ActionHandler.instance().pickItem(itemInfo.id);
                        } else if (Settings.dsVP.size() > 0) {
                            for (int k = 0; k < Settings.dsVP.size(); k++) {
                                IdNamePair nodeInfo = (IdNamePair) Settings.dsVP.elementAt(k);
                                if (itemInfo.item.templateId == nodeInfo.id) {
                                    itemInfo.selected = false;
                                    ActionHandler.instance().pickItem(itemInfo.id);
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
