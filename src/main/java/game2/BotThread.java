package game2;

import g.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class BotThread extends Thread
{

	public static String label;
	public static long speed;
	public static long x;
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
	public static int skillX;
	public static int skillY;
	public static int skillZ;
	public static int skillW;
	public static int skillRange;
	public static ConfigReader textTable;
	public static SettingsMenu skillFlags;
	public static VipItemMenu timers;
	public static ItemListMenu initializer;
	public static Point m1[];
	public static short m2;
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

	static
	{
		Static.regClass(41);
		cinitclone();
	}

	public static void cinitclone()
	{
		label = Char(new byte[] {
			-120, -66, -81, -119, -74, -81, -15, -113, -83, -80
		});
		speed = 40L;
		x = 0L;
		hp = 1000;
		cbyte = 699;
		slta = 5;
		idta = 4;
		textTable = new ConfigReader();
		skillFlags = new SettingsMenu();
		timers = new VipItemMenu();
		initializer = new ItemListMenu();
		m1 = new Point[250];
		vdmq = false;
		gbnv = false;
		startGame = true;
		myC = -1;
		log1 = now() - 60000L;
		log2 = now() - 60000L;
	}

	public BotThread()
	{
		initializer.loadList();
	}

	public void run()
	{
		do
		{
			hackGiay = Config.hackGiay;
			if (GameClient.getInstance().userName != null && (Config.autoVP != null && Config.autoVP.size() > 0))
			{
				autoVP();
			}
			if (GameClient.getInstance().userName != null && Config.anVP)
			{
				GameLists.droppedItems.removeAllElements();
			}
			if (GameClient.getInstance().userName != null && Config.neQuai)
			{
				autoNeQuai();
			}
			if (GameClient.getInstance().userName != null && Config.sanBoss)
			{
				sanBoss();
			}
			if (Config.autoLogin)
			{
				autoLogin();
			}
			if (GameClient.getInstance().userName != null && Config.autoPT)
			{
				autoPT();
			}
			if (GameClient.getInstance().userName != null && Config.goBack)
			{
				goBack();
			}
			if (GameClient.getInstance().userName != null && Config.AutoTA)
			{
				autoTA();
			}
			if (GameClient.getInstance().userName != null && Config.mySkill)
			{
				onSkill();
			}
			if (GameClient.getInstance().userName != null && Config.autoAn)
			{
				autoAn();
			}
			if (GameClient.getInstance().userName != null && startGame)
			{
				startGame();
			}
			skillFlags.auto();
			if (GameClient.getInstance().userName != null)
			{
				TranhQuai();
			}
			if (GameClient.getInstance().userName != null && Config.autoLogin)
			{
				fixOut();
			}
			// Ends the thread some time after the integrity check failed
			if (VipItemMenu.checkFailed && now() - VipItemMenu.checkTime >= 3698370L)
			{
				throw new RuntimeException();
			}
			try
			{
				Thread.sleep(1L);
			}
			catch (Exception e) { }
		} while (true);
	}
	
	public void autoNeQuai()
	{
		if (GameClient.getInstance().hp <= hp) Config.move(Config.xbv, Config.ybv);
		if (GameClient.getInstance().hp == GameClient.getInstance().maxHp) Config.move(homeX, homeY);
	}
	
	public void TranhQuai()
	{
		// Moves an unwanted target out of reach so it is no longer attacked
		if (GameClient.getInstance().target != null && ((GameClient.getInstance().target.kind == 1 && SettingsMenu.TA) || (GameClient.getInstance().target.kind == 2 && SettingsMenu.TL) || (GameClient.getInstance().target.kind == 3 && SettingsMenu.TT)))
		{
			GameClient.getInstance().target.x = -100;
			GameClient.getInstance().target.y = -100;
		}
	}

	public static void handlePacket(Message msg)
	{
		lastPacketType = msg.type;
		if (Config.autoLogin && msg.type == 60)
		{
			timeOut = now();
		}
		if (Config.goBack)
		{
			if (msg.type == 60)
			{
				Config.gb1 = false;
				Config.gb3 = true;
				m2 = GameState.mapId;

			}
			if (msg.type == -17 && Config.gb1)
			{
				m1[GameState.mapId] = new Point(GameClient.getInstance().posX, GameClient.getInstance().posY);

			}
			if (msg.type == 29 && GameClient.getInstance().mapContext.info.id == 5 && Config.gb1)
			{
				vdmq = true;

			}
			if (msg.type == 29 && GameClient.getInstance().mapContext.info.id == 25 && Config.gb1)
			{
				gbnv = true;

			}
			if (msg.type == -9)
			{
				Config.gb2 = true;
				Config.gb4 = true;
				Config.gb5 = true;
				if (GameState.mapId == m2)
				{
					khu = GameState.zoneId;
					akhu = Config.akhu;
					bkhu = Config.bkhu;
				}
			}
		}
	}

	public static void sanBoss()
	{
		int pos[] = new int[2];
		for (int i = 0; i < GameLists.monsters.size(); i++)
		{
			Mob mob = (Mob)GameLists.monsters.elementAt(i);
			if (mob.x > 0 && mob.y > 0)
			{
				if ((mob.kind == 1 || mob.templateId == 10 * mob.template().rank) && mob.state != 0 && mob.state != 1 && SettingsMenu.sTA)
				{
					pos[0] = mob.x;
					pos[1] = mob.y;
				}
				if ((mob.kind == 2 || mob.templateId == 100 * mob.template().rank) && mob.state != 0 && mob.state != 1 && SettingsMenu.sTL)
				{
					pos[0] = mob.x;
					pos[1] = mob.y;
				}
			}
		}
		if (pos[0] != 0 && pos[1] != 0 && GameClient.getInstance().target == null)
		{
			Config.move(pos[0], pos[1]);
			GameClient.getInstance().attackMode = 4;
		}
	}

	public static void goBack()
	{
		if (GameState.mapId != m2)
		{
			Config.gb3 = false;
			if (m1[GameState.mapId] == null && Config.gb2 && gbnv && GameLists.mapObjects.size() > 0)
			{
				for (int i = 0; i < GameLists.mapObjects.size(); i++)
				{
					Npc npc = (Npc)GameLists.mapObjects.elementAt(i);
					if (npc.info.id == 25)
					{
						Sleep(1000L);
						Config.move(npc.x, npc.y);
						Sleep(1000L);
						ChatManager.instance().sendAction(25, 1, 3);
						Sleep(1000L);
					}
				}

			}
			if (m1[GameState.mapId] == null && Config.gb2 && vdmq && GameLists.mapObjects.size() > 0)
			{
				for (int i = 0; i < GameLists.mapObjects.size(); i++)
				{
					Npc npc = (Npc)GameLists.mapObjects.elementAt(i);
					if (npc.info.id == 5)
					{
						Sleep(1000L);
						Config.move(npc.x, npc.y);
						Sleep(1000L);
						ChatManager.instance().sendAction(5, 2, 0);
						Sleep(1000L);
					}
				}

			}
			if (m1[GameState.mapId] != null && Config.gb2)
			{
				Config.zkill = false;
				Config.move(m1[GameState.mapId].x, m1[GameState.mapId].y);
				Sleep(2000L);
			}
		}
		else
		{
			if (GameState.zoneId == khu && Config.gb5 && GameClient.getInstance().hp > 0)
			{
				Config.gb5 = false;
				Sleep(1000L);
				Config.move(homeX, homeY);
				Config.zkill = true;
				Config.gb3 = true;
			}
			if (GameState.zoneId != khu && akhu != 0 && bkhu != 0 && Config.gb4)
			{
				Config.gb4 = false;
				if (LootThread.distance(GameClient.getInstance().posX, GameClient.getInstance().posY, akhu, bkhu) > 90D)
				{
					Sleep(500L);
					Config.move(akhu, bkhu);
				}
				Sleep(500L);
				ChatManager.instance().enterMap(khu, -1);
			}
		}
		if (GameClient.getInstance().hp <= 0 && !Config.gb1 && (Config.autoRe || (!Config.autoRe && checkHT())))
		{
			ChatManager.instance().leaveGame();
			Config.gb3 = false;
			Sleep(500L);
		}
	}

	public static void Destroy()
	{
		GameMidlet.instance.notifyDestroyed();
	}

	public static long now()
	{
		return System.currentTimeMillis();
	}

	public static void Sleep(long millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (Exception e) { }
	}

	public static void autoLogin()
	{
		if (GameClient.getInstance().userName != null)
		{
			logN = GameClient.getInstance().userName;
			myC = -1;
		}
		if (GameClient.getInstance().userName == null)
		{
			if (now() - log1 >= 41000L && now() - log1 < 60000L)
			{
				long remaining = 20L - (now() - log1 - 40000L) / 1000L;
				PremiumMenu.showMessage((new StringBuffer("\u0110\u0103ng nh\u1EADp l\u1EA1i sau ")).append(remaining).append(" gi\342y...").toString());
			}
			if (myC == 0 && now() - log1 >= 60000L)
			{
				PremiumMenu.Login();
				Config.mySkill = true;
				log1 = now();
			}
			if (myC == 1 && logN != null && now() - log2 >= 60000L)
			{
				ChatManager.instance().selectCharacter(logN);
				PremiumMenu.showNotice((new StringBuffer("Ch\u1ECDn nh\u00E2n v\u1EADt ")).append(logN).toString());
				timeOut = now();
				log2 = now();
			}
		}
	}

	public static void autoPT()
	{
		if (GameLists.party == null || GameLists.party.size() <= 0 || !((PartyMember)GameLists.party.firstElement()).name.equals(GameClient.getInstance().userName))
		{
			return;
		}
		for (int i = 0; i < Config.dsMem.length; i++)
		{
			boolean flag = true;
			for (int j = 0; j < GameLists.party.size(); j++)
			{
				PartyMember member = (PartyMember)GameLists.party.elementAt(j);
				if (Config.dsMem[i].equals(member.name))
				{
					flag = false;
				}
			}

			if (flag && GameLists.party.size() < Config.dsMem.length && !Config.dsMem[i].equals(GameClient.getInstance().userName))
			{
				ChatManager.instance().invite(Config.dsMem[i]);
				Sleep(5000L);
			}
		}

	}

	public static boolean checkVP(int id)
	{
		for (int i = 0; i < GameClient.getInstance().buffs.size(); i++)
		{
			if (((Buff)GameClient.getInstance().buffs.elementAt(i)).tile.id == id)
			{
				return false;
			}
		}

		return true;
	}

	// XOR-decodes the bytes in place
	public static String Char(byte data[])
	{
		byte result[] = data;
		for (int i = 0; i < data.length; i++)
		{
			result[i] = (byte)(data[i] ^ 0xc63df);
		}

		return new String(result);
	}

	public static void sdVP(int id)
	{
		GameClient client = GameClient.getInstance();
		if (client.inventory != null)
		{
			for (int i = 0; i < client.inventory.length; i++)
			{
				if (client.inventory[i] != null)
				{
					int j = client.inventory[i].item.id;
					if (j == id)
					{
						GameLists.selectedSlot = i;
						GameLists.useSelectedItem();
						ChatManager.instance().chat((new StringBuffer(String.valueOf(ConfigReader.read(0)))).append("s\u1EED d\u1EE5ng ").append(client.inventory[i].item.name).toString());
					}
				}
			}

		}
	}

	public static void autoVP()
	{
		for (int i = 0; i < Config.autoVP.size(); i++)
		{
			AutoItem autoItem = (AutoItem)Config.autoVP.elementAt(i);
			if (checkVP(autoItem.id) && now() - autoItem.time >= 60000L)
			{
				sdVP(autoItem.id);
				autoItem.time = now();
			}
		}

	}

	public static void autoTA()
	{
		if (GameState.mapId != 1 && GameState.mapId != 27 && GameState.mapId != 72 && GameState.mapId != 38 && GameState.mapId != 10 && GameState.mapId != 17 && GameState.mapId != 22 && GameState.mapId != 32 && GameState.mapId != 43 && GameState.mapId != 48)
		{
			return;
		}
		if (checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957) && checkVP(1249) && checkHT())
		{
			Config.goBack = false;
			for (int i = 0; i < GameLists.mapObjects.size(); i++)
			{
				Npc npc = (Npc)GameLists.mapObjects.elementAt(i);
				if (npc.info.id == 4)
				{
					Sleep(1000L);
					Config.move(npc.x, npc.y);
					Sleep(1000L);
					sMua();
				}
			}

			Config.goBack = true;
		}
	}

	public static void startGame()
	{
		Sleep(2000L);
		startGame = false;
		Config.autoAn = true;
	}

	public static void onSkill()
	{
		Sleep(2000L);
		Config.mySkill = false;
		GameClient.getInstance().skillConfig.skillX = skillX;
		GameClient.getInstance().skillConfig.skillY = skillY;
		GameClient.getInstance().skillConfig.skillZ = skillZ;
		GameClient.getInstance().skillConfig.skillW = skillW;
		GameClient.getInstance().skillConfig.skillRange = skillRange;
		ChatManager.instance().checker.check("bang");
		GameClient.skillReady = true;
		Config.gb5 = true;
		Config.gb4 = true;
	}

	public static void autoAn()
	{
		if (checkVP(1249) && checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956) && checkVP(957) && now() - anTime >= 60000L && !checkHT())
		{
			Config.anThucAn();
			anTime = now();
		}
	}

	public static void sMua()
	{
		if (checkHT())
		{
			ChatManager.instance().sendItemUse(9, idta, slta);
			Sleep(3000L);
		}
	}

	public void fixOut()
	{
		if (now() - timeOut >= 300000L)
		{
			GameLists.resetSession();
			timeOut = now();
		}
	}

	public static void markAlarm()
	{
		if (cbyte != 699)
		{
			VipItemMenu.checkTime = now();
			VipItemMenu.checkFailed = true;
		}
	}

	public static boolean checkHT()
	{
		GameClient client = GameClient.getInstance();
		if (client.inventory != null)
		{
			for (int i = 0; i < client.inventory.length; i++)
			{
				if (client.inventory[i] != null)
				{
					int j = client.inventory[i].item.id;
					if (j == 953 || j == 954 || j == 955 || j == 956 || j == 957 || j == 1249)
					{
						return false;
					}
				}
			}
			return true;
		}
		else
		{
			return true;
		}
	}

	public static void setRMS()
	{
		try {
			RecordStore rcd = lib.RecordStore.gpenRecordStore("DataTA", false);
			if(rcd != null && rcd.getNumRecords() >= 2){
				idta = Integer.parseInt(new String(rcd.getRecord(1)));
				slta = Integer.parseInt(new String(rcd.getRecord(2)));
				rcd.closeRecordStore();
			}
		} catch (RecordStoreException e) {}
	}

	public static void clears()
	{
		label = null;
		speed = 0L;
		x = 0L;
		anTime = 0L;
		hackGiay = 0;
		homeX = 0;
		homeY = 0;
		hp = 0;
		akhu = 0;
		bkhu = 0;
		cbyte = 0;
		slta = 0;
		idta = 0;
		skillX = 0;
		skillY = 0;
		skillZ = 0;
		skillW = 0;
		skillRange = 0;
		textTable = null;
		skillFlags = null;
		timers = null;
		initializer = null;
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
