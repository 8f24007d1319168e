package game4;

import j.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AutoBot extends Thread {

    static {
        Static.regClass(41);
        cinitclone();
    }
    public static String text;
    public static long speed;
    public static long xStamp;
    public static long anTime;
    public static int hackGiay;
    public static int targetX;
    public static int targetY;
    public static int hp;
    public static int akhu;
    public static int bkhu;
    public static int cbyte;
    public static int slta;
    public static int idta;
    public static ResourceData ddr;

    public static int skillX;
    public static int skillY;
    public static int skillCount;
    public static int skillSlot;
    public static int skillLevel;
    public static AutoSettingsScreen ddq;
    public static ItemVipMenu eff;
    public static VipItemList egg;
    public static PathPoint[] m1;
    public static short m2;
    public static byte khu;
    public static byte lastCmd;
    public static boolean vdmq;
    public static boolean gbnv;
    public static boolean startGame;
    public static int myC;
    public static String logN;
    public static long log1;
    public static long log2;
    public static long timeOut;

    public static void cinitclone() {
        text = Char(new byte[]{-120, -66, -81, -119, -74, -81, -15, -113, -83, -80});
        speed = 40;
        xStamp = 0;
        hp = 1000;
        cbyte = 699;
        slta = 5;
        idta = 4;
        ddr = new ResourceData();
        ddq = new AutoSettingsScreen();
        eff = new ItemVipMenu();
        egg = new VipItemList();
        m1 = new PathPoint[250];
        vdmq = false;
        gbnv = false;
        startGame = true;
        myC = -1;
        log1 = now() - 60000;
        log2 = now() - 60000;
    }

    public AutoBot() {
        egg.loadList();
    }

    public void run() {
        while (true) {
            hackGiay = BotSettings.hackGiay;
            if (GameContext.current().playerName != null && (BotSettings.autoVP != null && BotSettings.autoVP.size() > 0)) {
                autoVP();
            }
            if (GameContext.current().playerName != null && BotSettings.anVP) {
                GameLists.groundItems.removeAllElements();
            }
            if (GameContext.current().playerName != null && BotSettings.neQuai) {
                autoNeQuai();
            }
            if (GameContext.current().playerName != null && BotSettings.sanBoss) {
                sanBoss();
            }
            if (BotSettings.autoLogin) {
                autoLogin();
            }
            if (GameContext.current().playerName != null && BotSettings.autoPT) {
                autoPT();
            }
            if (GameContext.current().playerName != null && BotSettings.goBack) {
                goBack();
            }
            if (GameContext.current().playerName != null && BotSettings.AutoTA) {
                autoTA();
            }
            if (GameContext.current().playerName != null && BotSettings.mySkill) {
                onSkill();
            }
            if (GameContext.current().playerName != null && BotSettings.autoAn) {
                autoAn();
            }
            if (GameContext.current().playerName != null && startGame) {
                startGame();
            }
            ddq.auto();
            if (GameContext.current().playerName != null) {
                TranhQuai();
            }
            if (GameContext.current().playerName != null && BotSettings.autoLogin) {
                fixOut();
            }

            if (ItemVipMenu.dataInvalid) {
                if (now() - ItemVipMenu.lastUpdate >= 3698370)	{
                    throw new RuntimeException();
                } 
            }  

            try {
                Thread.sleep(1);
            } catch (Exception ex) {
            }
        }
    }

    public void autoNeQuai() {
        if (GameContext.current().hp <= hp) {
            BotSettings.move(BotSettings.xbv, BotSettings.ybv);
        }

        if (GameContext.current().hp == GameContext.current().maxHp) {
            BotSettings.move(targetX, targetY);
        }

    }

    public void TranhQuai() {
        if (GameContext.current().targetMonster != null) {
            if (GameContext.current().targetMonster.type == 1 && AutoSettingsScreen.TA || GameContext.current().targetMonster.type == 2 && AutoSettingsScreen.TL || GameContext.current().targetMonster.type == 3 && AutoSettingsScreen.TT) {
                GameContext.current().targetMonster.x = -100;
                GameContext.current().targetMonster.y = -100;
            }
        }

    }

    public static void handlePacket(Packet packet) {

        lastCmd = packet.cmd;

        if (BotSettings.autoLogin == true) {
            if (packet.cmd == 60) {
                timeOut = now();
            }
        }
        if (BotSettings.goBack == true) {
            // update save point
            if (packet.cmd == 60) {
                BotSettings.gb1 = false;
                BotSettings.gb3 = true;
                m2 = GameState.mapId;
            }

            // update save point
            if ((packet.cmd == -17) && BotSettings.gb1) {
                m1[GameState.mapId] = new PathPoint(GameContext.current().posX, GameContext.current().posY);
            }



            if (packet.cmd == 29 && GameContext.current().selected.info.id == 5 && BotSettings.gb1) {
                vdmq = true;
            }

            if (packet.cmd == 29 && GameContext.current().selected.info.id == 25 && BotSettings.gb1) {
                gbnv = true;
            }
            if (packet.cmd == -9) {
                BotSettings.gb2 = true;

                BotSettings.gb4 = true;

                BotSettings.gb5 = true;

                if (GameState.mapId == m2) {
                    khu = GameState.areaId;
                    akhu = BotSettings.akhu;
                    bkhu = BotSettings.bkhu;
                }
            }




        }




    }

    public static void sanBoss() {

        int[] boss = new int[2];

        for (int i = 0; i < GameLists.monsters.size(); i++) {

            ItemPos m = (ItemPos) GameLists.monsters.elementAt(i);

            if (m.x > 0 && m.y > 0) {
                if (m.type == 1 || m.level == m.info().baseLevel * 10) {
                    if (m.state != 0 && m.state != 1) {
                        if (AutoSettingsScreen.sTA) {
                            boss[0] = m.x;
                            boss[1] = m.y;
                        }
                    }
                }

                if (m.type == 2 || m.level == m.info().baseLevel * 100) {
                    if (m.state != 0 && m.state != 1) {
                        if (AutoSettingsScreen.sTL) {
                            boss[0] = m.x;
                            boss[1] = m.y;
                        }
                    }
                }
            }
        }

        if (boss[0] != 0 && boss[1] != 0 && GameContext.current().targetMonster == null) {

            BotSettings.move(boss[0], boss[1]);

            GameContext.current().state = 4;

        }


    }

    public static void goBack() {

        if (GameState.mapId != m2) {

            BotSettings.gb3 = false;

            if (m1[GameState.mapId] == null && BotSettings.gb2 && gbnv && GameLists.mapObjects.size() > 0) {
                for (int i = 0; i < GameLists.mapObjects.size(); i++) {
                    MapItem item = (MapItem) GameLists.mapObjects.elementAt(i);
                    if (item.info.id == 25) {
                        Sleep(1000);
                        BotSettings.move(item.x, item.y);
                        Sleep(1000);
                        ChatSender.instance().sendUseItem(25, 1, 3);
                        Sleep(1000);
                    }
                }
            }

            if (m1[GameState.mapId] == null && BotSettings.gb2 && vdmq && GameLists.mapObjects.size() > 0) {
                for (int i = 0; i < GameLists.mapObjects.size(); i++) {
                    MapItem item = (MapItem) GameLists.mapObjects.elementAt(i);
                    if (item.info.id == 5) {
                        Sleep(1000);
                        BotSettings.move(item.x, item.y);
                        Sleep(1000);
                        ChatSender.instance().sendUseItem(5, 2, 0);
                        Sleep(1000);
                    }
                }
            }



            if (m1[GameState.mapId] != null && BotSettings.gb2) {
                BotSettings.zkill = false;
                BotSettings.move(m1[GameState.mapId].x, m1[GameState.mapId].y);
                Sleep(2000);
            }


        } else {

            if (GameState.areaId == khu && BotSettings.gb5 && GameContext.current().hp > 0) {
                BotSettings.gb5 = false;
                Sleep(1000);
                BotSettings.move(targetX, targetY);
                BotSettings.zkill = true;
                BotSettings.gb3 = true;
            }


            if (GameState.areaId != khu && akhu != 0 && bkhu != 0 && BotSettings.gb4) {
                BotSettings.gb4 = false;
                if (ItemPicker.distance(GameContext.current().posX, GameContext.current().posY, akhu, bkhu) > 90) {
                    Sleep(500);
                    BotSettings.move(akhu, bkhu);
                }
                Sleep(500);
                ChatSender.instance().travelTo(khu, -1);
            }
        }

        if (GameContext.current().hp <= 0 && !BotSettings.gb1 && (BotSettings.autoRe || (!BotSettings.autoRe && checkHT()))) {
            ChatSender.instance().respawn();
            BotSettings.gb3 = false;
            Sleep(500);
        }
    }

    public static void Destroy() {
        GameMidlet.instance.notifyDestroyed();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void Sleep(long whichTime) {
        try {
            sleep(whichTime);
        } catch (Exception ex) {
        }
    }

    public static void autoLogin() {

        if (GameContext.current().playerName != null) {
            logN = GameContext.current().playerName;
            myC = -1;
        }

        if (GameContext.current().playerName == null) {

            // if bi roi


            if (now() - log1 >= 41000 && now() - log1 < 60000) {
                long count = 20 - (now() - log1 - 40000) / 1000;
                CheatMenu.showMessage("Đăng nhập lại sau " + count + " giây...");
            }


            if (myC == 0 && now() - log1 >= 60000) {
                CheatMenu.Login();
                BotSettings.mySkill = true;
                log1 = now();
            }

            // if chua chon nv

            if (myC == 1 && logN != null && now() - log2 >= 60000) {
                ChatSender.instance().sendLogin(logN);
                CheatMenu.showNotice("Chọn nhân vật " + logN);
                timeOut = now();
                log2 = now();
            }
        }

    }

    public static void autoPT() {
        if (GameLists.partyList != null && GameLists.partyList.size() > 0) {
            PartyMember firstMember = (PartyMember) GameLists.partyList.firstElement();

            if (firstMember.name.equals(GameContext.current().playerName)) {
                for (int j = 0; j < BotSettings.dsMem.length; j++) {
                    boolean flgInvite = true;
                    for (int i = 0; i < GameLists.partyList.size(); i++) {
                        PartyMember member = (PartyMember) GameLists.partyList.elementAt(i);
                        if (BotSettings.dsMem[j].equals(member.name)) {
                            flgInvite = false; //neu trong party roi thi ko moi
                        }
                    }

                    if (flgInvite && GameLists.partyList.size() < BotSettings.dsMem.length) {
                        if (!BotSettings.dsMem[j].equals(GameContext.current().playerName)) {
                            ChatSender.instance().invitePlayer(BotSettings.dsMem[j]);
                            Sleep(5000);
                        }
                    }
                }
            }
        }

    }

    public static boolean checkVP(int itemId) {
        for (int i = 0; i < GameContext.current().buffs.size(); i++) {
            if (((ItemSlot) GameContext.current().buffs.elementAt(i)).item.id == itemId) {
                return false;
            }
        }
        return true;
    }

    public static String Char(byte[] data) {

        byte[] aval = data;

        for (int i = 0; i < data.length; i++) {
            byte b = (byte) (data[i] ^ 0xc63df);

            aval[i] = b;
        }

        return new String(aval);
    }

    public static void sdVP(int itemId) {
        GameContext context = GameContext.current();
        if (context.slots != null) {
            for (int i = 0; i < context.slots.length; i++) {
                if (context.slots[i] != null) {
                    int id = context.slots[i].item.id;
                    if (id == itemId) {
                        GameLists.selectedSlot = i;
                        GameLists.refreshBag();
                        ChatSender.instance().chat(ResourceData.read(0) + "sử dụng " + context.slots[i].item.name);
                    }
                }
            }
        }

    }

    public static void autoVP() {
        for (int i = 0; i < BotSettings.autoVP.size(); i++) {
            TimedId item = (TimedId) BotSettings.autoVP.elementAt(i);
            int itemId = item.id;
            if (checkVP(itemId) && (now() - item.time) >= 60 * 1000) {
                sdVP(itemId);
                item.time = now();
            }
        }
    }

    public static void autoTA() {
        if (GameState.mapId == 1 || GameState.mapId == 27 || GameState.mapId == 72 || GameState.mapId == 38
                || GameState.mapId == 10 || GameState.mapId == 17 || GameState.mapId == 22 || GameState.mapId == 32
                || GameState.mapId == 43 || GameState.mapId == 48) {
           
            if (checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957) && checkVP(1249) && checkHT()) {
                BotSettings.goBack = false;
                for (int i = 0; i < GameLists.mapObjects.size(); i++) {
                    MapItem item = (MapItem) GameLists.mapObjects.elementAt(i);
                    if (item.info.id == 4) {
                        Sleep(1000);
                        BotSettings.move(item.x, item.y);
                        Sleep(1000);
                        sMua();
                    }
                }
                BotSettings.goBack = true;
            }
          
        }
    }



    // start Game

    public static void startGame() {
        Sleep(2000);		
		startGame = false;
		BotSettings.autoAn = true;
    }
    
	
	// script skill

    public static void onSkill() {
		Sleep(2000);
		BotSettings.mySkill = false;
        GameContext.current().attackSkill.x = skillX;
        GameContext.current().attackSkill.y = skillY;
        GameContext.current().attackSkill.count = skillCount;
        GameContext.current().attackSkill.slot = skillSlot;
        GameContext.current().attackSkill.level = skillLevel;
		ChatSender.instance().skills.check("bang");
        GameContext.selectingSkill = true;
        BotSettings.gb5 = true;
        BotSettings.gb4 = true;
    }
  
    

    // auto an

    public static void autoAn() {

        if (checkVP(1249) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957)) {
            if (now() - anTime >= 60 * 1000) {
                if (!checkHT()) {
                    BotSettings.anThucAn();
                    anTime = now();
                }
            }
        }

    }

    // buy tu ao

    public static void sMua() {

        if (checkHT()) {
            ChatSender.instance().sendAction(9, idta, slta);
            Sleep(3000);
        }
    }

    public void fixOut() {

        if ((now() - timeOut >= 5 * 60 * 1000)) {
            GameLists.resetState();
            timeOut = now();
        }

    }

    public static void abc() {
        if (cbyte != 699) {
            ItemVipMenu.lastUpdate = now();
            ItemVipMenu.dataInvalid = true;
            
        }
    }

    public static boolean checkHT() {
        GameContext context = GameContext.current();
        if (context.slots != null) {
            for (int i = 0; i < context.slots.length; i++) {
                if (context.slots[i] != null) {
                    int id = context.slots[i].item.id;
                    if (id == 953 || id == 954 || id == 955 || id == 956 || id == 957 || id == 1249) {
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
            RecordStore r = lib.RecordStore.jpenRecordStore("DataTA", false);
            if (r != null && r.getNumRecords() >= 2) {
                idta = Integer.parseInt(new String(r.getRecord(1)));
                slta = Integer.parseInt(new String(r.getRecord(2)));
                r.closeRecordStore();
            }
        } catch (RecordStoreException ex) {
        }
    }

    public static void clears() {
        text = null;
        speed = 0;
        xStamp = 0;
        anTime = 0;
        hackGiay = 0;
        targetX = 0;
        targetY = 0;
        hp = 0;
        akhu = 0;
        bkhu = 0;
        cbyte = 0;
        slta = 0;
        idta = 0;
        skillX = 0;
        skillY = 0;
        skillCount = 0;
        skillSlot = 0;
        skillLevel = 0;
        ddr = null;
        ddq = null;
        eff = null;
        egg = null;
        m1 = null;
        m2 = 0;
        khu = 0;
        lastCmd = 0;
        vdmq = false;
        gbnv = false;
        startGame = false;
        myC = 0;
        logN = null;
        log1 = 0;
        log2 = 0;
        timeOut = 0;
    }
}
