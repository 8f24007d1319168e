package automation;

/*
 * Item pickup thread: while enabled, scans ground items within kc of the player
 * and picks up the wanted ones, either directly when close, or by walking to the
 * item (Nhatv2) or by briefly setting the player position to it (Nhatv1).
 */
public class PickupThread extends Thread {

    public static double kc;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        kc = 200.0D;
    }

    public static double distance(int i, int j, int k, int l) {
        return Math.sqrt((i - k) * (i - k) + (j - l) * (j - l));
    }

    public void run() {
        while (AutoSettings.pickupOn) {
            if (AutoSettings.moveAllowed) {
                DropItem drop;
                for (int i = 0; i < ClientHub.groundItems.size(); i++) {
                    drop = (DropItem) ClientHub.groundItems.elementAt(i);
                    drop.claimed = false;
                    if (drop != null && distance(GameState.current().playerX, GameState.current().playerY, drop.posX, drop.posY) <= kc) {
                        if (SettingsScreen.botActive && drop.item.id == 493 || SettingsScreen.autoSkillOn && drop.item.category == 27
                                || SettingsScreen.autoChatOn && drop.item.id == 959 || SettingsScreen.autoBuyOn && drop.item.id == 213
                                || SettingsScreen.autoEatOn && drop.item.id == 214 || SettingsScreen.autoRespawnOn && drop.item.id == 215
                                || SettingsScreen.autoMoveOn && drop.item.id == 961 || SettingsScreen.autoSellOn && drop.item.id == 958
                                || SettingsScreen.autoTradeOn && drop.item.id == 216 || SettingsScreen.autoQuestOn && drop.item.id == 217
                                || SettingsScreen.autoGuardOn && drop.item.id == 218 || SettingsScreen.autoPotionOn && drop.item.id == 960
                                || SettingsScreen.autoSkillPotOn && drop.item.id == 188 || SettingsScreen.autoMountOn && drop.item.id == 189
                                || SettingsScreen.autoFarmOn && drop.item.id == 190 || SettingsScreen.autoWarpOn && drop.item.id == 191
                                || SettingsScreen.autoLootOn && drop.item.id == 192 || SettingsScreen.autoPvpOn
                                && (drop.item.id >= 155 && drop.item.id <= 179 || drop.item.id >= 203 && drop.item.id <= 207)
                                || SettingsScreen.pickAll) {
                            if (distance(GameState.current().playerX, GameState.current().playerY, drop.posX, drop.posY) <= 75.0D) {
                                // Item is within 75px - pick up directly
                                ChatService.instance().pickUpItem(drop.dropId);
                            } else if (AutoSettings.pickupV2) {
                                Nhatv2(drop.dropX, drop.dropY, drop.dropId);
                            } else {
                                Nhatv1(drop.dropX, drop.dropY, drop.dropId);
                            }
                            ChatService.instance().chat(StringTable.read(0) + GameState.current().playerName + StringTable.read(14) + drop.item.name);
                            ClientHub.groundItems.removeElement(drop);
                        } else if (AutoSettings.vpItems.size() > 0) {
                            for (int j = 0; j < AutoSettings.vpItems.size(); j++) {
                                NamedRecord listedItem = (NamedRecord) AutoSettings.vpItems.elementAt(j);
                                if (drop.item.id == listedItem.id) {
                                    if (distance(GameState.current().playerX, GameState.current().playerY, drop.posX, drop.posY) <= 75.0D) {
                                        ChatService.instance().pickUpItem(drop.dropId);
                                    } else if (AutoSettings.pickupV2) {
                                        Nhatv2(drop.dropX, drop.dropY, drop.dropId);
                                    } else {
                                        Nhatv1(drop.dropX, drop.dropY, drop.dropId);
                                    }
                                    ChatService.instance().chat(StringTable.read(0) + GameState.current().playerName + StringTable.read(14) + drop.item.name);
                                    ClientHub.groundItems.removeElement(drop);
                                }
                            }
                        }
                    }
                }
            }
            BotThread.Sleep(500L);
        }
    }

    public void Nhatv2(int dx, int dy, int dropId) {
        int savedX = GameState.current().playerX;
        int savedY = GameState.current().playerY;
        AutoSettings.move(dx, dy);
        ChatService.instance().pickUpItem(dropId);
        BotThread.Sleep(500L);
        AutoSettings.move(dx, dy - 5);
        ChatService.instance().pickUpItem(dropId);
        BotThread.Sleep(500L);
        AutoSettings.move(savedX, savedY);
    }

    public void Nhatv1(int dx, int dy, int dropId) {
        int savedX = GameState.current().playerX;
        int savedY = GameState.current().playerY;
        GameState.current().playerX = dx;
        GameState.current().playerY = dy;
        ChatService.instance().pickUpItem(dropId);
        GameState.current().playerX = dx;
        GameState.current().playerY = dy - 5;
        ChatService.instance().pickUpItem(dropId);
        GameState.current().playerX = savedX;
        GameState.current().playerY = savedY;
    }

    // Returns false while a wanted item lies within 40px of the player.
    public static boolean hasPickupNearby() {
        for (int i = 0; i < ClientHub.groundItems.size(); i++) {
            DropItem drop = (DropItem) ClientHub.groundItems.elementAt(i);
            if (distance(GameState.current().playerX, GameState.current().playerY, drop.posX, drop.posY) <= 40.0D && (AutoSettings.pickupOn || AutoSettings.autoPickup)) {
                for (int j = 0; j < AutoSettings.vpItems.size(); j++) {
                    NamedRecord item = (NamedRecord) AutoSettings.vpItems.elementAt(j);
                    if (item.id == drop.item.id) {
                        return false;
                    }
                }
                if (SettingsScreen.botActive && drop.item.id == 493 || SettingsScreen.autoSkillOn && drop.item.category == 27
                        || SettingsScreen.autoChatOn && drop.item.id == 959 || SettingsScreen.autoBuyOn && drop.item.id == 213
                        || SettingsScreen.autoEatOn && drop.item.id == 214 || SettingsScreen.autoRespawnOn && drop.item.id == 215
                        || SettingsScreen.autoMoveOn && drop.item.id == 961 || SettingsScreen.autoSellOn && drop.item.id == 958
                        || SettingsScreen.autoTradeOn && drop.item.id == 216 || SettingsScreen.autoQuestOn && drop.item.id == 217
                        || SettingsScreen.autoGuardOn && drop.item.id == 218 || SettingsScreen.autoPotionOn && drop.item.id == 960
                        || SettingsScreen.autoSkillPotOn && drop.item.id == 188 || SettingsScreen.autoMountOn && drop.item.id == 189
                        || SettingsScreen.autoFarmOn && drop.item.id == 190 || SettingsScreen.autoWarpOn && drop.item.id == 191
                        || SettingsScreen.autoLootOn && drop.item.id == 192 || SettingsScreen.autoPvpOn
                        && (drop.item.id >= 155 && drop.item.id <= 179 || drop.item.id >= 203 && drop.item.id <= 207)
                        || SettingsScreen.pickAll) {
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
