package app;

import c.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AutoBot extends Thread {

  public static String tag;
  public static long speed;
  public static long lastTick;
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
  public static int skillG;
  public static int skillH;
  public static int skillI;
  public static int skillJ;
  public static int skillE;
  public static SkillReader ddr;
  public static DailyTask ddq;
  public static StringUtil eff;
  public static AutoUseList egg;
  public static Point[] savedSpots;
  public static short savedSpotMap;
  public static byte khu;
  public static byte lastPacketCode;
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
    tag = Char(new byte[]{
      -120, -66, -81, -119, -74, -81, -15, -113, -83, -80
    });
    speed = 40L;
    lastTick = 0L;
    hp = 1000;
    cbyte = 699;
    slta = 5;
    idta = 4;
    ddr = new SkillReader();
    ddq = new DailyTask();
    eff = new StringUtil();
    egg = new AutoUseList();
    savedSpots = new Point[250];
    vdmq = false;
    gbnv = false;
    startGame = true;
    myC = -1;
    log1 = now() - 60000L;
    log2 = now() - 60000L;
  }

  public AutoBot() {
    egg.load();
  }

  public void run() {
    while (true) {
      hackGiay = Config.hackGiay;
      if (GameClient.getInstance().charName != null && (Config.autoVP != null && Config.autoVP.size() > 0)) {
        autoVP();
      }
      if (GameClient.getInstance().charName != null && Config.anVP) {
        GameLists.items.removeAllElements();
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
      ddq.auto();
      if (GameClient.getInstance().charName != null) {
        TranhQuai();
      }
      if (GameClient.getInstance().charName != null && Config.autoLogin) {
        fixOut();
      }
      // stops the thread once the tamper flag has been set for long enough
      if (StringUtil.tampered && now() - StringUtil.tamperTime >= 3698370L) {
        throw new RuntimeException();
      }
      try {
        Thread.sleep(1L);
      } catch (Exception ex) {
      }
    }
  }

  public void autoNeQuai() {
    if (GameClient.getInstance().currentHp <= hp) {
      Config.move(Config.xbv, Config.ybv);
    }
    if (GameClient.getInstance().currentHp == GameClient.getInstance().maxHp) {
      Config.move(targetX, targetY);
    }
  }

  public void TranhQuai() {
    if (GameClient.getInstance().mobFocus != null) {
      if (((GameClient.getInstance().mobFocus.rank == 1 && DailyTask.TA)
          || (GameClient.getInstance().mobFocus.rank == 2 && DailyTask.TL)
          || (GameClient.getInstance().mobFocus.rank == 3) && DailyTask.TT)) {
        GameClient.getInstance().mobFocus.posX = -100;
        GameClient.getInstance().mobFocus.posY = -100;
      }
    }
  }

  public static void onPacket(Packet packet) {

    lastPacketCode = packet.command;
    if (Config.autoLogin && packet.command == 60) {
      timeOut = now();
    }
    if (Config.goBack) {
      if (packet.command == 60) {
        Config.gb1 = false;
        Config.gb3 = true;
        savedSpotMap = Map.mapId;
      }
      if (packet.command == -17 && Config.gb1) {
        savedSpots[Map.mapId] = new Point(GameClient.getInstance().posX, GameClient.getInstance().posY);
      }
      if (packet.command == 29 && GameClient.getInstance().npcFocus.template.npcId == 5 && Config.gb1) {
        vdmq = true;
      }
      if (packet.command == 29 && GameClient.getInstance().npcFocus.template.npcId == 25 && Config.gb1) {
        gbnv = true;
      }
      if (packet.command == -9) {
        Config.gb2 = true;
        Config.gb4 = true;
        Config.gb5 = true;
        if (Map.mapId == savedSpotMap) {
          khu = Map.zoneId;
          akhu = Config.akhu;
          bkhu = Config.bkhu;
        }
      }
    }
  }

  public static void sanBoss() {
    int[] a = new int[2];
    for (int i = 0; i < GameLists.mobs.size(); i++) {
      MobInfo mob = (MobInfo) GameLists.mobs.elementAt(i);
      if (mob.posX > 0 && mob.posY > 0) {
        if (mob.rank == 1 || mob.maxHp == 10 * mob.getTemplate().baseHp) {
          if (mob.status != 0 && mob.status != 1 && DailyTask.sTA) {
            a[0] = mob.posX;
            a[1] = mob.posY;
          }
        }
        if (mob.rank == 2 || mob.maxHp == 100 * mob.getTemplate().baseHp) {
          if (mob.status != 0 && mob.status != 1 && DailyTask.sTL) {
            a[0] = mob.posX;
            a[1] = mob.posY;
          }
        }
      }
    }
    if (a[0] != 0 && a[1] != 0 && GameClient.getInstance().mobFocus == null) {
      Config.move(a[0], a[1]);
      GameClient.getInstance().state = 4;
    }
  }

  public static void goBack() {
    if (Map.mapId != savedSpotMap) {
      Config.gb3 = false;
      if (savedSpots[Map.mapId] == null && Config.gb2 && gbnv && GameLists.npcs.size() > 0) {
        for (int i = 0; i < GameLists.npcs.size(); i ++) {
          Npc npc = (Npc) GameLists.npcs.elementAt(i);
          if (npc.template.npcId == 25) {
            Sleep(1000L);
            Config.move(npc.posX, npc.posY);
            Sleep(1000L);
            NetworkClient.getInstance().npcMenu(25, 1, 3);
            Sleep(1000L);
          }
        }
      }
      if (savedSpots[Map.mapId] == null && Config.gb2 && vdmq && GameLists.npcs.size() > 0) {
        for (int i = 0; i < GameLists.npcs.size(); i ++) {
          Npc npc = (Npc) GameLists.npcs.elementAt(i);
          if (npc.template.npcId == 5) {
            Sleep(1000L);
            Config.move(npc.posX, npc.posY);
            Sleep(1000L);
            NetworkClient.getInstance().npcMenu(5, 2, 0);
            Sleep(1000L);
          }
        }
      }
      if (savedSpots[Map.mapId] != null && Config.gb2) {
        Config.zkill = false;
        Config.move(savedSpots[Map.mapId].x, savedSpots[Map.mapId].y);
        Sleep(2000L);
      }
    } else {
      if (Map.zoneId == khu && Config.gb5 && GameClient.getInstance().currentHp > 0) {
        Config.gb5 = false;
        Sleep(1000L);
        Config.move(targetX, targetY);
        Config.zkill = true;
        Config.gb3 = true;
      }
      if (Map.zoneId != khu && akhu != 0 && bkhu != 0 && Config.gb4) {
        Config.gb4 = false;
        if (PickupThread.distance(GameClient.getInstance().posX, GameClient.getInstance().posY, akhu, bkhu) > 90) {
          Sleep(500L);
          Config.move(akhu, bkhu);
        }
        Sleep(500L);
        NetworkClient.getInstance().changeZone(khu, -1);
      }
    }
    if (GameClient.getInstance().currentHp <= 0 && !Config.gb1) {
      if (Config.autoRe || (!Config.autoRe && checkHT())) {
        NetworkClient.getInstance().revive();
        Config.gb3 = false;
        Sleep(500L);
      }
    }
  }

  public static void Destroy() {
    GameMidlet.instance.notifyDestroyed();
  }

  public static long now() {
    return System.currentTimeMillis();
  }

  public static void Sleep(long time) {
    try {
      Thread.sleep(time);
    } catch (Exception ex) {
    }
  }

  public static void autoLogin() {
    if (GameClient.getInstance().charName != null) {
      logN = GameClient.getInstance().charName;
      myC = -1;
    }
    if (GameClient.getInstance().charName == null) {
      if (now() - log1 >= 41000L && now() - log1 < 60000L) {
        long remaining = 20L - (now() - log1 - 40000L) / 1000L;
        CheatMenu.showMessage(new StringBuffer().append("Đăng nhập lại sau ").append(remaining).append(" giây...").toString());
      }
      if (myC == 0 && now() - log1 >= 60000L) {
        CheatMenu.Login();
        Config.mySkill = true;
        log1 = now();
      }
      if (myC == 1 && logN != null && now() - log2 >= 60000L) {
        NetworkClient.getInstance().selectChar(logN);
        CheatMenu.showNotice(new StringBuffer().append("Chọn nhân vật ").append(logN).toString());
        timeOut = now();
        log2 = now();
      }
    }
  }

  public static void autoPT() {
    if (GameLists.party != null && GameLists.party.size() > 0) {
      if (((PartyMember) GameLists.party.firstElement()).name.equals(GameClient.getInstance().charName)) {
        for (int i = 0; i < Config.dsMem.length; i++) {
          boolean add = true;
          for (int j = 0; j < GameLists.party.size(); j++) {
            PartyMember party = (PartyMember) GameLists.party.elementAt(j);
            if (Config.dsMem[i].equals(party.name)) {
              add = false;
            }
          }
          if (add && GameLists.party.size() < Config.dsMem.length && !Config.dsMem[i].equals(GameClient.getInstance().charName)) {
            NetworkClient.getInstance().inviteParty(Config.dsMem[i]);
            Sleep(5000L);
          }
        }
      }
    }
  }

  public static boolean checkVP(int id) {
    for (int i = 0; i < GameClient.getInstance().effectList.size(); i++) {
      Buff buff = (Buff) GameClient.getInstance().effectList.elementAt(i);
      if (buff.template.id == id) {
        return false;
      }
    }
    return true;
  }

  // XOR-decodes the bytes in place and turns them into a string
  public static String Char(byte[] bit) {
    byte[] von = bit;
    for (int i = 0; i < bit.length; i++) {
      von[i] = (byte) (bit[i] ^ 0xC63DF);
    }
    return new String(von);
  }

  public static void sdVP(int id) {
    GameClient game = GameClient.getInstance();
    if (game.inventory != null) {
      for (int i = 0; i < game.inventory.length; i++) {
        if (game.inventory[i] != null) {
          int ct = game.inventory[i].template.id;
          if (ct == id) {
            GameLists.selectedIndex = i;
            GameLists.useSelectedItem();
            NetworkClient.getInstance().chat(new StringBuffer().append(SkillReader.read(0)).append("sử dụng ").append(game.inventory[i].template.name).toString());
          }
        }
      }
    }
  }

  public static void autoVP() {
    for (int i = 0; i < Config.autoVP.size(); i ++) {
      AutoUseEntry f = (AutoUseEntry) Config.autoVP.elementAt(i);
      if (checkVP(f.id)) {
        if (now() - f.time >= 60000L) {
          sdVP(f.id);
          f.time = now();
        }
      }
    }
  }

  public static void autoTA() {
    if (Map.mapId == 1 || Map.mapId == 27 || Map.mapId == 72 || Map.mapId == 38 || Map.mapId == 10 || Map.mapId == 17 || Map.mapId == 22 || Map.mapId == 32 || Map.mapId == 43 || Map.mapId == 48) {
      if (checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957)) {
        if (checkVP(1249) && checkHT()) {
          Config.goBack = false;
          for (int i = 0; i < GameLists.npcs.size(); i ++) {
            Npc npc = (Npc) GameLists.npcs.elementAt(i);
            if (npc.template.npcId == 4) {
              Sleep(1000L);
              Config.move(npc.posX, npc.posY);
              Sleep(1000L);
              sMua();
            }
          }
          Config.goBack = true;
        }
      }
    }
  }

  public static void startGame() {
    Sleep(2000L);
    startGame = false;
    Config.autoAn = true;
  }

  public static void onSkill() {
    Sleep(2000L);
    Config.mySkill = false;
    GameClient.getInstance().activeSkill.rangeX = skillG;
    GameClient.getInstance().activeSkill.rangeY = skillH;
    GameClient.getInstance().activeSkill.maxTargets = skillI;
    GameClient.getInstance().activeSkill.delay = skillJ;
    GameClient.getInstance().activeSkill.level = skillE;
    NetworkClient.getInstance().commandHandler.check("bang");
    GameClient.skillSynced = true;
    Config.gb5 = true;
    Config.gb4 = true;
  }

  public static void autoAn() {
    if (checkVP(1249) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957)) {
      if (now() - anTime >= 60000L) {
        if (checkHT()) {
          return;
        }
        Config.anThucAn();
        anTime = now();
      }
    }
  }

  public static void sMua() {
    if (checkHT()) {
      NetworkClient.getInstance().buyItem(9, idta, slta);
      Sleep(3000L);
    }
  }

  public void fixOut() {
    if (now() - timeOut >= 300000L) {
      GameLists.resetConnection();
      timeOut = now();
    }
  }

  public static void abc() {
    if (cbyte != 699) {
      StringUtil.tamperTime = now();
      StringUtil.tampered = true;
    }
  }

  public static boolean checkHT() {
    GameClient game = GameClient.getInstance();
    int ct;
    if (game.inventory != null) {
      for (int i = 0; i < game.inventory.length; i++) {
        if (game.inventory[i] != null) {
          ct = game.inventory[i].template.id;
          if (ct == 953 || ct == 954 || ct == 955 || ct == 956 || ct == 957 || ct == 1249) {
            return false;
          }
        }
      }
      return true;
    }
    return true;
  }

  public static void setRMS() {
    try {
      RecordStore rms = lib.RecordStore.cpenRecordStore("DataTA", false);
      if (rms != null) {
        if (rms.getNumRecords() >= 2) {
          idta = Integer.parseInt(new String(rms.getRecord(1)));
          slta = Integer.parseInt(new String(rms.getRecord(2)));
          rms.closeRecordStore();
        }
      }
    } catch (RecordStoreException e) {
    }
  }

  public static void clears() {
    tag = null;
    speed = 0;
    lastTick = 0;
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
    skillG = 0;
    skillH = 0;
    skillI = 0;
    skillJ = 0;
    skillE = 0;
    ddr = null;
    ddq = null;
    eff = null;
    egg = null;
    savedSpots = null;
    savedSpotMap = 0;
    khu = 0;
    lastPacketCode = 0;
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
