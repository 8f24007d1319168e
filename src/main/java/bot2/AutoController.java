package bot2;

import bot2.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AutoController extends Thread {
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
	public static int zg;
	public static int zh;
	public static int zi;
	public static int zj;
	public static int ze;
	public static ConfigLoader ddr;
	public static SettingsMenu ddq;
	public static PickupItemMenu eff;
	public static MyItemList egg;
	public static Waypoint[] m1;
	public static short m2;
	public static byte khu;
	public static byte zzz;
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
		tag = Char(new byte[] { -120, -66, -81, -119, -74, -81, -15, -113,
				-83, -80 });
		speed = 40L;
		lastTick = 0L;
		hp = 1000;
		cbyte = 699;
		slta = 5;
		idta = 4;
		ddr = new ConfigLoader();
		ddq = new SettingsMenu();
		eff = new PickupItemMenu();
		egg = new MyItemList();
		m1 = new Waypoint[250];
		vdmq = false;
		gbnv = false;
		startGame = true;
		myC = -1;
		log1 = now() - 60000L;
		log2 = now() - 60000L;
	}

	public AutoController() {
		egg.loadList();
	}

	public void run() {
		while (true) {
			hackGiay = BotConfig.hackGiay;
			if ((Player.getInstance().charName != null)
					&& ((BotConfig.autoVP != null) && (BotConfig.autoVP.size() > 0))) {
				autoVP();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.anVP)) {
				GameData.dropItems.removeAllElements();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.neQuai)) {
				autoNeQuai();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.sanBoss)) {
				sanBoss();
			}
			if (BotConfig.autoLogin) {
				autoLogin();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.autoPT)) {
				autoPT();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.goBack)) {
				goBack();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.AutoTA)) {
				autoTA();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.mySkill)) {
				onSkill();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.autoAn)) {
				autoAn();
			}
			if ((Player.getInstance().charName != null) && (startGame)) {
				startGame();
			}
			ddq.auto();
			if (Player.getInstance().charName != null) {
				TranhQuai();
			}
			if ((Player.getInstance().charName != null) && (BotConfig.autoLogin)) {
				fixOut();
			}
			// stops the loop a while after abc() has flagged a changed cbyte
			if ((PickupItemMenu.locked)
					&& (System.currentTimeMillis() - PickupItemMenu.lockTime >= 3698370L)) {
				throw new RuntimeException();
			}
			try {
				Thread.sleep(1L);
			} catch (Exception ex) {
				continue;
			}
		}
	}

	public void autoNeQuai() {
		if (Player.getInstance().hp <= hp) {
			BotConfig.move(BotConfig.xbv, BotConfig.ybv);
		}
		if (Player.getInstance().hp == Player.getInstance().maxHp) {
			BotConfig.move(targetX, targetY);
		}
	}

	// pushes the focused mob off-screen when its rank is set to be skipped
	public void TranhQuai() {
		if ((Player.getInstance().focusedMob != null)
				&& (((Player.getInstance().focusedMob.rank == 1) && (SettingsMenu.TA))
						|| ((Player.getInstance().focusedMob.rank == 2) && (SettingsMenu.TL))
				|| ((Player.getInstance().focusedMob.rank == 3) && (SettingsMenu.TT)))) {
			Player.getInstance().focusedMob.posX = (Player.getInstance().focusedMob.posY = -100);
		}
	}

	public static void onPacket(Packet packet) {
		zzz = packet.a;
		if ((BotConfig.autoLogin) && (packet.a == 60)) {
			timeOut = System.currentTimeMillis();
		}
		if (BotConfig.goBack) {
			if (packet.a == 60) {
				BotConfig.gb1 = false;
				BotConfig.gb3 = true;
				m2 = MapInfo.mapId;
			}
			if ((packet.a == -17) && (BotConfig.gb1)) {
				m1[MapInfo.mapId] = new Waypoint(Player.getInstance().posX, Player.getInstance().posY);
			}
			if ((packet.a == 29) && (Player.getInstance().focusedNpc.template.id == 5) && (BotConfig.gb1)) {
				vdmq = true;
			}
			if ((packet.a == 29) && (Player.getInstance().focusedNpc.template.id == 25) && (BotConfig.gb1)) {
				gbnv = true;
			}
			if (packet.a == -9) {
				BotConfig.gb2 = true;
				BotConfig.gb4 = true;
				BotConfig.gb5 = true;
				if (MapInfo.mapId == m2) {
					khu = MapInfo.zoneId;
					akhu = BotConfig.akhu;
					bkhu = BotConfig.bkhu;
				}
			}
		}
	}

	public static void sanBoss() {
		int[] targets = new int[2];
		for (int i = 0; i < GameData.mobs.size(); i++) {
			Mob mob = (Mob) GameData.mobs.elementAt(i);
			if ((mob.posX > 0) && (mob.posY > 0)) {
				if (((mob.rank == 1) || (mob.maxHp == 10 * mob.getTemplate().baseHp))
						&& (mob.status != 0) && (mob.status != 1) && (SettingsMenu.sTA)) {
					targets[0] = mob.posX;
					targets[1] = mob.posY;
				}
				if (((mob.rank == 2) || (mob.maxHp == 100 * mob.getTemplate().baseHp))
						&& (mob.status != 0) && (mob.status != 1) && (SettingsMenu.sTL)) {
					targets[0] = mob.posX;
					targets[1] = mob.posY;
				}
			}
		}
		if ((targets[0] != 0) && (targets[1] != 0)
				&& (Player.getInstance().focusedMob == null)) {
			BotConfig.move(targets[0], targets[1]);
			Player.getInstance().state = 4;
		}
	}

	public static void goBack() {
		if (MapInfo.mapId != m2) {
			BotConfig.gb3 = false;
			if ((m1[MapInfo.mapId] == null) && (BotConfig.gb2)
					&& (gbnv) && (GameData.npcs.size() > 0)) {
				for (int i = 0; i < GameData.npcs.size(); i++) {
					MapObject xxx = (MapObject) GameData.npcs.elementAt(i);
					if (xxx.template.id == 25) {
						Sleep(1000L);
						BotConfig.move(xxx.posX, xxx.posY);
						Sleep(1000L);
						GameClient.getInstance().selectMenu(25, 1, 3);
						Sleep(1000L);
					}
				}
			}
			if ((m1[MapInfo.mapId] == null) && (BotConfig.gb2)
					&& (vdmq) && (GameData.npcs.size() > 0)) {
				for (int i = 0; i < GameData.npcs.size(); i++) {
					MapObject xxx = (MapObject) GameData.npcs.elementAt(i);
					if (xxx.template.id == 5) {
						Sleep(1000L);
						BotConfig.move(xxx.posX, xxx.posY);
						Sleep(1000L);
						GameClient.getInstance().selectMenu(5, 2, 0);
						Sleep(1000L);
					}
				}
			}
			if ((m1[MapInfo.mapId] != null) && (BotConfig.gb2)) {
				BotConfig.zkill = false;
				BotConfig.move(m1[MapInfo.mapId].x, m1[MapInfo.mapId].y);
				Sleep(2000L);
			}
		} else {
			if ((MapInfo.zoneId == khu) && (BotConfig.gb5)
					&& (Player.getInstance().hp > 0)) {
				BotConfig.gb5 = false;
				Sleep(1000L);
				BotConfig.move(targetX, targetY);
				BotConfig.zkill = true;
				BotConfig.gb3 = true;
			}
			if ((MapInfo.zoneId != khu) && (akhu != 0) && (bkhu != 0)
					&& (BotConfig.gb4)) {
				BotConfig.gb4 = false;
				if (ItemPicker.distance(Player.getInstance().posX, Player.getInstance().posY, akhu,
						bkhu) > 90.0D) {
					Sleep(500L);
					BotConfig.move(akhu, bkhu);
				}
				Sleep(500L);
				GameClient.getInstance().changeZone(khu, -1);
			}
		}
		if ((Player.getInstance().hp <= 0)
				&& (!BotConfig.gb1)
				&& ((BotConfig.autoRe)
						|| ((!BotConfig.autoRe) && (checkHT())))) {
			GameClient.getInstance().revive();
			BotConfig.gb3 = false;
			Sleep(500L);
		}
	}

	public static void Destroy() {
		GameMidlet.instance.notifyDestroyed();
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	public static void Sleep(long value) {
		try {
			Thread.sleep(value);
		} catch (Exception ex) {
		}
	}

	public static void autoLogin() {
		if (Player.getInstance().charName != null) {
			logN = Player.getInstance().charName;
			myC = -1;
		}
		if (Player.getInstance().charName == null) {
			if ((now() - log1 >= 41000L) && (now() - log1 < 60000L)) {
				long q = 20L - (now() - log1 - 40000L) / 1000L;
				CheatMenu.showMessage("Đăng nhập lại sau " + q + " giây...");
			}
			if ((myC == 0) && (now() - log1 >= 60000L)) {
				CheatMenu.Login();
				BotConfig.mySkill = true;
				log1 = now();
			}
			if ((myC == 1) && (logN != null)
					&& (now() - log2 >= 60000L)) {
				GameClient.getInstance().selectCharacter(logN);
				CheatMenu.showNotice("Chọn nhân vật " + logN);
				timeOut = now();
				log2 = now();
			}
		}
	}

	public static void autoPT() {
		if ((GameData.party != null) && (GameData.party.size() > 0)
				&& (((PartyMember) GameData.party.firstElement()).name
						.equals(Player.getInstance().charName))) {
			for (int i = 0; i < BotConfig.dsMem.length; i++) {
				boolean check = true;
				for (int j = 0; j < GameData.party.size(); j++) {
					PartyMember info = (PartyMember) GameData.party.elementAt(j);
					if (BotConfig.dsMem[i].equals(info.name)) {
						check = false;
					}
				}
				if ((!check) || (GameData.party.size() >= BotConfig.dsMem.length)
						|| (BotConfig.dsMem[i].equals(Player.getInstance().charName))) {
					continue;
				}
				GameClient.getInstance().inviteParty(BotConfig.dsMem[i]);
				Sleep(5000L);
			}
		}
	}

	public static boolean checkVP(int id) {
		for (int i = 0; i < Player.getInstance().effects.size(); i++) {
			SmsSender buff = (SmsSender) Player.getInstance().effects.elementAt(i);
			if (buff.frame.id == id) {
				return false;
			}
		}
		return true;
	}

	// XORs the bytes in place and builds a string from them
	public static String Char(byte[] text) {
		byte[] result = text;
		for (int i = 0; i < text.length; i++) {
			result[i] = ((byte) (text[i] ^ 0xC63DF));
		}
		return new String(result);
	}

	public static void sdVP(int itemId) {
		Player p = Player.getInstance();
		if (p.bagItems != null) {
			for (int j = 0; j < p.bagItems.length; j++) {
				if (p.bagItems[j] != null) {
					int id = p.bagItems[j].template.id;
					if (id == itemId) {
						GameData.selectedIndex = j;
						GameData.useSelectedItem();
						GameClient.getInstance().chat(
								ConfigLoader.read(0) + "sử dụng "
										+ p.bagItems[j].template.name);
					}
				}
			}
		}
	}

	public static void autoVP() {
		for (int i = 0; i < BotConfig.autoVP.size(); i++) {
			TimedId vp = (TimedId) BotConfig.autoVP.elementAt(i);
			if ((checkVP(vp.id)) && (now() - vp.time >= 60000L)) {
				sdVP(vp.id);
				vp.time = now();
			}
		}
	}

	public static void autoTA() {
		if ((MapInfo.mapId != 1) && (MapInfo.mapId != 27) && (MapInfo.mapId != 72)
				&& (MapInfo.mapId != 38) && (MapInfo.mapId != 10)
				&& (MapInfo.mapId != 17) && (MapInfo.mapId != 22)
				&& (MapInfo.mapId != 32) && (MapInfo.mapId != 43)
				&& (MapInfo.mapId != 48)) {
			return;
		}
		if ((checkVP(953)) && (checkVP(954)) && (checkVP(955))
				&& (checkVP(956)) && (checkVP(957)) && (checkVP(1249))
				&& (checkHT())) {
			BotConfig.goBack = false;
			for (int i = 0; i < GameData.npcs.size(); i++) {
				MapObject xxx = (MapObject) GameData.npcs.elementAt(i);
				if (xxx.template.id == 4) {
					Sleep(1000L);
					BotConfig.move(xxx.posX, xxx.posY);
					Sleep(1000L);
					sMua();
				}
			}
			BotConfig.goBack = true;
		}
	}

	public static void startGame() {
		Sleep(2000L);
		startGame = false;
		BotConfig.autoAn = true;
	}

	public static void onSkill() {
		Sleep(2000L);
		BotConfig.mySkill = false;
		Player.getInstance().skill.rangeX = zg;
		Player.getInstance().skill.rangeY = zh;
		Player.getInstance().skill.maxTargets = zi;
		Player.getInstance().skill.coolDown = zj;
		Player.getInstance().skill.manaUse = ze;
		GameClient.getInstance().commandHandler.check("bang");
		Player.skillChanged = true;
		BotConfig.gb5 = true;
		BotConfig.gb4 = true;
	}

	public static void autoAn() {
		if ((checkVP(1249)) && (checkVP(953)) && (checkVP(954))
				&& (checkVP(955)) && (checkVP(956)) && (checkVP(957))
				&& (now() - anTime >= 60000L) && (!checkHT())) {
			BotConfig.anThucAn();
			anTime = now();
		}
	}

	public static void sMua() {
		if (checkHT()) {
			GameClient.getInstance().buyItem(9, idta, slta);
			Sleep(3000L);
		}
	}

	public void fixOut() {
		if (now() - timeOut >= 300000L) {
			GameData.resetConnection();
			timeOut = now();
		}
	}

	public static void abc() {
		if (cbyte != 699) {
			PickupItemMenu.lockTime = System.currentTimeMillis();
			PickupItemMenu.locked = true;
		}
	}

	public static boolean checkHT() {
		Player p = Player.getInstance();
		if (p.bagItems != null) {
			for (int i = 0; i < p.bagItems.length; i++) {
				if (p.bagItems[i] != null) {
					int id = p.bagItems[i].template.id;
					if ((id == 953) || (id == 954) || (id == 955)
							|| (id == 956) || (id == 957) || (id == 1249)) {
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
			RecordStore rcd = lib.RecordStore.bpenRecordStore("DataTA", false);
			if ((rcd != null) && (rcd.getNumRecords() >= 2)) {
				idta = Integer.parseInt(new String(rcd.getRecord(1)));
				slta = Integer.parseInt(new String(rcd.getRecord(2)));
				rcd.closeRecordStore();
			}
		} catch (RecordStoreException localRecordStoreException) {
		}
	}

	public static void clears() {
		tag = null;
		speed = 0L;
		lastTick = 0L;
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
		zzz = 0;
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
