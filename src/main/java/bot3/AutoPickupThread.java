package bot3;

/**
 * Each 100 ms pass clears picked on every ground item and picks up items within ItemPicker.kc of
 * the own character. Flags b1–b18 enable fixed template ids or id ranges (b2 a template type), and
 * b0 allows any item.
 */
public class AutoPickupThread extends Thread {
    @Override
    public void run() {
        while (GameActions.AutoNhat) {
            for (int i = 0; i < MapView.droppedItems.size(); i++) {
                DroppedItem item = (DroppedItem) MapView.droppedItems.elementAt(i);
                if (item != null) {
                    item.picked = false;
                }
                if (item != null && ItemPicker.distance(GameState.current().x, GameState.current().y, item.x, item.y) <= ItemPicker.kc) {
                    // pick items whose kind is enabled in the filter, otherwise those listed in dsVP
                    if (AutoMenu.b1 && item.item.id == 493 || AutoMenu.b2 && item.item.category == 27 || AutoMenu.b3 && item.item.id == 959
                            || AutoMenu.b4 && item.item.id == 213 || AutoMenu.b5 && item.item.id == 214 || AutoMenu.b6 && item.item.id == 215
                            || AutoMenu.b7 && item.item.id == 961 || AutoMenu.b8 && item.item.id == 958 || AutoMenu.b9 && item.item.id == 216
                            || AutoMenu.b10 && item.item.id == 217 || AutoMenu.b11 && item.item.id == 218 || AutoMenu.b12 && item.item.id == 960
                            || AutoMenu.b13 && item.item.id == 188 || AutoMenu.b14 && item.item.id == 189 || AutoMenu.b15 && item.item.id == 190
                            || AutoMenu.b16 && item.item.id == 191 || AutoMenu.b17 && item.item.id == 192
                            || AutoMenu.b18 && (item.item.id >= 155 && item.item.id <= 179 || item.item.id >= 203 && item.item.id <= 207) || AutoMenu.b0) {
                        ChatManager.getInstance().pickUp(item.dropId);
                    } else if (GameActions.dsVP.size() > 0) {
                        for (int j = 0; j < GameActions.dsVP.size(); j++) {
                            ItemEntry pickupItem = (ItemEntry) GameActions.dsVP.elementAt(j);
                            if (item.item.id == pickupItem.id) {
                                item.picked = false;
                                ChatManager.getInstance().pickUp(item.dropId);
                            }
                        }
                    }
                }
            }
            AutoBot.Sleep(100L);
        }
    }
}
