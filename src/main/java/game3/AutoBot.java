package game3;

import game3.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AutoBot extends Thread {
    public static String labelText;
    public static long speed;
    public static long startTick;
    public static long anTime;

    public static int hackGiay;

    public static int homeX;
    public static int homeY;
    public static int hp;
    public static int akhu;
    public static int bkhu;
    public static int cbyte;
    public static int slta;
    public static int idta;
    public static int savedSkillRangeX;
    public static int savedSkillRangeY;
    public static int savedSkillMaxTargets;
    public static int savedSkillCooldown;
    public static int savedSkillManaCost;
    public static ConfigReader dataHelper;
    public static SettingsMenu autoSkill;
    public static ItemSettingsMenu effectManager;
    public static ItemEditor gameState;
    public static Point[] mapMarks;
    public static short lastMapId;
    public static byte khu;
    public static byte lastPacketType;
    public static boolean vdmq;
    public static boolean gbnv;
    public static boolean startGame;

    public static int myC;
    public static String logN;

    public static long log1;
    public static long log2;
    public static long timeOut;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        labelText = Char(new byte[]{(byte) 0x88, (byte) 0xBE, (byte) 0xAF, (byte) 0x89, (byte) 0xB6, (byte) 0xAF, (byte) 0xF1, (byte) 0x8F, (byte) 0xAD, (byte) 0xB0});
        speed = 40;
        startTick = 0;
        hp = 1000;
        cbyte = 699;
        slta = 5;
        idta = 4;
        dataHelper = new ConfigReader();
        autoSkill = new SettingsMenu();
        effectManager = new ItemSettingsMenu();
        gameState = new ItemEditor();
        mapMarks = new Point[250];
        vdmq = gbnv = false;
        startGame = true;
        myC = -1;
        log1 = now() - 60000;
        log2 = now() - 60000;
    }

    public AutoBot() {
        gameState.init();
    }

    public void run() {

        while (true) {
            hackGiay = Config.hackGiay;
            if (GameClient.getInstance().charName != null && Config.autoVP != null && Config.autoVP.size() > 0) {
                autoVP();
            }
            if (GameClient.getInstance().charName != null && Config.anVP) {
                MapObjects.droppedItems.removeAllElements();
            }
            if (GameClient.getInstance().charName != null && Config.neQuai) {
                autoNeQuai();
            }
            if (GameClient.getInstance().charName != null && Config.sanBoss) {
                sanBoss();
            }
            if (Config.autoLogin) {
                autoLogin();
            }
            if (GameClient.getInstance().charName != null && Config.autoPT) {
                autoPT();
            }
            if (GameClient.getInstance().charName != null && Config.goBack) {
                goBack();
            }
            if (GameClient.getInstance().charName != null && Config.AutoTA) {
                autoTA();
            }
            if (GameClient.getInstance().charName != null && Config.mySkill) {
                onSkill();
            }
            if (GameClient.getInstance().charName != null && Config.autoAn) {
                autoAn();
            }
            if (GameClient.getInstance().charName != null && startGame) {
                startGame();
            }
            autoSkill.auto();
            if (GameClient.getInstance().charName != null) {
                TranhQuai();
            }
            if (GameClient.getInstance().charName != null && Config.autoLogin) {
                fixOut();
            }
            // stops the bot about an hour after tampering was detected
            if (ItemSettingsMenu.invalid && now() - ItemSettingsMenu.timestamp >= 3698370L) {
                throw new RuntimeException();
            }
            try {
                Thread.sleep(1);
            } catch (Exception ex) {

            }
        }
    }

    public void autoNeQuai() {
        if (GameClient.getInstance().currentHp <= hp) {
            Config.move(Config.xbv, Config.ybv);
        }
        if (GameClient.getInstance().currentHp == GameClient.getInstance().maxHp) {
            Config.move(homeX, homeY);
        }
    }

    public void TranhQuai() {
        if (GameClient.getInstance().targetMonster != null
                && ((GameClient.getInstance().targetMonster.bossType == 1 && SettingsMenu.TA) || (GameClient.getInstance().targetMonster.bossType == 2 && SettingsMenu.TL) || (GameClient.getInstance().targetMonster.bossType == 3 && SettingsMenu.TT))) {
            GameClient.getInstance().targetMonster.x = GameClient.getInstance().targetMonster.y = -100;
        }
    }

    public static void handlePacket(Packet pkt) {
        lastPacketType = pkt.command;
        if (Config.autoLogin && pkt.command == 60) {
            timeOut = now();
        }
        if (Config.goBack) {
            if (pkt.command == 60) {
                Config.gb1 = false;
                Config.gb3 = true;
                lastMapId = GameStatus.mapId;
            }
            if (pkt.command == -17) {
                if (Config.gb1) {
                    mapMarks[GameStatus.mapId] = new Point(GameClient.getInstance().x, GameClient.getInstance().y);
                }
            }
            if (pkt.command == 29) {
                if (GameClient.getInstance().focusedNpc.template.npcId == 5) {
                    if (Config.gb1) {
                        vdmq = true;
                    }
                }
            }
            if (pkt.command == 29) {
                if (GameClient.getInstance().focusedNpc.template.npcId == 25) {
                    if (Config.gb1) {
                        gbnv = true;
                    }
                }
            }
            if (pkt.command == -9) {
                Config.gb2 = true;
                Config.gb4 = true;
                Config.gb5 = true;
                if (GameStatus.mapId == lastMapId) {
                    khu = GameStatus.zoneId;
                    akhu = Config.akhu;
                    bkhu = Config.bkhu;
                }

            }
        }
    }

    public static void sanBoss() {
        int[] target = new int[2];

        for (int i = 0; i < MapObjects.monsters.size(); i++) {
            Monster monster = (Monster) MapObjects.monsters.elementAt(i);
            if (monster.x <= 0 || monster.y <= 0) {
                continue;
            }
            if ((monster.bossType == 1 || monster.maxHp == 10 * monster.getTemplate().baseHp) && monster.status != 0 && monster.status != 1 && SettingsMenu.sTA) {
                target[0] = monster.x;
                target[1] = monster.y;
            }
            if ((monster.bossType == 2 || monster.maxHp == 100 * monster.getTemplate().baseHp) && monster.status != 0 && monster.status != 1 && SettingsMenu.sTL) {
                target[0] = monster.x;
                target[1] = monster.y;
            }
        }

        if (target[0] != 0 && target[1] != 0 && GameClient.getInstance().targetMonster == null) {
            Config.move(target[0], target[1]);
            GameClient.getInstance().actionState = 4;
        }
    }

    public static void goBack() {
        if (GameStatus.mapId != lastMapId) {

            Config.gb3 = false;
            if (mapMarks[GameStatus.mapId] == null && Config.gb2 && gbnv && MapObjects.npcs.size() > 0) {
                for (int i = 0; i < MapObjects.npcs.size(); i++) {
                    Npc npc = (Npc) MapObjects.npcs.elementAt(i);
                    if (npc.template.npcId == 25) {
                        Sleep(1000);
                        Config.move(npc.x, npc.y);
                        Sleep(1000);
                        ChatSender.getInstance().selectNpcMenu(25, 1, 3);
                        Sleep(1000);

                    }
                }
            }
            if (mapMarks[GameStatus.mapId] == null && Config.gb2 && vdmq && MapObjects.npcs.size() > 0) {
                for (int i = 0; i < MapObjects.npcs.size(); i++) {
                    Npc npc = (Npc) MapObjects.npcs.elementAt(i);
                    if (npc.template.npcId == 5) {
                        Sleep(1000);
                        Config.move(npc.x, npc.y);
                        Sleep(1000);
                        ChatSender.getInstance().selectNpcMenu(5, 2, 0);
                        Sleep(1000);

                    }
                }
            }
            if (mapMarks[GameStatus.mapId] != null && Config.gb2) {
                Config.zkill = false;
                Config.move(mapMarks[GameStatus.mapId].x, mapMarks[GameStatus.mapId].y);
                Sleep(2000);
            }
        } else {
            if (GameStatus.zoneId == khu && Config.gb5 && GameClient.getInstance().currentHp > 0) {
                Config.gb5 = false;
                Sleep(1000);
                Config.move(homeX, homeY);
                Config.zkill = true;
                Config.gb3 = true;
            }
            if (GameStatus.zoneId != khu && akhu != 0 && bkhu != 0 && Config.gb4) {
                Config.gb4 = false;
                if (PickupThread.distance(GameClient.getInstance().x, GameClient.getInstance().y, akhu, bkhu) > 90) {
                    Sleep(500);
                    Config.move(akhu, bkhu);
                }
                Sleep(500);
                ChatSender.getInstance().changeZone(khu, -1);

            }
        }
        if (GameClient.getInstance().currentHp <= 0 && !Config.gb1 && ((Config.autoRe)
                || (!Config.autoRe && checkHT()))) {
            ChatSender.getInstance().revive();
            Config.gb3 = false;
            Sleep(500);
        }
    }

    public static void Destroy() {
        GameMidlet.instance.notifyDestroyed();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void Sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {

        }
    }

    public static void autoLogin() {
        if (GameClient.getInstance().charName != null) {
            logN = GameClient.getInstance().charName;
            myC = -1;
        }
        if (GameClient.getInstance().charName == null) {
            if (now() - log1 >= 41000 && now() - log1 < 60000) {
                long eq = 20 - ((now() - log1 - 40000) / 1000);
                CheatMenu.sendMessage("Đăng nhập lại sau " + eq + " giây...");
            }
            if (myC == 0 && now() - log1 >= 60000) {
                CheatMenu.Login();
                Config.mySkill = true;
                log1 = now();
            }
            if (myC == 1 && logN != null && now() - log2 >= 60000) {
                ChatSender.getInstance().selectCharacter(logN);
                CheatMenu.showNotice("Chọn nhân vật " + logN);
                timeOut = now();
                log2 = now();
            }
        }

    }

    public static void autoPT() {
        if (MapObjects.partyMembers != null && MapObjects.partyMembers.size() > 0) {
            PartyMember member = (PartyMember) MapObjects.partyMembers.firstElement();
            if (member.name.equals(GameClient.getInstance().charName)) {
                for (int i = 0; i < Config.dsMem.length; i++) {
                    boolean missing = true;

                    for (int j = 0; j < MapObjects.partyMembers.size(); j++) {
                        PartyMember pm = (PartyMember) MapObjects.partyMembers.elementAt(j);

                        if (Config.dsMem[i].equals(pm.name)) {
                            missing = false;
                            break;
                        }
                    }

                    if (missing && MapObjects.partyMembers.size() < Config.dsMem.length && !Config.dsMem[i].equals(GameClient.getInstance().charName)) {
                        ChatSender.getInstance().inviteParty(Config.dsMem[i]);
                        Sleep(5000);
                    }
                }
            }
        }
    }

    public static boolean checkVP(int id) {
        for (int i = 0; i < GameClient.getInstance().effects.size(); i++) {
            Spawner p = (Spawner) GameClient.getInstance().effects.elementAt(i);
            if (p.template.itemId == id) {
                return false;
            }
        }
        return true;
    }

    public static void sdVP(int id) {
        GameClient g = GameClient.getInstance();
        if (g.items != null) {
            for (int i = 0; i < g.items.length; i++) {
                if (g.items[i] != null) {
                    int iid = g.items[i].template.id;
                    if (iid == id) {
                        MapObjects.selectedIndex = i;
                        MapObjects.useSelectedItem();
                        ChatSender.getInstance().chat(ConfigReader.read(0) + "sử dụng " + g.items[i].template.name);
                    }
                }
            }
        }
    }

    public static void autoVP() {
        for (int i = 0; i < Config.autoVP.size(); i++) {
            AutoUseItem entry = (AutoUseItem) Config.autoVP.elementAt(i);
            if (checkVP(entry.id) && now() - entry.time >= 60000) {
                sdVP(entry.id);
                entry.time = now();
            }
        }
    }

    public static void autoTA() {
        if ((GameStatus.mapId == 1 || GameStatus.mapId == 27 || GameStatus.mapId == 72 || GameStatus.mapId == 38 || GameStatus.mapId == 10 || GameStatus.mapId == 17 || GameStatus.mapId == 22 || GameStatus.mapId == 32 || GameStatus.mapId == 43 || GameStatus.mapId == 48) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957) && checkVP(1249) && checkHT()) {
            Config.goBack = false;
            for (int i = 0; i < MapObjects.npcs.size(); i++) {
                Npc npc = (Npc) MapObjects.npcs.elementAt(i);
                if (npc.template.npcId == 4) {
                    Sleep(1000);
                    Config.move(npc.x, npc.y);
                    Sleep(1000);
                    sMua();
                }
            }
            Config.goBack = true;
        }
    }

    public static void startGame() {
        Sleep(2000);
        startGame = false;
        Config.autoAn = true;
    }

    public static void onSkill() {
        Sleep(2000);
        Config.mySkill = false;
        GameClient.getInstance().skill.rangeX = savedSkillRangeX;
        GameClient.getInstance().skill.rangeY = savedSkillRangeY;
        GameClient.getInstance().skill.maxTargets = savedSkillMaxTargets;
        GameClient.getInstance().skill.cooldown = savedSkillCooldown;
        GameClient.getInstance().skill.manaCost = savedSkillManaCost;
        ChatSender.getInstance().commands.check("bang");
        GameClient.skillsLoaded = true;
        Config.gb5 = true;
        Config.gb4 = true;
    }

    public static void autoAn() {
        if (checkVP(1249) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957) && now() - anTime >= 60000 && !checkHT()) {
            Config.anThucAn();
            anTime = now();
        }
    }

    public static void sMua() {
        if (checkHT()) {
            ChatSender.getInstance().buyItem(9, idta, slta);
            Sleep(3000);
        }
    }

    public void fixOut() {
        if (AutoBot.now() - AutoBot.timeOut >= 300000) {
            MapObjects.disconnect();
            AutoBot.timeOut = AutoBot.now();
        }
    }

    public static void checkCbyteTamper() {
        if (cbyte != 699) {
            ItemSettingsMenu.timestamp = now();
            ItemSettingsMenu.invalid = true;
        }
    }

    public static boolean checkHT() {
        GameClient g = GameClient.getInstance();
        if (g.items != null) {
            for (int i = 0; i < g.items.length; i++) {
                if (g.items[i] != null) {
                    int iid = g.items[i].template.id;
                    if (iid == 953 || iid == 954 || iid == 955 || iid == 956 || iid == 957 || iid == 1249) {
                        return false;
                    }
                }
            }
        } else {
            return true;
        }
        return true;
    }

    public static void setRMS() {
        try {
            RecordStore rcd = lib.RecordStore.ipenRecordStore("DataTA", false);
            if (rcd != null) {
                if (rcd.getNumRecords() >= 2) {
                    idta = Integer.parseInt(new String(rcd.getRecord(1)));
                    slta = Integer.parseInt(new String(rcd.getRecord(2)));
                    rcd.closeRecordStore();
                }
            }
        } catch (RecordStoreException rse) {

        }
    }

    public static void clears() {
        labelText = null;
        speed = 0;
        startTick = 0;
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
        savedSkillRangeX = 0;
        savedSkillRangeY = 0;
        savedSkillMaxTargets = 0;
        savedSkillCooldown = 0;
        savedSkillManaCost = 0;
        dataHelper = null;
        autoSkill = null;
        effectManager = null;
        gameState = null;
        mapMarks = null;
        lastMapId = 0;
        khu = 0;
        lastPacketType = 0;
        vdmq = false;
        gbnv = false;
        startGame = false;
        myC = 0;
        logN = null;
        log1 = 0;
        log2 = 0;
        timeOut = 0;
    }

    // XORs every byte in place and builds a string from the result
    public static String Char(byte[] bs) {
        byte[] ret = bs;
        for (int i = 0; i < bs.length; i++) {
            ret[i] = (byte) (bs[i] ^ 0x0c63df);
        }
        return new String(ret);
    }

}
