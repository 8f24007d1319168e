package app.automation;

import app.automation.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AutoBot extends Thread {

	public static long log1;
	public static long log2;

	public static ResourceTable ddr;
	public static SettingsScreen ddq;
	public static VipItemForm eff;
	public static ItemListScreen egg;
	public static Point m1[];

	public static short m2;
	public static byte khu, lastPacketType;
	public static int akhu, bkhu;

	public static long anTime, speed, tickX;
	public static String label;
	public static int hackGiay, targetX, targetY, hp;

	public static boolean vdmq;
	public static boolean gbnv;

	public static boolean startGame;

	static {
		Static.regClass(41);
		cinitclone();
	}

	public static void cinitclone() {
		label = Char(new byte[] {-120,-66,-81,-119,-74,-81,-15,-113,-83,-80});
		speed = 40L;
		tickX = 0L;
		hp = 1000;
		cbyte = 699;
		slta = 5;
		idta = 4;
		ddr = new ResourceTable();
		ddq = new SettingsScreen();
		eff = new VipItemForm();
		egg = new ItemListScreen();
		m1 = new Point[250];
		vdmq = false;
		gbnv = false;
		startGame = true;
		myC = -1;
		log1 = now() - 60000L;
		log2 = now() - 60000L;
	}

	public void fixOut() {
		if (AutoBot.now() - timeOut >= 300000) { 
			GameData.reconnect();
			timeOut = now();
		}
	}

	public AutoBot() {
		egg.loadAll();
	}

	public void run() {
		while (true) {
			hackGiay = Settings.hackGiay;
			if (GameContext.get().playerName != null && (Settings.autoVP != null && Settings.autoVP.size() > 0)) {
				autoVP();
			}
			if (GameContext.get().playerName != null && Settings.anVP) {
				GameData.groundItems.removeAllElements();
			}
			if (GameContext.get().playerName != null && Settings.neQuai) {
				autoNeQuai();
			}
			if (GameContext.get().playerName != null && Settings.sanBoss) {
				sanBoss();
			}
			if (Settings.autoLogin) {
				autoLogin();
			}
			if (GameContext.get().playerName != null && Settings.autoPT) {
				autoPT();
			}
			if (GameContext.get().playerName != null && Settings.goBack) {
				goBack();
			}
			if (GameContext.get().playerName != null && Settings.AutoTA) {
				autoTA();
			}
			if (GameContext.get().playerName != null && Settings.mySkill) {
				onSkill();
			}
			if (GameContext.get().playerName != null && Settings.autoAn) {
				autoAn();
			}
			if (GameContext.get().playerName != null && startGame) {
				startGame();
			}
			ddq.auto();
			if (GameContext.get().playerName != null) {
				TranhQuai();
			}
			if (GameContext.get().playerName != null && Settings.autoLogin) {
				fixOut();
			}
			// a failed check stops this thread once enough time has passed since it was flagged
			if (VipItemForm.checkFailed) {
				if (now() - VipItemForm.lastCheckTime >= 3698370) { throw new RuntimeException(); }
			}

			try { 
				Thread.sleep(1); 
			} 
			catch (Exception e) { }
		}
	}

	public void autoNeQuai() {
		if (GameContext.get().hp <= hp) {
			Settings.move(Settings.xbv, Settings.ybv);
		}
		if (GameContext.get().hp == GameContext.get().maxHp) {
			Settings.move(targetX, targetY);
		}
	}

	public void TranhQuai() {
		if (GameContext.get().target != null) {
			if ((GameContext.get().target.kind == 1) && (SettingsScreen.TA)
					|| ((GameContext.get().target.kind == 2) && (SettingsScreen.TL))
					|| ((GameContext.get().target.kind == 3) && (SettingsScreen.TT))) {
				Mob current = GameContext.get().target;
				GameContext.get().target.x = -100;
				current.y = -100;
			}
		}
	}

	public static void handlePacket(Message2 message) {
		lastPacketType = message.type;
		if ((Settings.autoLogin) && (message.type == 60)) {
			timeOut = now();
		}
		if (Settings.goBack) {
			if (message.type == 60) {
				Settings.gb1 = false;
				Settings.gb3 = true;
				m2 = Codes.mapId;
			}
			if ((message.type == -17) && (Settings.gb1)) {
				m1[Codes.mapId] = new Point(GameContext.get().posX, GameContext.get().posY);
			}
			if (message.type == 29) {
				if ((GameContext.get().currentMap.info.id == 5) && (Settings.gb1)) {
					vdmq = true;
				}
			}
		
			if (message.type == 29) {
				if ((GameContext.get().currentMap.info.id == 25) && (Settings.gb1)) {
					gbnv = true;
				}
			}
		
			if (message.type == -9) {
				Settings.gb2 = true;
				Settings.gb4 = true;
				Settings.gb5 = true;
				if (Codes.mapId == m2) {
					khu = Codes.zone;
					akhu = Settings.akhu;
					bkhu = Settings.bkhu;
				}
			}
		}
	}
	
	public static void sanBoss() {
		int[] bossPos = new int[2];
		for (int i = 0; i < GameData.mobs.size(); i++) {
			Mob mob = (Mob)GameData.mobs.elementAt(i);
			if ((mob.x > 0) && (mob.y > 0)) {
				if (((mob.kind == 1) || (mob.typeId == 10 * mob.info().level)) && (mob.state != 0) && (mob.state != 1) && (SettingsScreen.sTA)) {
					bossPos[0] = mob.x;
					bossPos[1] = mob.y;
				}
				if (((mob.kind == 2) || (mob.typeId == 100 * mob.info().level)) && (mob.state != 0) && (mob.state != 1) && (SettingsScreen.sTL)) {
					bossPos[0] = mob.x;
					bossPos[1] = mob.y;
				}
			}
		}
		if ((bossPos[0] != 0) && (bossPos[1] != 0) && (GameContext.get().target == null)) {
			Settings.move(bossPos[0], bossPos[1]);
			GameContext.get().mode = 4;
		}
	}

	public static void goBack() {
		if (Codes.mapId != m2) {
			Settings.gb3 = false;
			if ((m1[Codes.mapId] == null) && (Settings.gb2) && (gbnv)) {
				if (GameData.mapObjects.size() > 0) {
					for (int i = 0; i < GameData.mapObjects.size(); i++) {
						MapObject mapObject = (MapObject)GameData.mapObjects.elementAt(i);
						if (mapObject.info.id == 25) {
							Sleep(1000L);
							Settings.move(mapObject.x, mapObject.y);
							Sleep(1000L);
							ActionHandler.instance().performAction(25, 1, 3);
							Sleep(1000L);
						}
					}
				}
			}
			if ((m1[Codes.mapId] == null) && (Settings.gb2) && (vdmq)) {
				if (GameData.mapObjects.size() > 0) {
					for (int j = 0; j < GameData.mapObjects.size(); j++) {
						MapObject mapObject = (MapObject)GameData.mapObjects.elementAt(j);
						if (mapObject.info.id == 5) {
							Sleep(1000L);
							Settings.move(mapObject.x, mapObject.y);
							Sleep(1000L);
							ActionHandler.instance().performAction(5, 2, 0);
							Sleep(1000L);
						}
					}
				}
			}
			if ((m1[Codes.mapId] != null) && (Settings.gb2)) {
				Settings.zkill = false;
				Settings.move(m1[Codes.mapId].x, m1[Codes.mapId].y);
				Sleep(2000L);
			}
		} else {
			if ((Codes.zone == khu) && (Settings.gb5) && (GameContext.get().hp > 0)) {
				Settings.gb5 = false;
				Sleep(1000L);
				Settings.move(targetX, targetY);
				Settings.zkill = true;
				Settings.gb3 = true;
			}
			if ((Codes.zone != khu) && (akhu != 0) && (bkhu != 0) && (Settings.gb4)) {
				Settings.gb4 = false;
				if (LootPicker.distance(GameContext.get().posX, GameContext.get().posY, akhu, bkhu) > 90.0D) {
					Sleep(500L);
					Settings.move(akhu, bkhu);
				}
				Sleep(500L);
				ActionHandler.instance().changeMap(khu, -1);
			}
		}
		if ((GameContext.get().hp <= 0) && (!Settings.gb1) && ((Settings.autoRe) || (!Settings.autoRe && checkHT()))) {
			ActionHandler.instance().respawn();
			Settings.gb3 = false;
			Sleep(500L);
		}
	}

	public static void Destroy() {
		GameMidlet.instance.notifyDestroyed();
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	public static void Sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
		}
	}

	public static String logN; 
	public static int myC; 
	public static void autoLogin() {
		if (GameContext.get().playerName != null) { 
			logN = GameContext.get().playerName; 
			myC = -1; 
		}
		if (GameContext.get().playerName == null) {
			if (now() - log1 >= 41000) {
				if (now() - log1 < 60000) {
					long remaining = 20 - ((now() - log1 - 40000) / 1000);
					PremiumMenu.notify("Đăng nhập lại sau " + remaining + " giây...");
				}
			}
			if (myC == 0) {
				if (now() - log1 >= 60000) {
					PremiumMenu.Login(); Settings.mySkill = true;
					log1 = now();
				}
			}
			if (myC == 1) {
				if (logN != null) {
					if (now() - log2 >= 60000) {
						ActionHandler.instance().selectCharacter(logN);
						PremiumMenu.notifyAndSetFlag("Chọn nhân vật " + logN);
						timeOut = now();
						log2 = now();
					}
				}
			}
		}
	}

	public static void autoPT() {
		if ((GameData.party != null) && (GameData.party.size() > 0) && (((PartyMember)GameData.party.firstElement()).name.equals(GameContext.get().playerName))) {
			for (int i = 0; i < Settings.dsMem.length; i++) {
				boolean missing = true;
				for (int j = 0; j < GameData.party.size(); j++) {
					PartyMember member = (PartyMember)GameData.party.elementAt(j);
					if (Settings.dsMem[i].equals(member.name)) {
						missing = false;
					}
				}
				if ((missing) && (GameData.party.size() < Settings.dsMem.length) && (!Settings.dsMem[i].equals(GameContext.get().playerName))) {
					ActionHandler.instance().inviteMember(Settings.dsMem[i]);
					Sleep(5000L);
				}
			}
			return;
		}
	}

	public static long timeOut;

	public static boolean checkVP(int id) {
		for (int i = 0; i < GameContext.get().events.size(); i++) {
			ScheduledEvent event = (ScheduledEvent)GameContext.get().events.elementAt(i);
			if (event.type.id == id) {
				return false;
			}
		}
		return true;
	}

	public static String Char(byte[] data) {
		byte[] decoded = data;
		for (int i = 0; i < data.length; i++) {
			decoded[i] = ((byte)(data[i] ^ 0xC63DF));
		}
		return new String(decoded);
	}

	public static void sdVP(int id) {
		GameContext context = GameContext.get();
		if (context.bag != null) {
			for (int i = 0; i < context.bag.length; i++) {
				if (context.bag[i] != null) {
					int itemId = context.bag[i].item.id;
					if (itemId == id) {
						GameData.selectedSlot = i;
						GameData.applySelection();
						ActionHandler.instance().chat(ResourceTable.read(0) + "sử dụng " + context.bag[i].item.name);
					}
				}
			}
			return;
		}
	}

	public static void autoVP() {
		for (int i = 0; i < Settings.autoVP.size(); i++) {
			TimedEntry entry = (TimedEntry)Settings.autoVP.elementAt(i);
			if ((checkVP(entry.id)) && (now() - entry.time >= 60000)) {
				sdVP(entry.id);
				entry.time = now();
			}
		}
	}

	public static void autoTA() {
		if ((Codes.mapId == 1) || (Codes.mapId == 27)
				|| (Codes.mapId == 72) || (Codes.mapId == 38)
				|| (Codes.mapId == 10) || (Codes.mapId == 17)
				|| (Codes.mapId == 22) || (Codes.mapId == 32)
				|| (Codes.mapId == 43) || (Codes.mapId == 48)) {
			if ((checkVP(953)) && (checkVP(954)) && (checkVP(955)) && (checkVP(956)) && (checkVP(957)) && (checkVP(1249))) {
				if (checkHT()) {
								Settings.goBack = false;
								for (int i = 0; i < GameData.mapObjects.size(); i++) {
									MapObject mapObject = (MapObject)GameData.mapObjects.elementAt(i);
											if (mapObject.info.id == 4) {
								Sleep(1000L);
								Settings.move(mapObject.x, mapObject.y);
								Sleep(1000L);
								sMua();
							}
						}
										Settings.goBack = true;
					return;
							}
					}
					return;
				}
	}

	public static int idta;
	public static int slta;

	public static void startGame() {
		Sleep(2000L);
		startGame = false;
		Settings.autoAn = true;

	}

	public static int zg, zh, zi, zj, ze;
	public static void onSkill() {
		Sleep(2000L);
		Settings.mySkill = false;
			GameContext.get().skill.rangeX = zg;
			GameContext.get().skill.rangeY = zh;
			GameContext.get().skill.maxTargets = zi;
			GameContext.get().skill.groupRange = zj;
			GameContext.get().skill.rangeE = ze;
			ActionHandler.instance().actions.check("bang");
			GameContext.skillPending = true;
			Settings.gb5 = true;
			Settings.gb4 = true;
	}

	public static void autoAn() {
		if ((checkVP(1249)) && (checkVP(953)) && (checkVP(954)) && (checkVP(955)) && (checkVP(956)) && (checkVP(957))) {
			if (now() - anTime >= 60000) {
				if (!checkHT()) {
					Settings.anThucAn();
					anTime = now();
				}
			}
		}
	}

	public static void sMua() {
		if (checkHT()) {
			ActionHandler.instance().buyItem(9, idta, slta);
			Sleep(3000L);
		}
	}
	public static int cbyte;

	public static void abc() {
		if (cbyte != 699) {
			VipItemForm.lastCheckTime = now();
			VipItemForm.checkFailed = true;
		}
	}

	public static boolean checkHT() {
		GameContext context = GameContext.get();
		if (context.bag != null) {
			for (int i = 0; i < context.bag.length; i++) {
				if (context.bag[i] != null) {
					int itemId = context.bag[i].item.id;
					if ((itemId == 953) || (itemId == 954) || (itemId == 955) || (itemId == 956) || (itemId == 957) || (itemId == 1249)) {
						return false;
					}
				}
			}
			return true;
		}
		return true;
	}

	public static void setRMS()
	{
		try {
			RecordStore recordStore = lib.RecordStore.epenRecordStore("DataTA", false);
			if ((recordStore != null) && (recordStore.getNumRecords() >= 2)) {
				idta = Integer.parseInt(new String(recordStore.getRecord(1)));
				slta = Integer.parseInt(new String(recordStore.getRecord(2)));
				recordStore.closeRecordStore();
			}
		}
		catch (RecordStoreException e) {
		}
	}

	public static void clears()
	{
		label = null;
		speed = 0L;
		tickX = 0L;
		anTime = 0L;
		hackGiay = 0;
		targetX = 0;
		targetY = 0;
		hp = 0;
		akhu = 0;
		bkhu = 0;
		cbyte = 0;
		slta = 0;
		idta = 0;
		zg = 0;
		zh = 0;
		zi = 0;
		zj = 0;
		ze = 0;
		ddr = null;
		ddq = null;
		eff = null;
		egg = null;
		m1 = null;
		m2 = 0;
		khu = 0;
		lastPacketType = 0;
		vdmq = false;
		gbnv = false;
		startGame = false;
		myC = 0;
		logN = null;
		log1 = 0L;
		log2 = 0L;
		timeOut = 0L;
	}
}
