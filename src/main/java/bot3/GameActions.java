package bot3;

import java.util.Vector;

/**
 * The mod's switches, settings and lists, shared by its threads and menus, and the three actions they
 * share: walking, eating and changing zone. The texts and lists saved in data1 (1 = private messages,
 * 2 = chat, 3 = zones, 4 = chat commands) and data2 (1 = device profile, 2 and 3 = the private-message
 * choices autoSMS and info) are loaded before AutoBot builds its forms.
 */
public final class GameActions {
    /**
     * gb3 and zkhu start on and every other switch starts off; the saved settings below set only
     * Confi, autoSMS and info.
     */
    public static boolean AutoNhat, NhatXa, NhatXav2, TuDanh, TanSat, autoAn, AutoTA, autoBuff, autoHS, autoChat,
            autoLogin, autoPT, autoNV, sanBoss, goBack, gb1, gb2, gb3 = true, gb4, gb5, zkhu = true, zkill, autoRe,
            re, ckc, mySkill, neQuai, anVP, autoCK, autoCV, autoSMS, info, outMP, fixTeam, Confi, Line;
    public static int akhu, bkhu, ats, bts, xbv, ybv, hackGiay;
    // pause after each zone change of the zone rotation and of the revive thread's re-entry (ms)
    public static long lck = 10000L;
    public static long timeChat = 5000L;
    public static Vector autoVP = new Vector();
    public static Vector dsVP = new Vector();
    public static Vector dsKhu = new Vector();
    public static Vector nameHS = new Vector();
    public static String[] dsMem, setLenh, sms, textChat;
    public static RecordTextStore data1 = new RecordTextStore("DataSetting");
    public static RecordTextStore data2 = new RecordTextStore("DataConfig");

    static {
        // The separator is the two characters "/n", not a newline, so several messages fit in one
        // record: "một/nhai" gives "một" and "hai".
        sms = ItemSettingsMenu.splitString(data1.load(1, "đang sử dụng phiên bản ninja premium của toolsite.example"), "/n");
        textChat = ItemSettingsMenu.splitString(data1.load(2, "NinjaPremium/ntoolsite.example"), "/n");
        // The zones are kept as strings, so the default list gives the six entries "5" to "10".
        String[] zones = ItemSettingsMenu.splitString(data1.load(3, "5;6;7;8;9;10"), ";");
        for (int i = 0; i < zones.length; i++)
            dsKhu.addElement(zones[i]);
        setLenh = ItemSettingsMenu.splitString(data1.load(4, "c72;n90;bang"), ";");
        // Only the exact text "true" turns a switch on; any other text, including the default,
        // leaves it off.
        Confi = data2.load(1, "false").equals("true");
        autoSMS = data2.load(2, "false").equals("true");
        info = data2.load(3, "false").equals("true");
    }

    /** Walks the own character to (x, y); the game tells the server. */
    public static void move(int x, int y) {
        GameState.current().moveTo(x, y);
    }

    /** Eats the first food in the bag (ids 953–957 and 1249). */
    public static void anThucAn() {
        Item[] bag = GameState.current().inventory;
        // A null bag means there is nothing to eat, and an empty slot reads as id 0, which never
        // matches.
        for (int i = 0; bag != null && i < bag.length; i++) {
            int id = bag[i] == null ? 0 : bag[i].item.id;
            if (id == 953 || id == 954 || id == 955 || id == 956 || id == 957 || id == 1249) {
                // useItem takes the bag slot, not the item id; only the first match is eaten per
                // call.
                ChatManager.getInstance().useItem(i);
                return;
            }
        }
    }

    /** Changes to the given zone the way AttackRunnable does, in the caller's thread. */
    public static void chuyenKhu(int zone) {
        // run() is called rather than start(), so the caller is held until the zone change
        // returns.
        new AttackRunnable(zone).run();
    }
}
