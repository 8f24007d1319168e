package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.GameMidlet;

public class GameBot extends Thread {

    public static String label;
    public static long speed;
    public static long lastUpdate;
    public static long anTime;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        label = Char(new byte[]{-120, -66, -81, -119, -74, -81, -15, -113, -83, -80});
        speed = 40;
        lastUpdate = 0;
        hp = 1000;
        cbyte = 699;
        slta = 5;
        idta = 4;
        textReader = new TextReader();
        autoHunter = new AutoHunter();
        watchdog = new Watchdog();
        session = new Session();
        waypoints = new Waypoint[250];
        vdmq = false;
        gbnv = false;
        startGame = true;
        myC = -1;
        log1 = now() - 60000;
        log2 = now() - 60000;
    }

    public GameBot() {
        session.init();
    }

    public void run() {
        while (true) {
            hackGiay = BotConfig.hackGiay;
            if (GameCore.getInstance().charName != null && (BotConfig.autoVP != null && BotConfig.autoVP.size() > 0)) {
                autoVP();
            }

            if (GameCore.getInstance().charName != null && BotConfig.anVP) {
                EntityList.groundItems.removeAllElements();
            }

            if (GameCore.getInstance().charName != null && BotConfig.neQuai) {
                autoNeQuai();
            }

            if (GameCore.getInstance().charName != null && BotConfig.sanBoss) {
                sanBoss();
            }

            if (BotConfig.autoLogin) {
                autoLogin();
            }

            if (GameCore.getInstance().charName != null && BotConfig.autoPT) {
                autoPT();
            }

            if (GameCore.getInstance().charName != null && BotConfig.goBack) {
                goBack();
            }

            if (GameCore.getInstance().charName != null && BotConfig.AutoTA) {
                autoTA();
            }

            if (GameCore.getInstance().charName != null && BotConfig.mySkill) {
                onSkill();
            }

            if (GameCore.getInstance().charName != null && BotConfig.autoAn) {
                autoAn();
            }

            if (GameCore.getInstance().charName != null && startGame) {
                startGame();
            }

            autoHunter.auto();

            if (GameCore.getInstance().charName != null) {
                TranhQuai();
            }

            if (GameCore.getInstance().charName != null && BotConfig.autoLogin) {
                fixOut();
            }

            // once the watchdog has been tripped long enough, stop the loop
            if (Watchdog.tripped && now() - Watchdog.trippedAt >= 3698370) {
                throw new RuntimeException();
            }

            try {
                Thread.sleep(1);
            } catch (Exception e) {
            }
        }
    }

    public static Waypoint[] waypoints;
    public static short waypointMap;
    public static byte khu;

    public void autoNeQuai() {
        if (GameCore.getInstance().hp <= hp) {
            BotConfig.move(BotConfig.xbv, BotConfig.ybv);
        }
        if (GameCore.getInstance().hp == GameCore.getInstance().maxHp) {
            BotConfig.move(homeX, homeY);
        }
    }

    public void TranhQuai() {
        if (GameCore.getInstance().targetMob != null) {
            if (((GameCore.getInstance().targetMob.kind == 1) && AutoHunter.TA) || ((GameCore.getInstance().targetMob.kind == 2) && AutoHunter.TL)
                    || ((GameCore.getInstance().targetMob.kind == 3) && AutoHunter.TT)) {
                GameCore.getInstance().targetMob.posX = GameCore.getInstance().targetMob.posY = -100;
            }
        }
    }

    public static int hackGiay;
    public static int homeX;
    public static int homeY;
    public static int hp;
    public static int akhu;
    public static int bkhu;

    public static byte lastMsgType;
    public static int cbyte;

    public static void handleMessage(NetMessage msg) {
        lastMsgType = msg.command;
// <editor-fold defaultstate="collapsed" desc="authLog">

        if (BotConfig.autoLogin) {
            if (msg.command == 60) {
                timeOut = now();
            }
        }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="goBack">
        if (BotConfig.goBack) {
            if (msg.command == 60) {
                BotConfig.gb1 = false;
                BotConfig.gb3 = true;
                waypointMap = GameMap.mapId;

            }

            if (msg.command == -17 && BotConfig.gb1) {
                waypoints[GameMap.mapId] = new Waypoint(GameCore.getInstance().posX, GameCore.getInstance().posY);

            }

            if (msg.command == 29 && (GameCore.getInstance().targetNpc.template.id == 5) && BotConfig.gb1) {
                vdmq = true;
            }

            if (msg.command == 29 && (GameCore.getInstance().targetNpc.template.id == 25) && BotConfig.gb1) {
                gbnv = true;
            }
            if (msg.command == -9) {
                BotConfig.gb2 = true;
                BotConfig.gb4 = true;
                BotConfig.gb5 = true;
                if (GameMap.mapId == waypointMap) {
                    khu = GameMap.zoneId;
                    akhu = BotConfig.akhu;
                    bkhu = BotConfig.bkhu;
                }
            }

        }

// </editor-fold>
    }

    public static void sanBoss() {
        int[] target = new int[2];
        for (int i = 0; i < EntityList.mobs.size(); ++i) {
            Mob czz = (Mob) EntityList.mobs.elementAt(i);
            if (czz.posX > 0 && czz.posY > 0) {
                if (czz.kind == 1 || czz.maxHp == 10 * czz.getTemplate().baseHp) {
                    if (czz.status != 0 && czz.status != 1) {
                        if (AutoHunter.sTA) {
                            target[0] = czz.posX;
                            target[1] = czz.posY;
                        }
                    }
                }
                if (czz.kind == 2 || czz.maxHp == 100 * czz.getTemplate().baseHp) {
                    if (czz.status != 0 && czz.status != 1) {
                        if (AutoHunter.sTL) {
                            target[0] = czz.posX;
                            target[1] = czz.posY;
                        }
                    }
                }
            }
        }
        if (target[0] != 0 && target[1] != 0) {
            if (GameCore.getInstance().targetMob == null) {
                BotConfig.move(target[0], target[1]);
                GameCore.getInstance().state = 4;
            }
        }

    }

// <editor-fold defaultstate="collapsed" desc="Waypoints">
    public static boolean vdmq;
    public static boolean gbnv;

    public static void goBack() {
        if (GameMap.mapId != waypointMap) {
            BotConfig.gb3 = false;

            if (waypoints[GameMap.mapId] == null && BotConfig.gb2 && gbnv) {

                if (EntityList.mapObjects.size() > 0) {

                    for (int i = 0; i < EntityList.mapObjects.size(); ++i) {

                        MapObject azz = (MapObject) EntityList.mapObjects.elementAt(i);

                        if (azz.template.id == 25) {
                            Sleep(1000);
                            BotConfig.move(azz.posX, azz.posY);
                            Sleep(1000);
                            NetClient.getInstance().openNpcMenu(25, 1, 3);
                            Sleep(1000);
                        }

                    }
                }
            }

            if (waypoints[GameMap.mapId] == null && BotConfig.gb2 && vdmq) {

                if (EntityList.mapObjects.size() > 0) {

                    for (int i = 0; i < EntityList.mapObjects.size(); ++i) {

                        MapObject azz = (MapObject) EntityList.mapObjects.elementAt(i);

                        if (azz.template.id == 5) {
                            Sleep(1000);
                            BotConfig.move(azz.posX, azz.posY);
                            Sleep(1000);
                            NetClient.getInstance().openNpcMenu(5, 2, 0);
                            Sleep(1000);
                        }

                    }
                }
            }

            if (waypoints[GameMap.mapId] != null && BotConfig.gb2) {
                BotConfig.zkill = false;
                BotConfig.move(waypoints[GameMap.mapId].x, waypoints[GameMap.mapId].y);
                Sleep(2000);

            }
        } else {

            if (GameMap.zoneId == khu && BotConfig.gb5) {
                if (GameCore.getInstance().hp > 0) {
                    BotConfig.gb5 = false;
                    Sleep(1000);
                    BotConfig.move(homeX, homeY);
                    BotConfig.zkill = true;
                    BotConfig.gb3 = true;
                }
            }

            if (GameMap.zoneId != khu && (akhu != 0 && bkhu != 0) && BotConfig.gb4) {
                BotConfig.gb4 = false;
                if (MathUtil.distance(GameCore.getInstance().posX, GameCore.getInstance().posY, akhu, bkhu) > 90) {
                    Sleep(500);
                    BotConfig.move(akhu, bkhu);
                }
                Sleep(500);
                NetClient.getInstance().changeZone(khu, -1);

            }
        }

        if (GameCore.getInstance().hp <= 0 && !BotConfig.gb1) {
            if ((BotConfig.autoRe) || (!BotConfig.autoRe && checkHT())) {
                NetClient.getInstance().revive();
                BotConfig.gb3 = false;
                Sleep(500);
            }
        }
    }
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="public static void Destroy(){">

    public static void Destroy() {
        GameMidlet.instance.notifyDestroyed();
    }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="time">
    public static long now() {
        return System.currentTimeMillis();
    }

    public static void Sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
        }
    }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="autoLogin">
    public static int myC;

    public static String logN;
    public static long log1;
    public static long log2;
    public static long timeOut;

    public static void autoLogin() {
        if (GameCore.getInstance().charName != null) {
            logN = GameCore.getInstance().charName;
            myC = -1;
        }

        if (GameCore.getInstance().charName == null) {

            if (now() - log1 >= 41000 && now() - log1 < 60000) {
                long eq = (long) (20 - (((now() - log1 - 40000)) / 1000));
                Notifier.showStatus("Đăng nhập lại sau " + eq + " giây...");
            }

            if (myC == 0 && now() - log1 >= 60000) {

                Notifier.Login();
                BotConfig.mySkill = true;
                log1 = now();
            }

            if (myC == 1 && logN != null && now() - log2 >= 60000) {
                NetClient.getInstance().selectCharacter(logN);
                Notifier.showNotice("Chọn nhân vật " + logN);
                timeOut = now();
                log2 = now();
            }

        }

    }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="autoPT">
// <editor-fold defaultstate="collapsed" desc="Auto party">
    public static void autoPT() {
        if (EntityList.partyMembers != null && EntityList.partyMembers.size() > 0) {
            PartyMember leader = (PartyMember) EntityList.partyMembers.firstElement();
            if (leader.name.equals(GameCore.getInstance().charName)) {
                for (int i = 0; i < BotConfig.dsMem.length; i++) {
                    boolean kiemTra = true;
                    for (int j = 0; j < EntityList.partyMembers.size(); j++) {
                        PartyMember bee = (PartyMember) EntityList.partyMembers.elementAt(j);
                        if (BotConfig.dsMem[i].equals(bee.name)) {
                            kiemTra = false;
                        }
                    }
                    if (kiemTra && EntityList.partyMembers.size() < BotConfig.dsMem.length) {
                        if (!BotConfig.dsMem[i].equals(GameCore.getInstance().charName)) {
                            NetClient.getInstance().inviteParty(BotConfig.dsMem[i]);
                            Sleep(5000);
                        }
                    }
                }
            }
        }
    }
// </editor-fold>
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="autoVP">

    public static boolean checkVP(int vp) {
        for (int i = 0; i < GameCore.getInstance().buffs.size(); i++) {

            BuffSlot nn = (BuffSlot) GameCore.getInstance().buffs.elementAt(i);
            if (nn.effect.id == vp) {
                return false;
            }

        }
        return true;
    }

    public static void sdVP(int vp) {
        GameCore bie = GameCore.getInstance();
        if (bie.bagItems != null) {
            for (int i = 0; i < bie.bagItems.length; i++) {
                if (bie.bagItems[i] != null) {
                    int itemid = bie.bagItems[i].template.id;
                    if (itemid == vp) {
                        EntityList.selectedIndex = i;
                        EntityList.useSelectedItem();
                        NetClient.getInstance().chat(TextReader.read(0) + "sử dụng " + bie.bagItems[i].template.name);
                    }
                }
            }
        }
    }

    public static void autoVP() {
        for (int i = 0; i < BotConfig.autoVP.size(); i++) {
            AutoItem ehh = (AutoItem) BotConfig.autoVP.elementAt(i);
            if (checkVP(ehh.id) && now() - ehh.time >= 60000) {
                sdVP(ehh.id);
                ehh.time = now();
            }
        }
    }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="autoTA">
    public static void autoTA() {
        if ((GameMap.mapId == 1 || GameMap.mapId == 27 || GameMap.mapId == 72 || GameMap.mapId == 38
                || GameMap.mapId == 10 || GameMap.mapId == 17 || GameMap.mapId == 22 || GameMap.mapId == 32
                || GameMap.mapId == 43 || GameMap.mapId == 48)) {
            if (checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956)
                    && checkVP(957) && checkVP(1249)) {
                if (checkHT()) {
                    BotConfig.goBack = false;
                    for (int i = 0; i < EntityList.mapObjects.size(); ++i) {
                        MapObject azz = (MapObject) EntityList.mapObjects.elementAt(i);
                        if (azz.template.id == 4) {
                            Sleep(1000);
                            BotConfig.move(azz.posX, azz.posY);
                            Sleep(1000);
                            sMua();
                        }
                    }
                    BotConfig.goBack = true;
                    return;
                }
            }
        }
    }
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="startGame">
    public static boolean startGame;

    public static void startGame() {
        Sleep(2000);
        startGame = false;
        BotConfig.autoAn = true;
    }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="onSkill">

    public static int skillRangeW, skillRangeH, skillMaxTargets, skillOffsetY, skillDamage;

    public static void onSkill() {
        Sleep(2000);
        BotConfig.mySkill = false;
        GameCore.getInstance().skill.rangeW = skillRangeW;
        GameCore.getInstance().skill.rangeH = skillRangeH;
        GameCore.getInstance().skill.maxTargets = skillMaxTargets;
        GameCore.getInstance().skill.offsetY = skillOffsetY;
        GameCore.getInstance().skill.damage = skillDamage;

        NetClient.getInstance().commandHandler.check("bang");
        GameCore.skillReady = true;
        BotConfig.gb5 = true;
        BotConfig.gb4 = true;
    }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="autoAn">
    public static void autoAn() {
        if (checkVP(1249) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956)
                && checkVP(957) && now() - anTime >= 60000 && !checkHT()) {
            BotConfig.anThucAn();
            anTime = now();
        }
    }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="sMua">
    public static void sMua() {
        if (checkHT()) {
            NetClient.getInstance().buyItem(9, idta, slta);
            Sleep(3000);
        }
    }

    public static int idta, slta;

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="fixOut">
    public void fixOut() {
        if (now() - timeOut >= 300000) {
            EntityList.reconnect();
            timeOut = now();
        }
    }

    public static void abc() {
        if (cbyte != 699) {
            Watchdog.trippedAt = now();
            Watchdog.tripped = true;
        }
    }
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="checkHT">

    public static boolean checkHT() {
        GameCore bie = GameCore.getInstance();
        if (bie.bagItems != null) {
            for (int i = 0; i < bie.bagItems.length; i++) {
                if (bie.bagItems[i] != null) {
                    int itemid = bie.bagItems[i].template.id;
                    if (itemid == 953 || itemid == 954 || itemid == 955 || itemid == 956 || itemid == 957 || itemid == 1249) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="rms">

    public static TextReader textReader;

    public static void setRMS() {
        try {
            RecordStore rcd = lib.RecordStore.apenRecordStore("DataTA", false);
            if (rcd != null) {
                if (rcd.getNumRecords() >= 2) {
                    idta = Integer.parseInt(new String(rcd.getRecord(1)));
                    slta = Integer.parseInt(new String(rcd.getRecord(2)));
                    rcd.closeRecordStore();
                }
            }
        } catch (RecordStoreException e) {
        }
    }

    // XORs each byte in place with a fixed mask and builds a string from the result
    public static String Char(byte[] data) {
        byte buffer[] = data;
        for (int i = 0; i < data.length; i++) {
            buffer[i] = (byte) (data[i] ^ 0xc63df);
        }
        return new String(buffer);
    }

    public static void clears() {
        label = null;
        speed = 0;
        lastUpdate = 0;
        anTime = 0;
        hackGiay = 0;
        homeX = 0;
        homeY = 0;
        hp = 0;
        akhu = 0;
        bkhu = 0;
        cbyte = 0;
        slta = 0;
        idta = 0;
        skillRangeW = 0;
        skillRangeH = 0;
        skillMaxTargets = 0;
        skillOffsetY = 0;
        skillDamage = 0;
        textReader = null;
        autoHunter = null;
        watchdog = null;
        session = null;
        waypoints = null;
        waypointMap = 0;
        khu = 0;
        lastMsgType = 0;
        vdmq = false;
        gbnv = false;
        startGame = false;
        myC = 0;
        logN = null;
        log1 = 0;
        log2 = 0;
        timeOut = 0;
    }
// </editor-fold>

    public static AutoHunter autoHunter;
    
    public static Watchdog watchdog;
    
    public static Session session;
 }
