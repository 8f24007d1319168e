package bot2;

/**
 * Every 100 ms while AutoNhat is set, requests pickup of each ground item within ItemPicker.kc of
 * the player. An item qualifies if a SettingsMenu flag selects it or its id appears in
 * BotConfig.dsVP.
 */
public class AutoPickupThread extends Thread {
    public void run() {
        int i;
        while (BotConfig.AutoNhat) {
            for (i = 0; i < GameData.groundItems.size(); ++i) {
                DropItem obj = (DropItem) GameData.groundItems.elementAt(i);
                // The pending flag is cleared on every scanned item each pass.
                obj.pickupPending = false;
                if (obj != null && ItemPicker.distance(Player.current().x, Player.current().y, obj.x, obj.y) <= ItemPicker.kc) {
                    // b0 selects every item, b2 matches item type 27 rather than an id, and b18
                    // covers ids 155 to 179 and 203 to 207.
                    if (SettingsMenu.b1 && obj.item.id == 493 || SettingsMenu.b2 && obj.item.type == 27 || SettingsMenu.b3 && obj.item.id == 959 || SettingsMenu.b4 && obj.item.id == 213 || SettingsMenu.b5 && obj.item.id == 214 || SettingsMenu.b6 && obj.item.id == 215 || SettingsMenu.b7 && obj.item.id == 961 || SettingsMenu.b8 && obj.item.id == 958 || SettingsMenu.b9 && obj.item.id == 216 || SettingsMenu.b10 && obj.item.id == 217 || SettingsMenu.b11 && obj.item.id == 218 || SettingsMenu.b12 && obj.item.id == 960 || SettingsMenu.b13 && obj.item.id == 188 || SettingsMenu.b14 && obj.item.id == 189 || SettingsMenu.b15 && obj.item.id == 190
                            || SettingsMenu.b16 && obj.item.id == 191 || SettingsMenu.b17 && obj.item.id == 192 || SettingsMenu.b18 && (obj.item.id >= 155 && obj.item.id <= 179 || obj.item.id >= 203 && obj.item.id <= 207) || SettingsMenu.b0) {
                        GameClient.instance().pickUp(obj.uid);
                    } else if (BotConfig.dsVP.size() > 0) {
                        for (int m = 0; m < BotConfig.dsVP.size(); m++) {
                            NamedId oVP = (NamedId) BotConfig.dsVP.elementAt(m);
                            if (obj.item.id == oVP.id) {
                                obj.pickupPending = false;
                                GameClient.instance().pickUp(obj.uid);
                            }
                        }
                    }
                }
            }

            AutoController.Sleep(100L);
        }

    }
}
