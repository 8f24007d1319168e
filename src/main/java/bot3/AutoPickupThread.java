package bot3;

/**
 * Each 100 ms pass clears marked on every ground item and picks up items within ItemPicker.kc of
 * the own character. Flags b1–b18 enable fixed template ids or id ranges (b2 a template type), and
 * b0 allows any item.
 */
public class AutoPickupThread extends Thread {
    @Override
    public void run() {
        while (GameActions.AutoNhat) {
            for (int i = 0; i < MapView.items.size(); i++) {
                GroundItem item = (GroundItem) MapView.items.elementAt(i);
                item.marked = false;
                if (item != null && ItemPicker.distance(GameState.getMyChar().posX, GameState.getMyChar().posY, item.posX, item.posY) <= ItemPicker.kc) {
                    // pick items whose kind is enabled in the filter, otherwise those listed in dsVP
                    if (PickupFilter.b1 && item.template.id == 493 || PickupFilter.b2 && item.template.type == 27 || PickupFilter.b3 && item.template.id == 959
                            || PickupFilter.b4 && item.template.id == 213 || PickupFilter.b5 && item.template.id == 214 || PickupFilter.b6 && item.template.id == 215
                            || PickupFilter.b7 && item.template.id == 961 || PickupFilter.b8 && item.template.id == 958 || PickupFilter.b9 && item.template.id == 216
                            || PickupFilter.b10 && item.template.id == 217 || PickupFilter.b11 && item.template.id == 218 || PickupFilter.b12 && item.template.id == 960
                            || PickupFilter.b13 && item.template.id == 188 || PickupFilter.b14 && item.template.id == 189 || PickupFilter.b15 && item.template.id == 190
                            || PickupFilter.b16 && item.template.id == 191 || PickupFilter.b17 && item.template.id == 192
                            || PickupFilter.b18 && (item.template.id >= 155 && item.template.id <= 179 || item.template.id >= 203 && item.template.id <= 207) || PickupFilter.b0) {
                        ChatManager.getInstance().pickItem(item.itemId);
                    } else if (GameActions.dsVP.size() > 0) {
                        for (int j = 0; j < GameActions.dsVP.size(); j++) {
                            PickupItem pickupItem = (PickupItem) GameActions.dsVP.elementAt(j);
                            if (item.template.id == pickupItem.id) {
                                item.marked = false;
                                ChatManager.getInstance().pickItem(item.itemId);
                            }
                        }
                    }
                }
            }
            Util.Sleep(100L);
        }
    }
}
