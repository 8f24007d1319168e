package game3;

public class PickupThread extends Thread {

    public static double pickRange;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        pickRange = 200;
    }

    public static double distance(int x1, int y1, int x2, int y2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    public void run() {
        while (Config.NhatXa) {
            if (Config.gb3) {
                for (int i = 0; i < MapObjects.droppedItems.size(); i++) {
                    DroppedItem ditem = (DroppedItem) MapObjects.droppedItems.elementAt(i);
                    ditem.selected = false;
                    if (ditem != null && distance(GameClient.getInstance().x, GameClient.getInstance().y, ditem.x, ditem.y) <= pickRange) {
                        if ((SettingsMenu.flag1 && ditem.template.id == 493)
                                || (SettingsMenu.flag2 && ditem.template.type == 27)
                                || (SettingsMenu.flag3 && ditem.template.id == 959)
                                || (SettingsMenu.flag4 && ditem.template.id == 213)
                                || (SettingsMenu.flag5 && ditem.template.id == 214)
                                || (SettingsMenu.flag6 && ditem.template.id == 215)
                                || (SettingsMenu.flag7 && ditem.template.id == 961)
                                || (SettingsMenu.flag8 && ditem.template.id == 958)
                                || (SettingsMenu.flag9 && ditem.template.id == 216)
                                || (SettingsMenu.flag10 && ditem.template.id == 217)
                                || (SettingsMenu.flag11 && ditem.template.id == 218)
                                || (SettingsMenu.flag12 && ditem.template.id == 960)
                                || (SettingsMenu.flag13 && ditem.template.id == 188)
                                || (SettingsMenu.flag14 && ditem.template.id == 189)
                                || (SettingsMenu.flag15 && ditem.template.id == 190)
                                || (SettingsMenu.flag16 && ditem.template.id == 191)
                                || (SettingsMenu.flag17 && ditem.template.id == 192)
                                || (SettingsMenu.flag18 && ((ditem.template.id >= 155 && ditem.template.id <= 179) || (ditem.template.id >= 203 && ditem.template.id <= 207)))
                                || SettingsMenu.flag0) {
                            if (distance(GameClient.getInstance().x, GameClient.getInstance().y, ditem.x, ditem.y) <= 75) {
                                ChatSender.getInstance().pickItem(ditem.id);
                            } else {
                                if (Config.NhatXav2) Nhatv2(ditem.moveX, ditem.moveY, ditem.id);
                                else Nhatv1(ditem.moveX, ditem.moveY, ditem.id);
                            }
                            ChatSender.getInstance().chat(ConfigReader.read(0) + GameClient.getInstance().charName + ConfigReader.read(14) + ditem.template.name);
                            MapObjects.droppedItems.removeElement(ditem);
                        } else if (Config.dsVP.size() > 0) {
                            for (int j = 0; j < Config.dsVP.size(); j++) {
                                IdNamePair p = (IdNamePair) Config.dsVP.elementAt(j);
                                if (ditem.template.id == p.id) {
                                    if (distance(GameClient.getInstance().x, GameClient.getInstance().y, ditem.x, ditem.y) <= 75) {
                                        ChatSender.getInstance().pickItem(ditem.id);
                                    } else {
                                        if (Config.NhatXav2) Nhatv2(ditem.moveX, ditem.moveY, ditem.id);
                                        else Nhatv1(ditem.moveX, ditem.moveY, ditem.id);
                                    }
                                    ChatSender.getInstance().chat(ConfigReader.read(0) + GameClient.getInstance().charName + ConfigReader.read(14) + ditem.template.name);
                                    MapObjects.droppedItems.removeElement(ditem);
                                }
                            }
                        }
                    }
                }
            }
            AutoBot.Sleep(500);
        }
    }

    public void Nhatv2(int x, int y, int id) {
        int tmpx = GameClient.getInstance().x;
        int tmpy = GameClient.getInstance().y;
        Config.move(x, y);
        ChatSender.getInstance().pickItem(id);
        AutoBot.Sleep(500);
        Config.move(x, y - 5);
        ChatSender.getInstance().pickItem(id);
        AutoBot.Sleep(500);
        Config.move(tmpx, tmpy);
    }

    public void Nhatv1(int x, int y, int id) {
        int tmpx = GameClient.getInstance().x;
        int tmpy = GameClient.getInstance().y;
        GameClient.getInstance().x = x;
        GameClient.getInstance().y = y;
        ChatSender.getInstance().pickItem(id);
        GameClient.getInstance().x = x;
        GameClient.getInstance().y = y - 5;
        ChatSender.getInstance().pickItem(id);
        GameClient.getInstance().x = tmpx;
        GameClient.getInstance().y = tmpy;
    }

    public static boolean noPickableNearby() {
        for (int i = 0; i < MapObjects.droppedItems.size(); i++) {
            DroppedItem ditem = (DroppedItem) MapObjects.droppedItems.elementAt(i);
            if (distance(GameClient.getInstance().x, GameClient.getInstance().y, ditem.x, ditem.y) <= 40 && (Config.NhatXa || Config.AutoNhat)) {
                boolean isVPFromList = false;
                for (int j = 0; j < Config.dsVP.size(); j++) {
                    IdNamePair pair = (IdNamePair) Config.dsVP.elementAt(j);
                    if (pair.id == ditem.template.id) {
                        isVPFromList = true;
                        break;
                    }
                }
                if (isVPFromList) return false;
                if ((SettingsMenu.flag1 && ditem.template.id == 493)
                        || (SettingsMenu.flag2 && ditem.template.type == 27)
                        || (SettingsMenu.flag3 && ditem.template.id == 959)
                        || (SettingsMenu.flag4 && ditem.template.id == 213)
                        || (SettingsMenu.flag5 && ditem.template.id == 214)
                        || (SettingsMenu.flag6 && ditem.template.id == 215)
                        || (SettingsMenu.flag7 && ditem.template.id == 961)
                        || (SettingsMenu.flag8 && ditem.template.id == 958)
                        || (SettingsMenu.flag9 && ditem.template.id == 216)
                        || (SettingsMenu.flag10 && ditem.template.id == 217)
                        || (SettingsMenu.flag11 && ditem.template.id == 218)
                        || (SettingsMenu.flag12 && ditem.template.id == 960)
                        || (SettingsMenu.flag13 && ditem.template.id == 188)
                        || (SettingsMenu.flag14 && ditem.template.id == 189)
                        || (SettingsMenu.flag15 && ditem.template.id == 190)
                        || (SettingsMenu.flag16 && ditem.template.id == 191)
                        || (SettingsMenu.flag17 && ditem.template.id == 192)
                        || (SettingsMenu.flag18 && ((ditem.template.id >= 155 && ditem.template.id <= 179) || (ditem.template.id >= 203 && ditem.template.id <= 207)))
                        || SettingsMenu.flag0) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void clears() {
        pickRange = 0;
    }
}
