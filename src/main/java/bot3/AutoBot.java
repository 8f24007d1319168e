package bot3;

import bot3.main.GameMidlet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AutoBot extends Thread
{
	static 
	{
		Static.regClass(41);
		cinitclone();
	}
	public static void cinitclone()
	{
		label = Char(new byte[] {
			(byte)0x88, (byte)0xBE, (byte)0xAF, (byte)0x89, (byte)0xB6, 
			(byte)0xAF, (byte)0xF1, (byte)0x8F, (byte)0xAD, (byte)0xB0
		});
		speed = 40L;
		lastSend = 0L;
		hp = 1000;
		cbyte = 699;
		slta = 5;
		idta = 4;
		setRMS();
		ddr = new ConfigLoader();
		autoMenu = new AutoMenu();
		itemSettingsMenu = new ItemSettingsMenu();
		vipListMenu = new VipListMenu();
		exitPoints = new Point[250];
		vdmq = false;
		gbnv = false;
		startGame = true;
		myC = -1;
		lastLogin = now() - 60000;
		lastSelect = now() - 60000;
	}

	 
	 public static String label;
	 public static long speed;
	 public static long lastSend;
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
	 public static int savedRangeX;
	 public static int savedRangeY;
	 public static int savedCount;
	 public static int savedTarget;
	 public static int savedMode;
	 public static ConfigLoader ddr;
	 public static bot3.AutoMenu autoMenu;
	 public static bot3.ItemSettingsMenu itemSettingsMenu;
	 public static bot3.VipListMenu vipListMenu;
	 public static Point exitPoints[];
	 public static short farmMapId;
	 public static byte khu;
	 public static byte lastOpcode;
	 public static boolean vdmq;
	 public static boolean gbnv;
	 public static boolean startGame;
	 public static int myC;
	 public static String loginName;
	public static long lastLogin;
	 public static long lastSelect;
	 public static long timeOut;

	public AutoBot()
	{
		vipListMenu.loadList();
	}

	public void run()
	{
		do
		{
			hackGiay = GameActions.hackGiay;
			if (GameState.current().playerName != null && (GameActions.autoVP != null && GameActions.autoVP.size() > 0))
				autoVP();
			if (GameState.current().playerName != null && GameActions.anVP)
				MapView.droppedItems.removeAllElements();
			if (GameState.current().playerName != null && GameActions.neQuai)
				autoNeQuai();
			if (GameState.current().playerName != null && GameActions.sanBoss)
				sanBoss();
			if (GameActions.autoLogin)
				autoLogin();
			if (GameState.current().playerName != null && GameActions.autoPT)
				autoPT();
			if (GameState.current().playerName != null && GameActions.goBack)
				goBack();
			if (GameState.current().playerName != null && GameActions.AutoTA)
				autoTA();
			if (GameState.current().playerName != null && GameActions.mySkill)
				onSkill();
			if (GameState.current().playerName != null && GameActions.autoAn)
				autoAn();
			if (GameState.current().playerName != null && startGame)
				startGame();
			autoMenu.auto();
			if (GameState.current().playerName != null)
			{
				TranhQuai();
			}
			if (GameState.current().playerName != null && GameActions.autoLogin)
				fixOut();

			// once the tamper flag is set, stop the bot after a fixed delay
			if (ItemSettingsMenu.trialExpired && now() - ItemSettingsMenu.checkTime >= 3698370L)
				throw new RuntimeException();
			try
			{
				sleep(1L);
			}
			catch (Exception e) { }
		} while (true);
	}

	public void autoNeQuai()
	{
		if (GameState.current().hp <= hp)
		{
			GameActions.move(GameActions.xbv, GameActions.ybv);
		}
		if (GameState.current().hp == GameState.current().maxHp)
		{
			GameActions.move(targetX, targetY);
		}
	}

	public void TranhQuai()
	{
		Mob mob = GameState.current().target;
		if (mob != null && (mob.kind == 1 && AutoMenu.TA || mob.kind == 2 && AutoMenu.TL || mob.kind == 3 && AutoMenu.TT))
		{
			mob.posX = -100;
			mob.posY = -100;
		}
	}

	public static void handlePacket(Packet p)
	{
		switch (lastOpcode = p.opcode)
		{
		case 60:
			if (GameActions.autoLogin)
				timeOut = now();
			break;
		}

		if (GameActions.goBack)
		{
			switch (p.opcode)
			{
			case 60:
				GameActions.gb1 = false;
				GameActions.gb3 = true;
				farmMapId = PlayerState.mapId;
				break;
			}

			if (p.opcode == -17 && GameActions.gb1)
				exitPoints[PlayerState.mapId] = new Point(GameState.current().x, GameState.current().y);
			if (p.opcode == 29 && GameState.current().location.template.type == 5 && GameActions.gb1)
				vdmq = true;
			if (p.opcode == 29 && GameState.current().location.template.type == 25 && GameActions.gb1)
				gbnv = true;
			switch (p.opcode)
			{
			case -9: 
				GameActions.gb2 = true;
				GameActions.gb4 = true;
				GameActions.gb5 = true;
				if (PlayerState.mapId == farmMapId)
				{
					khu = PlayerState.slot;
					akhu = GameActions.akhu;
					bkhu = GameActions.bkhu;
				}
				break;
			}
		}
	}

	public static void sanBoss()
	{
		int toado[] = new int[2];
		for (int i = 0; i < MapView.mobs.size(); i++)
		{
			Mob mob = (Mob)MapView.mobs.elementAt(i);
			if (mob.posX > 0 && mob.posY > 0)
			{
				if ((mob.kind == 1 || mob.templateId == 10 * mob.template().rank) && mob.state != 0 && mob.state != 1 && AutoMenu.sTA)
				{
					toado[0] = mob.posX;
					toado[1] = mob.posY;
				}
				if ((mob.kind == 2 || mob.templateId == 100 * mob.template().rank) && mob.state != 0 && mob.state != 1 && AutoMenu.sTL)
				{
					toado[0] = mob.posX;
					toado[1] = mob.posY;
				}
			}
		}

		if (toado[0] != 0 && toado[1] != 0 && GameState.current().target == null)
		{
			GameActions.move(toado[0], toado[1]);
			GameState.current().state = 4;
		}
	}

	public static void goBack()
	{
		if (PlayerState.mapId != farmMapId)
		{
			GameActions.gb3 = false;
			if (exitPoints[PlayerState.mapId] == null && GameActions.gb2 && gbnv && MapView.npcs.size() > 0)
			{
				for (int i = 0; i < MapView.npcs.size(); i++)
				{
					Npc npc = (Npc)MapView.npcs.elementAt(i);
					if (npc.template.type == 25)
					{
						Sleep(1000L);
						GameActions.move(npc.x, npc.y);
						Sleep(1000L);
						ChatManager.getInstance().sendNpcAction(25, 1, 3);
						Sleep(1000L);
					}
				}

			}
			if (exitPoints[PlayerState.mapId] == null && GameActions.gb2 && vdmq && MapView.npcs.size() > 0)
			{
				for (int i = 0; i < MapView.npcs.size(); i++)
				{
					Npc npc = (Npc)MapView.npcs.elementAt(i);
					if (npc.template.type == 5)
					{
						Sleep(1000L);
						GameActions.move(npc.x, npc.y);
						Sleep(1000L);
						ChatManager.getInstance().sendNpcAction(5, 2, 0);
						Sleep(1000L);
					}
				}

			}
			if (exitPoints[PlayerState.mapId] != null && GameActions.gb2)
			{
				GameActions.zkill = false;
				GameActions.move(exitPoints[PlayerState.mapId].x, exitPoints[PlayerState.mapId].y);
				Sleep(2000L);
			}
		} else
		{
			if (PlayerState.slot == khu && GameActions.gb5 && GameState.current().hp > 0)
			{
				GameActions.gb5 = false;
				Sleep(1000L);
				GameActions.move(targetX, targetY);
				GameActions.zkill = true;
				GameActions.gb3 = true;
			}
			if (PlayerState.slot != khu && akhu != 0 && bkhu != 0 && GameActions.gb4)
			{
				GameActions.gb4 = false;
				if (ItemPicker.distance(GameState.current().x, GameState.current().y, akhu, bkhu) > 90D)
				{
					Sleep(500L);
					GameActions.move(akhu, bkhu);
				}
				Sleep(500L);
				ChatManager.getInstance().changeZone(khu, -1);
			}
		}
		if (GameState.current().hp <= 0 && !GameActions.gb1 && (
				GameActions.autoRe || (!GameActions.autoRe && checkHT())))
		{
			ChatManager.getInstance().relog();
			GameActions.gb3 = false;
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

	public static void Sleep(long i)
	{
		try
		{
			Thread.sleep(i);
		}
		catch (Exception e) { }
	}

	public static void autoLogin()
	{
		if (GameState.current().playerName != null)
		{
			loginName = GameState.current().playerName;
			myC = -1;
		}
		if (GameState.current().playerName == null)
		{
			if (now() - lastLogin >= 41000L && now() - lastLogin < 60000L )
			{
				long i = 20L - (now() - lastLogin - 40000L) / 1000L;
				PremiumMenu.showMessage((new StringBuffer("Đăng nhập lại sau ")).append(i).append(" giây...").toString());
			}
			if (myC == 0 && now() - lastLogin >= 60000L)
			{
				 PremiumMenu.Login();
				 GameActions.mySkill = true;
				lastLogin = now();
			}
			if (myC == 1 && loginName != null && now() - lastSelect >= 60000L)
			{
				ChatManager.getInstance().selectChar(loginName);
				PremiumMenu.showNotice((new StringBuffer("Chọn nhân vật ")).append(loginName).toString());
				timeOut = now();
				lastSelect = now();
			}
		}
	}

	public static void autoPT()
	{
		if (MapView.party == null)
			return;
		if (MapView.party.size() <= 0)
			return;
		if (!((PartyMember)MapView.party.firstElement()).name.equals(GameState.current().playerName))
			return;
		for (int i = 0; i < GameActions.dsMem.length; i++)
		{
			boolean notInParty = true;
			for (int j = 0; j < MapView.party.size(); j++)
			{
				PartyMember pm = (PartyMember)MapView.party.elementAt(j);
				if (GameActions.dsMem[i].equals(pm.name))
					notInParty = false;
			}

			if (notInParty && MapView.party.size() < GameActions.dsMem.length && !GameActions.dsMem[i].equals(GameState.current().playerName))
			{
				ChatManager.getInstance().inviteMember(GameActions.dsMem[i]);
				Sleep(5000L);
			}
		}

	}

	public static boolean checkVP(int id)
	{
		for (int i = 0; i < GameState.current().buffs.size(); i++)
		{
			TimedItem ti = (TimedItem)GameState.current().buffs.elementAt(i);
			if (ti.type.id == id)
				return false;
		}

		return true;
	}

	// XOR-decodes the given bytes in place
	public static String Char(byte bArr[])
	{
		byte obfuscated[] = bArr;
		for (int i = 0; i < bArr.length; i++)
			obfuscated[i] ^= 0xc63df;

		return new String(obfuscated);
	}

	public static void sdVP(int id)
	{
		GameState state = GameState.current();
		if (state.inventory == null)
			return;
		for (int i = 0; i < state.inventory.length; i++)
			if (state.inventory[i] != null)
			{
				int mID = state.inventory[i].item.id;
				if (mID == id)
				{
					MapView.selected = i;
					MapView.refreshSelection();
					ChatManager.getInstance().chat((new StringBuffer(String.valueOf(ConfigLoader.read(0)))).append("sử dụng ").append(state.inventory[i].item.name).toString());
				}
			}

	}

	public static void autoVP()
	{
		for (int i = 0; i < GameActions.autoVP.size(); i++)
		{
			TimedId timedId = (TimedId)GameActions.autoVP.elementAt(i);
			if (checkVP(timedId.id) && now() - timedId.time >= 60000L)
			{
				sdVP(timedId.id);
				timedId.time = now();
			}
		}

	}

	public static void autoTA()
	{
		if ((PlayerState.mapId != 1 && PlayerState.mapId != 27 && PlayerState.mapId != 72 && PlayerState.mapId != 38 && PlayerState.mapId != 10 && PlayerState.mapId != 17 && PlayerState.mapId != 22 && PlayerState.mapId != 32 && PlayerState.mapId != 43 && PlayerState.mapId != 48) || !checkVP(953) || !checkVP(954) || !checkVP(955) || !checkVP(956) || !checkVP(957) || !checkVP(1249) || !checkHT())
			return;
		boolean goBack = GameActions.goBack;
		if (GameActions.goBack)
			GameActions.goBack = false;
		for (int i = 0; i < MapView.npcs.size(); i++)
		{
			Npc npc = (Npc)MapView.npcs.elementAt(i);
			if (npc.template.type == 4)
			{
				Sleep(1000L);
				GameActions.move(npc.x, npc.y);
				Sleep(1000L);
				sMua();
			}
		}

		GameActions.goBack = goBack;
	}

	public static void startGame()
	{
		Sleep(2000L);
		startGame = false;
		GameActions.autoAn = true;
	}

	public static void onSkill()
	{
		Sleep(2000L);
		GameActions.mySkill = false;
		GameState.current().player.rangeX = savedRangeX;
		GameState.current().player.rangeY = savedRangeY;
		GameState.current().player.count = savedCount;
		GameState.current().player.target = savedTarget;
		GameState.current().player.mode = savedMode;
		ChatManager.getInstance().commandChecker.check("bang");
		GameState.skillCast = true;
		GameActions.gb5 = true;
		GameActions.gb4 = true;
	}

	public static void autoAn()
	{
			if (!checkVP(1249) || !checkVP(953) || !checkVP(954) || !checkVP(955) || !checkVP(956) || !checkVP(957) || now() - anTime < 60000L || checkHT())
				return;
			GameActions.anThucAn();
			anTime = now();
	}

	public static void sMua()
	{
		if (!checkHT())
		{
			return;
		} else
		{
			ChatManager.getInstance().useItem(9, idta, slta);
			Sleep(3000L);
			return;
		}
	}

	public void fixOut()
	{
		if (now() - timeOut >= 300000L)
		{
			MapView.resetView();
			timeOut = now();
		}
	}

	// sets the tamper flag when the check value was altered
	public static void abc()
	{
		if (cbyte != 699)
		{
			ItemSettingsMenu.checkTime = now();
			ItemSettingsMenu.trialExpired = true;
		}
	}

	public static boolean checkHT()
	{
		GameState state = GameState.current();
		if (state.inventory == null)
			return true;
		for (int i = 0; i < state.inventory.length; i++)
			if (state.inventory[i] != null)
			{
				int mID = state.inventory[i].item.id;
				if (mID == 953 || mID == 954 || mID == 955 || mID == 956 || mID == 957 || mID == 1249)
					return false;
			}

		return true;
	}

	public static void setRMS()
	{
		try
		{
			RecordStore rms = RecordStore.openRecordStore("DataTA", false);
			if (rms != null && rms.getNumRecords() >= 2)
			{
				idta = Integer.parseInt(new String(rms.getRecord(1)));
				slta = Integer.parseInt(new String(rms.getRecord(2)));
				rms.closeRecordStore();
			}
		}
		catch (RecordStoreException re) { }
	}
	 public static void clears() {
		 label = null;
		  speed = 0;
		  lastSend = 0;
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
		  savedRangeX = 0;
		  savedRangeY = 0;
		  savedCount = 0;
		  savedTarget = 0;
		  savedMode = 0;
		  ddr = null;
		  autoMenu = null;
		  itemSettingsMenu = null;
		  vipListMenu = null;
		  exitPoints = null;
		  farmMapId = 0;
		  khu = 0;
		  lastOpcode = 0;
		  vdmq = false;
		  gbnv = false;
		  startGame = false;
		  myC = 0;
		  loginName = null;
		 lastLogin = 0;
		  lastSelect = 0;
		 timeOut = 0;
}
}
