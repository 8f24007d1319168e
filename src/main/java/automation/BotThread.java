package automation;

import automation.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/*
 * Core automation loop: reacts to incoming packets and drives auto-login,
 * auto-eat, respawn and return-to-spot, elite hunting, party invites and movement.
 */
public class BotThread extends Thread {
    public static short m2;
    public static int savedSkillG, savedSkillH, savedSkillI, savedSkillJ, savedSkillE;
    public static long anTime;
    public static int idta, slta;
    public static int hackGiay;
    public static int hp;
    public static int targetX, targetY;
    public static int akhu, bkhu;
    public static byte khu;
    public static boolean startGame;
    public static int myC;
    public static long log2, timeOut, log1;
    public static long cachedX;
    public static long speed;
    public static int cbyte;

    public BotThread() {
        tamperGuard.init();
    }

    public void run() {
        while (true) {
            hackGiay = AutoSettings.hackGiay;
            if (GameState.current().playerName != null && (AutoSettings.autoVP != null && AutoSettings.autoVP.size() > 0))
                autoVP();
            if (GameState.current().playerName != null && AutoSettings.anVP)
                ClientHub.groundItems.removeAllElements();
            if (GameState.current().playerName != null && AutoSettings.avoidMobs)
                autoNeQuai();
            if (GameState.current().playerName != null && AutoSettings.sanBoss)
                sanBoss();
            if (AutoSettings.autoLogin)
                autoLogin();
            if (GameState.current().playerName != null && AutoSettings.autoPT)
                autoPT();
            if (GameState.current().playerName != null && AutoSettings.goBack)
                goBack();
            if (GameState.current().playerName != null && AutoSettings.AutoTA)
                autoTA();
            if (GameState.current().playerName != null && AutoSettings.mySkill)
                onSkill();
            if (GameState.current().playerName != null && AutoSettings.autoAn)
                autoAn();
            if (GameState.current().playerName != null && startGame)
                startGame();
            configFlags.auto();
            if (GameState.current().playerName != null)
                TranhQuai();
            if (GameState.current().playerName != null && AutoSettings.autoLogin)
                fixOut();
            if (FavoriteItemMenu.licenseBad && now() - FavoriteItemMenu.lastCheck >= 3698370L)
                throw new RuntimeException();
            try {
                sleep(1L);
            } catch (Exception e) {
            }
        }
    }

    public void autoNeQuai() {
        if (GameState.current().hp <= hp)
            AutoSettings.move(AutoSettings.safeX, AutoSettings.safeY);
        if (GameState.current().hp == GameState.current().maxHp)
            AutoSettings.move(targetX, targetY);
    }

    public void TranhQuai() {
        if (GameState.current().targetMob != null &&
                ((GameState.current().targetMob.tier == 1 && SettingsScreen.avoidElite)
                        || (GameState.current().targetMob.tier == 2 && SettingsScreen.avoidCommander)
                        || (GameState.current().targetMob.tier == 3 && SettingsScreen.avoidBandit))) {
            GameState.current().targetMob.posX = -100;
            GameState.current().targetMob.posY = -100;
        }
    }

    public static void abc() {
        if (cbyte != 699) {
            FavoriteItemMenu.lastCheck = now();
            FavoriteItemMenu.licenseBad = true;
        }
    }

    public static void handlePacket(Packet evt) {
        lastPacketType = evt.opcode;
        if (AutoSettings.autoLogin && evt.opcode == 60)
            timeOut = now();
        if (AutoSettings.goBack) {
            if (evt.opcode == 60) {
                AutoSettings.returnPending = false;
                AutoSettings.moveAllowed = true;
                m2 = MapInfo.mapId;
            }
            if (evt.opcode == -17 && AutoSettings.returnPending)
                m1[MapInfo.mapId] = new SavedSpot(GameState.current().playerX, GameState.current().playerY);
            if (evt.opcode == 29 && GameState.current().skills.info.id == 5 && AutoSettings.returnPending)
                vdmq = true;
            if (evt.opcode == 29 && GameState.current().skills.info.id == 25 && AutoSettings.returnPending)
                gbnv = true;
            if (evt.opcode == -9) {
                AutoSettings.returnEnabled = true;
                AutoSettings.arrivalPending = true;
                AutoSettings.healPending = true;
                if (MapInfo.mapId == m2) {
                    khu = MapInfo.zone;
                    akhu = AutoSettings.homeX;
                    bkhu = AutoSettings.homeY;
                }
            }
        }
    }

    public static void sanBoss() {
        GameActor A;
        int[] coords = new int[2];
        for (int j = 0; j < ClientHub.mobs.size(); j++) {
            A = (GameActor) ClientHub.mobs.elementAt(j);
            if (A.posX > 0 && A.posY > 0) {
                if ((A.tier == 1 || A.templateId == 10 * A.template().level)
                        && A.state != 0 && A.state != 1 && SettingsScreen.huntElite) {
                    coords[0] = A.posX;
                    coords[1] = A.posY;
                }
                if ((A.tier == 2 || A.templateId == 100 * A.template().level)
                        && A.state != 0 && A.state != 1 && SettingsScreen.huntCommander) {
                    coords[0] = A.posX;
                    coords[1] = A.posY;
                }
            }
        }
        if (coords[0] != 0 && coords[1] != 0 && GameState.current().targetMob == null) {
            AutoSettings.move(coords[0], coords[1]);
            GameState.current().attackMode = 4;
        }
    }

    public static void goBack() {
        int part;
        if (MapInfo.mapId != m2) {
            AutoSettings.moveAllowed = false;
            if (m1[MapInfo.mapId] == null && AutoSettings.returnEnabled && gbnv && ClientHub.npcs.size() > 0) {
                for (part = 0; part < ClientHub.npcs.size(); part++) {
                    NpcInfo npc2 = (NpcInfo) ClientHub.npcs.elementAt(part);
                    if (npc2.info.id == 25) {
                        Sleep(1000L);
                        AutoSettings.move(npc2.baseAction, npc2.level);
                        Sleep(1000L);
                        ChatService.instance().trainCharacter(25, 1, 3);
                        Sleep(1000L);
                    }
                }
            }
            if (m1[MapInfo.mapId] == null && AutoSettings.returnEnabled && vdmq && ClientHub.npcs.size() > 0)
                for (part = 0; part < ClientHub.npcs.size(); part++) {
                    NpcInfo npc3 = (NpcInfo) ClientHub.npcs.elementAt(part);
                    if (npc3.info.id == 5) {
                        Sleep(1000L);
                        AutoSettings.move(npc3.baseAction, npc3.level);
                        Sleep(1000L);
                        ChatService.instance().trainCharacter(5, 2, 0);
                        Sleep(1000L);
                    }
                }
            if (m1[MapInfo.mapId] != null && AutoSettings.returnEnabled) {
                AutoSettings.killOn = false;
                AutoSettings.move(m1[MapInfo.mapId].x, m1[MapInfo.mapId].y);
                Sleep(2000L);
            }
        } else {
            if (MapInfo.zone == khu && AutoSettings.healPending && GameState.current().hp > 0) {
                AutoSettings.healPending = false;
                Sleep(1000L);
                AutoSettings.move(targetX, targetY);
                AutoSettings.killOn = true;
                AutoSettings.moveAllowed = true;
            }
            if (MapInfo.zone != khu && akhu != 0 && bkhu != 0 && AutoSettings.arrivalPending) {
                AutoSettings.arrivalPending = false;
                if (PickupThread.distance(GameState.current().playerX, GameState.current().playerY, akhu, bkhu) > 90.0) {
                    Sleep(500L);
                    AutoSettings.move(akhu, bkhu);
                }
                Sleep(500L);
                ChatService.instance().changeMap(khu, -1);
            }
        }
        if (GameState.current().hp <= 0 && !AutoSettings.returnPending && (AutoSettings.autoRe || (!AutoSettings.autoRe && checkHT()))) {
            ChatService.instance().respawn();
            AutoSettings.moveAllowed = false;
            Sleep(500L);
        }
    }

    public static void Destroy() {
        GameMidlet.game.notifyDestroyed();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void Sleep(long el) {
        try {
            sleep(el);
        } catch (Exception e) {
        }
    }

    public static void startGame() {
        Sleep(2000L);
        startGame = false;
        AutoSettings.autoAn = true;
    }

    public static String loginTag;

    public static String logN;

    public static void autoLogin() {
        if (GameState.current().playerName != null) {
            logN = GameState.current().playerName;
            myC = -1;
        }
        if (GameState.current().playerName == null) {
            if (now() - log1 >= 41000L && now() - log1 < 60000L) {
                long remainingSeconds = 20L - (now() - log1 - 40000L) / 1000L;
                PremiumMenu.showMessage(new StringBuffer().append("Đăng nhập lại sau ").append(remainingSeconds).append(" giây...").toString());
            }
            if (myC == 0 && now() - log1 >= 60000L) {
                PremiumMenu.Login();
                AutoSettings.mySkill = true;
                log1 = now();
            }
            if (myC == 1 && logN != null && now() - log2 >= 60000L) {
                ChatService.instance().selectChar(logN);
                PremiumMenu.showNotice(new StringBuffer().append("Chọn nhân vật ").append(logN).toString());
                timeOut = now();
                log2 = now();
            }
        }
    }

    public static void autoPT() {
        if (ClientHub.partyMembers == null || ClientHub.partyMembers.size() <= 0 || !((PartyMember) ClientHub.partyMembers.firstElement()).name.equals(GameState.current().playerName))
            return;
        for (int i = 0; i < AutoSettings.dsMem.length; i++) {
            boolean needInvite = true;
            for (int j = 0; j < ClientHub.partyMembers.size(); j++) {
                PartyMember party = (PartyMember) ClientHub.partyMembers.elementAt(j);
                if (AutoSettings.dsMem[i].equals(party.name))
                    needInvite = false;
            }
            if (needInvite && ClientHub.partyMembers.size() < AutoSettings.dsMem.length && !AutoSettings.dsMem[i].equals(GameState.current().playerName)) {
                ChatService.instance().invite(AutoSettings.dsMem[i]);
                Sleep(5000L);
            }
        }
    }

    public static void onSkill() {
        Sleep(2000L);
        AutoSettings.mySkill = false;
        GameState.current().attackStats.rangeX = savedSkillG;
        GameState.current().attackStats.rangeY = savedSkillH;
        GameState.current().attackStats.maxTargets = savedSkillI;
        GameState.current().attackStats.hitLimit = savedSkillJ;
        GameState.current().attackStats.range = savedSkillE;
        ChatService.instance().checker.check("bang");
        GameState.skillReady = true;
        AutoSettings.healPending = true;
        AutoSettings.arrivalPending = true;
    }

    public static boolean checkVP(int id) {
        for (int i = 0; i < GameState.current().buffs.size(); i++) {
            GameEvent entry = (GameEvent) GameState.current().buffs.elementAt(i);
            if (entry.effect.id == id)
                return false;
        }
        return true;
    }

    public static String Char(byte[] j) {
        byte[] result = j;
        for (int i = 0; i < j.length; i++)
            result[i] = (byte) (j[i] ^ 0xc63df);
        return new String(result);
    }

    public static void sdVP(int i) {
        GameState world = GameState.current();
        if (world.inventory != null) {
            for (int j = 0; j < world.inventory.length; j++)
                if (world.inventory[j] != null) {
                    int key = world.inventory[j].item.id;
                    if (key == i) {
                        ClientHub.selectedIndex = j;
                        ClientHub.refreshSkills();
                        ChatService.instance().chat(new StringBuffer()
                                .append(StringTable.read(0))
                                .append("sử dụng ")
                                .append(world.inventory[j].item.name).toString());
                    }
                }
        }
    }

    public static void autoVP() {
        for (int i = 0; i < AutoSettings.autoVP.size(); i++) {
            TimedId vp = (TimedId) AutoSettings.autoVP.elementAt(i);
            if (checkVP(vp.id) && now() - vp.time >= 60000L) {
                sdVP(vp.id);
                vp.time = now();
            }
        }
    }

    public static void autoTA() {
        if ((MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72 || MapInfo.mapId == 38 || MapInfo.mapId == 10
                || MapInfo.mapId == 17 || MapInfo.mapId == 22 || MapInfo.mapId == 32 || MapInfo.mapId == 43
                || MapInfo.mapId == 48) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957)
                && checkVP(1249) && checkHT()) {
            AutoSettings.goBack = false;
            for (int j = 0; j < ClientHub.npcs.size(); j++) {
                NpcInfo npc = (NpcInfo) ClientHub.npcs.elementAt(j);
                if (npc.info.id == 4) {
                    Sleep(1000L);
                    AutoSettings.move(npc.baseAction, npc.level);
                    Sleep(1000L);
                    sMua();
                }
            }
            AutoSettings.goBack = true;
        }
    }

    public static void setRMS() {
        try {
            RecordStore store = lib.RecordStore.hpenRecordStore("DataTA", false);
            if (store != null && store.getNumRecords() >= 2) {
                idta = Integer.parseInt(new String(store.getRecord(1)));
                slta = Integer.parseInt(new String(store.getRecord(2)));
                store.closeRecordStore();
            }
        } catch (RecordStoreException ex) {
        }
    }

    public static void sMua() {
        if (checkHT()) {
            ChatService.instance().useItem(9, idta, slta);
            Sleep(3000L);
        }
    }

    public static void autoAn() {
        if (checkVP(1249) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957)
                && now() - anTime >= 60000L && !checkHT()) {
            AutoSettings.anThucAn();
            anTime = now();
        }
    }

    public static boolean checkHT() {
        GameState world = GameState.current();
        if (world.inventory != null) {
            for (int j = 0; j < world.inventory.length; j++)
                if (world.inventory[j] != null) {
                    int key = world.inventory[j].item.id;
                    if (key == 953 || key == 954 || key == 955 || key == 956 || key == 957 || key == 1249)
                        return false;
                }
            return true;
        } else
            return true;
    }

    public void fixOut() {
        if (now() - timeOut >= 300000L) {
            ClientHub.reconnect();
            timeOut = now();
        }
    }

    public static void clears() {
        anTime = 0;
        hackGiay = 0;
        targetX = 0;
        targetY = 0;
        akhu = 0;
        bkhu = 0;
        idta = 0;
        slta = 0;
        cachedX = 0;
        speed = 0;
        cbyte = 0;
        log1 = 0;
        savedSkillG = 0;
        savedSkillH = 0;
        savedSkillI = 0;
        savedSkillJ = 0;
        savedSkillE = 0;
        startGame = false;
        logN = null;
        log2 = 0;
        timeOut = 0;
        hp = 0;
        m2 = 0;
        khu = 0;
        myC = 0;
        loginTag = null;
        textTable = null;
        configFlags = null;
        ticker = null;
        tamperGuard = null;
        m1 = null;
        lastPacketType = 0;
        vdmq = false;
        gbnv = false;
    }

    public static boolean vdmq;
    public static boolean gbnv;
    public static byte lastPacketType;
    public static PickupSettingsMenu tamperGuard;
    public static FavoriteItemMenu ticker;
    public static SavedSpot[] m1;
    public static StringTable textTable;
    public static SettingsScreen configFlags;
    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        cachedX = 0;
        speed = 40;
        cbyte = 699;
        hp = 1000;
        idta = 4;
        slta = 5;
        startGame = true;
        vdmq = false;
        gbnv = false;
        loginTag = Char(new byte[] {-120,-66,-81,-119,-74,-81,-15,-113,-83,-80});
        myC = -1;
        m1 = new SavedSpot[250];
        textTable = new StringTable();
        configFlags = new SettingsScreen();
        ticker = new FavoriteItemMenu();
        tamperGuard = new PickupSettingsMenu();
        log1 = now() - 60000L;
        log2 = now() - 60000L;
    }
}
