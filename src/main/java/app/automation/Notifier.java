package app.automation;

import app.automation.main.Screen;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class Notifier {
	public String helpDocText;
	public final Action addPickupOption;
	public final Action bulkUseOption;
	public static Notifier instance;
	public String[] toggleLabels;

	static {
		Static.regClass(50);
		cinitclone();
	}

	// resets the static state to its initial values
	public static void cinitclone() {
		skill = 0;
	}

	public Notifier() {
		helpDocText = readhd();
		toggleLabels = new String[] { "Bật ", "Tắt " };
		addPickupOption = new Action("Thêm vào d.s nhặt", 66620);
		bulkUseOption = new Action("Sử dụng nhiều", 66621);
	}
	
	public static Notifier getInstance() {
		if (instance == null) {
			instance = new Notifier();
		}
		return instance;
	}
	
	public static void menu(Vector vt) {
		vt.insertElementAt(new Action("Menu Premium", 6660), 1);
		vt.insertElementAt(new Action("Khác", 6661), 2);
	}

	public final void cMenu(int action, Object r) {
		switch (action) {
		case 6660: {
			menu1();
			break;
		}

		case 6661: {
			menu2();
			break;
		}
		
		case 66600: {
			Settings.NhatXa = !Settings.NhatXa;
			if (Settings.NhatXa) {
				notify("Đã kích hoạt nhặt xa!");
				LootPicker.range = 200.0D;
			} else {
				notify("Đã tắt nhặt xa!");
			}
			GameState.settingsChanged = true;
			(new Thread(new LootPicker())).start();
			break;
		}

		case 66601: {
			Settings.goBack = !Settings.goBack;
			if (!Settings.goBack) {
				Settings.gb1 = false;
				Settings.gb2 = false;
				Settings.gb3 = true;
				Settings.gb4 = true;
				AutoBot.visitedMap5 = false;
				for (int i = 0; i < AutoBot.marks.length; ++i) {
					if (AutoBot.marks[i] != null) {
						AutoBot.marks[i] = null;
					}
				}
				notify("Đã tắt goback!");
			} else {
				Settings.gb1 = true;
				Settings.gb2 = false;
				Settings.gb3 = true;
				notify("Đã bật goback. Bắt đầu lưu map. Hãy di chuyển đến map muốn up.");
			}
			GameState.settingsChanged = true;
			break;
		}

		case 66602: {
			if (MapInfo.mapId != 1 && MapInfo.mapId != 27 && MapInfo.mapId != 72) {
				notify("Vui lòng đến trường để bật tính năng này!");
				break;
			}
			Settings.autoNV = !Settings.autoNV;
			if (Settings.autoNV) {
				Settings.TuDanh = true;
				SettingsScreen.avoidBeast = true;
				SettingsScreen.avoidLeader = true;
				SettingsScreen.avoidElite = true;
				notify("Đã kích hoạt tự động làm nhiệm vụ mỗi ngày!");
			} else {
				notify("Đã tắt tự động làm nhiệm vụ mỗi ngày!");
			}
			(new Thread(new Attacker())).start();
			(new Thread(new AutoQuest())).start();
			GameState.settingsChanged = true;
			break;
		}

		case 66603: {
			Settings.TuDanh = !Settings.TuDanh;
			if (Settings.TuDanh) {
				notify("Đã kích hoạt tự đánh!");
			} else {
				notify("Đã tắt tự đánh!");
			}
			(new Thread(new Attacker())).start();
			break;
		}

		case 66604: {
			Settings.TanSat = !Settings.TanSat;
			if (Settings.TanSat) {
				Settings.ats = GameState.getPlayer().x;
				Settings.bts = GameState.getPlayer().y;
				notify("Đã kích hoạt tàn sát!");
			} else {
				notify("Đã tắt tàn sát!");
			}
			(new Thread(new AutoFarm())).start();
			GameState.settingsChanged = true;
			break;
		}

		case 66605: {
			Settings.AutoNhat = !Settings.AutoNhat;
			if (Settings.AutoNhat) {
				notify("Đã kích hoạt hút vật phẩm!");
				LootPicker.range = 80.0D;
			} else {
				notify("Đã tắt hút vật phẩm!");
			}
			(new Thread(new AutoPickup())).start();
			GameState.settingsChanged = true;
			break;
		}

		case 66606: {
			Settings.autoHS = !Settings.autoHS;
			if (Settings.autoHS) {
				if (Settings.nameHS.size() < 1) {
					notify("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!");
					Settings.autoHS = !Settings.autoHS;
					return;
				}
				notify("Đã kích hoạt hồi sinh tự động!");
			} else {
				notify("Đã tắt hồi sinh tự động!");
			}
			(new Thread(new AutoHeal())).start();
			break;
		}

		case 66607: {
			Settings.autoBuff = !Settings.autoBuff;
			if (Settings.autoBuff) {
				notify("Đã kích hoạt auto buff!");
			} else {
				notify("Đã tắt auto buff!");
			}
			(new Thread(new AutoBuff())).start();
			break;
		}

		case 66608: {
			menu5();
			break;
		}

		case 66609: {
			Settings.Line = !Settings.Line;
			break;
		}

		case 66610: {
			menu3();
			break;
		}

		case 66611: {
			notify("Phiên bản: NinjaPremium V5\nTác giả: ToolHub.example\nTrang chủ: http://toolhub.example\nChúc các bạn chơi game vui vẻ!");
			break;
		}

		case 66612: {
			Platform.openUrl("http://toolhub.example");
			break;
		}

		case 66613: {
			GameData.getInstance().showText("Hướng Dẫn", helpDocText, false);
			break;
		}

		case 66620: {
			ItemListScreen.add(GameState.getPlayer().items[GameData.selectedIndex].template.id,
					GameState.getPlayer().items[GameData.selectedIndex].template.name);
			break;
		}

		case 66621: {
			Screen.input.show("Nhập số lượng:", new Action("Sử dụng", 66622), 1);
			break;
		}
		
		case 66622: {
			String s = Screen.input.field.getText();
			Screen.closeInput();
			if (s.equals("")) {
				Screen.showMessage(Strings.invalidInput);
			} else {
				try {
					int i = Integer.parseInt(s);
					if (i <= 0) {
						Screen.showMessage(Strings.invalidInput);
						return;
					}
					if (i > GameState.getPlayer().items[GameData.selectedIndex].quantity) {
						i = GameState.getPlayer().items[GameData.selectedIndex].quantity;
					}
					for (int j = 0; j < i; ++j) {
						ActionHandler.getInstance().useItem(GameData.selectedIndex);
					}
				} catch (NumberFormatException e1) {
					Screen.showMessage(Strings.invalidInput);
				}
			}
			break;
		}
		
		case 66623: {
			add(GameState.getPlayer().items[GameData.selectedIndex].template.id,
					GameState.getPlayer().items[GameData.selectedIndex].template.name);
			break;
		}
		
		case 66624: {
			del(GameState.getPlayer().items[GameData.selectedIndex].template.id,
					GameState.getPlayer().items[GameData.selectedIndex].template.name);
			break;
		}
		
		case 666010: {
			Settings.sanBoss = !Settings.sanBoss;
			if (Settings.sanBoss) {
				notify("Đã kích hoạt auto săn boss!");
			} else {
				notify("Đã tắt auto săn boss!");
			}
			break;
		}
		
		case 666011: {
			menu7();
			break;
		}
		
		case 666012: {
			AutoBot.timeOut = AutoBot.now() + 3000L;
			Settings.autoLogin = !Settings.autoLogin;
			if (Settings.autoLogin) {
				notify("Đã kích hoạt tự động đăng nhập!");
				AutoBot.skillG = GameState.getPlayer().mySkill.point;
				AutoBot.skillH = GameState.getPlayer().mySkill.level;
				AutoBot.skillI = GameState.getPlayer().mySkill.manaUse;
				AutoBot.skillJ = GameState.getPlayer().mySkill.coolDown;
				AutoBot.skillE = GameState.getPlayer().mySkill.range;
			} else {
				notify("Đã tắt tự động đăng nhập!");
			}
			break;
		}
		
		case 666013: {
			if (Settings.autoPT) {
				Settings.autoPT = !Settings.autoPT;
				Settings.dsMem = null;
				notify("Đã tắt tự động pt nhóm!");
				return;
			}
			if (GameData.party.size() <= 1) {
				notify("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!");
				return;
			}
			Settings.autoPT = !Settings.autoPT;
			if (Settings.autoPT) {
				int i;
				Settings.dsMem = new String[GameData.party.size()];
				for (i = 0; i < GameData.party.size(); ++i) {
					PartyMember be1 = (PartyMember) GameData.party.elementAt(i);
					Settings.dsMem[i] = be1.name;
				}
				notify("Đã lưu lại " + Settings.dsMem.length
						+ " thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!");
			}
			break;
		}
		
		case 666014: {
			Settings.autoAn = !Settings.autoAn;
			if (Settings.autoAn) {
				notify("Đã kích hoạt tự ăn!");
			} else {
				notify("Đã tắt tự ăn!");
			}
			break;
		}
		
		case 666080: {
			menu6(0);
			skill = 0;
			break;
		}
		
		case 666081: {
			menu6(1);
			skill = 1;
			break;
		}
		
		case 666082: {
			menu6(2);
			skill = 2;
			break;
		}
		
		case 666083: {
			menu6(3);
			skill = 3;
			break;
		}
		
		case 666084: {
			menu6(4);
			skill = 4;
			break;
		}
		
		case 666085: {
			menu6(5);
			skill = 5;
			break;
		}
		
		case 666100: {
			menu4();
			break;
		}
		
		case 666101: {
			AutoBot.watchdog.update();
			break;
		}
		
		case 666102: {
			AutoBot.bootstrap.update();
			break;
		}
		
		case 666103: {
			AutoBot.autoRunner.usms();
			break;
		}
		
		case 666104: {
			AutoBot.autoRunner.update();
			break;
		}
		
		case 666105: {
			AutoBot.autoRunner.uki();
			break;
		}
		
		case 666106: {
			AutoBot.autoRunner.uta();
			break;
		}
		
		case 666107: {
			AutoBot.autoRunner.upr();
			break;
		}
		
		case 6660110: {
			if (Settings.setLenh.length > 0) {
				for (int i=0; i<Settings.setLenh.length; i++) {
					ActionHandler.getInstance().chatCommands.check(Settings.setLenh[i]);
				}
			} else {
				notify("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!");
			}
			break;
		}
		
		case 6660111: {
			AutoBot.autoRunner.uset();
			break;
		}
		
		case 6660800: {
			fake7x(skill);
			break;
		}
		
		case 6660801: {
			fake8x(skill);
			break;
		}
		
		case 6660802: {
			fake10x(skill);
			break;
		}
		
		case 6661000: {
			Settings.autoChat = !Settings.autoChat;
			(new Thread(new AutoChat())).start();
			break;
		}

		case 6661001: {
			AutoBot.autoRunner.uchat();
			break;
		}
		
		default: {
			GameData.getInstance().perform(action, r);
			break;
		}
		}
	}
	
	public final void menu1() {
		ObjList vt = new ObjList();
		vt.addElement(new Action("Auto lệnh chat", 666011));
		vt.addElement(new Action("Fake Skill", 66608));
		vt.addElement(new Action(((Settings.NhatXa) ? toggleLabels[1]
				: toggleLabels[0]) + "nhặt xa", 66600));
		vt.addElement(new Action(((Settings.goBack) ? toggleLabels[1]
				: toggleLabels[0]) + "go back", 66601));
		vt.addElement(new Action(((Settings.autoNV) ? toggleLabels[1]
				: toggleLabels[0]) + "auto nhiệm vụ", 66602));
		vt.addElement(new Action(((Settings.sanBoss) ? toggleLabels[1]
				: toggleLabels[0]) + "săn boss", 666010));
		vt.addElement(new Action(((Settings.Line) ? toggleLabels[1]
				: toggleLabels[0]) + "chỉ đường", 66609));
		vt.addElement(new Action(((Settings.autoAn) ? toggleLabels[1]
				: toggleLabels[0]) + "tự ăn", 666014));
		if (GameState.getPlayer().classInfo.id == 6) {
			vt.addElement(new Action(
					((Settings.autoHS) ? toggleLabels[1] : toggleLabels[0])
							+ "tự động hồi sinh", 66606));
			vt.addElement(new Action(((Settings.autoBuff) ? toggleLabels[1]
					: toggleLabels[0]) + "auto buff", 66607));
		}
		vt.addElement(new Action(((Settings.TuDanh) ? toggleLabels[1]
				: toggleLabels[0]) + "tự đánh", 66603));
		vt.addElement(new Action(((Settings.TanSat) ? toggleLabels[1]
				: toggleLabels[0]) + "tàn sát", 66604));
		vt.addElement(new Action(((Settings.AutoNhat) ? toggleLabels[1]
				: toggleLabels[0]) + "hút vật phẩm", 66605));
		vt.addElement(new Action(((Settings.autoLogin) ? toggleLabels[1]
				: toggleLabels[0]) + "tự động đăng nhập", 666012));
		vt.addElement(new Action(((Settings.autoPT) ? toggleLabels[1]
				: toggleLabels[0]) + "tự động pt nhóm", 666013));
		Screen.menu.show(vt);
	}
	
	public final void menu2() {
		ObjList vt = new ObjList();
		vt.addElement(new Action("Cài đặt", 66610));
		vt.addElement(new Action("Thông tin", 66611));
		vt.addElement(new Action("ToolHub.example", 66612));
		vt.addElement(new Action("Hướng dẫn", 66613));
		Screen.menu.show(vt);
	}
	
	public final void menu3() {
		ObjList vt = new ObjList();
		vt.addElement(new Action("Đánh quái", 666105));
		vt.addElement(new Action("Auto mua thức ăn", 666106));
		vt.addElement(new Action("Cấu hình", 666107));
		vt.addElement(new Action("Auto Chat", 666100));
		vt.addElement(new Action("Nhặt vật phẩm", 666101));
		vt.addElement(new Action("DS. Vật phẩm tự chọn", 666102));
		vt.addElement(new Action("Auto tin nhắn riêng", 666103));
		vt.addElement(new Action("Cài đặt chung", 666104));
		Screen.menu.show(vt);
	}

	public final void menu4() {
		ObjList vt = new ObjList();
		vt.addElement(new Action((Settings.autoChat) ? toggleLabels[1]
				: toggleLabels[0], 6661000));
		vt.addElement(new Action("Cài đặt", 6661001));
		Screen.menu.show(vt);
	}
	
	public final void menu5() {
		ObjList vt = new ObjList();
		vt.addElement(new Action("Kiếm", 666080));
		vt.addElement(new Action("Đao", 666081));
		vt.addElement(new Action("Kunai", 666082));
		vt.addElement(new Action("Tiêu", 666083));
		vt.addElement(new Action("Quạt", 666084));
		vt.addElement(new Action("Cung", 666085));
		Screen.menu.show(vt);
	}

	public static int skill;
	public final void menu6(int x) {
		switch (x) {
			case 0: {
				ObjList vt = new ObjList();
				vt.addElement(new Action("Kiếm 7x", 6660800));
				vt.addElement(new Action("Kiếm 8x", 6660801));
				vt.addElement(new Action("Kiếm 10x", 6660802));
				Screen.menu.show(vt);
				break;
			}
			
			case 1: {
				ObjList vt = new ObjList();
				vt.addElement(new Action("Đao 7x", 6660800));
				vt.addElement(new Action("Đao 8x", 6660801));
				vt.addElement(new Action("Đao 10x", 6660802));
				Screen.menu.show(vt);
				break;
			}
			
			case 2: {
				ObjList vt = new ObjList();
				vt.addElement(new Action("Kunai 7x", 6660800));
				vt.addElement(new Action("Kunai 8x", 6660801));
				vt.addElement(new Action("Kunai 10x", 6660802));
				Screen.menu.show(vt);
				break;
			}
			
			case 3: {
				ObjList vt = new ObjList();
				vt.addElement(new Action("Tiêu 7x", 6660800));
				vt.addElement(new Action("Tiêu 8x", 6660801));
				vt.addElement(new Action("Tiêu 10x", 6660802));
				Screen.menu.show(vt);
				break;
			}
			
			case 4: {
				ObjList vt = new ObjList();
				vt.addElement(new Action("Quạt 7x", 6660800));
				vt.addElement(new Action("Quạt 8x", 6660801));
				vt.addElement(new Action("Quạt 10x", 6660802));
				Screen.menu.show(vt);
				break;
			}
			
			case 5: {
				ObjList vt = new ObjList();
				vt.addElement(new Action("Cung 7x", 6660800));
				vt.addElement(new Action("Cung 8x", 6660801));
				vt.addElement(new Action("Cung 10x", 6660802));
				Screen.menu.show(vt);
				break;
			}
		}
	}
	
	public final void menu7() {
		ObjList vt = new ObjList();
		vt.addElement(new Action("Bắt đầu", 6660110));
		vt.addElement(new Action("Cài đặt", 6660111));
		Screen.menu.show(vt);
	}
	
	public final void fake7x(int x) {
		switch (x) {
		case 0: {
			GameState.getPlayer().mySkill.template.id = 61;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 7x kiếm");
			break;
		}

		case 1: {
			GameState.getPlayer().mySkill.template.id = 65;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 7x đao");
			break;
		}

		case 2: {
			GameState.getPlayer().mySkill.template.id = 63;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 7x kunai");
			break;
		}

		case 3: {
			GameState.getPlayer().mySkill.template.id = 62;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 7x tiêu");
			break;
		}

		case 4: {
			GameState.getPlayer().mySkill.template.id = 66;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 7x quạt");
			break;
		}
		
		case 5: {
			GameState.getPlayer().mySkill.template.id = 64;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 7x cung");
			break;
		}
		}
	}
	
	public final void fake8x(int x) {
		switch (x) {
		case 0: {
			GameState.getPlayer().mySkill.template.id = 73;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 8x kiếm");
			break;
		}

		case 1: {
			GameState.getPlayer().mySkill.template.id = 74;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 8x đao");
			break;
		}

		case 2: {
			GameState.getPlayer().mySkill.template.id = 75;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 8x kunai");
			break;
		}

		case 3: {
			GameState.getPlayer().mySkill.template.id = 78;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 8x tiêu");
			break;
		}

		case 4: {
			GameState.getPlayer().mySkill.template.id = 77;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 8x quạt");
			break;
		}
		
		case 5: {
			GameState.getPlayer().mySkill.template.id = 76;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 8x cung");
			break;
		}
		}
	}
	
	public final void fake10x(int x) {
		switch (x) {
		case 0: {
			GameState.getPlayer().mySkill.template.id = 79;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 10x kiếm");
			break;
		}

		case 1: {
			GameState.getPlayer().mySkill.template.id = 80;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 10x đao");
			break;
		}

		case 2: {
			GameState.getPlayer().mySkill.template.id = 81;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 10x kunai");
			break;
		}

		case 3: {
			GameState.getPlayer().mySkill.template.id = 83;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 10x tiêu");
			break;
		}

		case 4: {
			GameState.getPlayer().mySkill.template.id = 84;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 10x quạt");
			break;
		}

		case 5: {
			GameState.getPlayer().mySkill.template.id = 82;
			ActionHandler.getInstance().chat(Strings2.read(0) + "fake skill 10x cung");
			break;
		}
		}
	}
	
	public static void notify(String str) {
		Screen.showMessage(str);
	}

	public final void kenzo() {
		Screen.showConfirm("Bạn có muốn thoát game để cập nhật lại cấu hình không?",
				new Action("Đồng ý", AppController.getInstance(), 10061, null), 
				new Action("Không", Screen.getInstance(), 8882, null));
	}
	
	public static void clears() {
		instance = null;
		skill = 0;
	}
	
	public static void notifyAndSetFlag(String str) {
		Screen.showWaiting(str);
		Screen.waiting = true;
	}

	public static void Login() {
		if (!ServerConnection.getInstance().connected) {
			Screen.reset();
		}
		Screen.showWaiting("Đang kết nối lại...");
		if (!Account.newUser.equals("")) {
			Account.user = Account.newUser;
			Account.pass = Account.newPass;
			Account.newUser = "";
			Account.newPass = "";
			MapPoint.save("acc", Account.user);
			MapPoint.save("pass", Account.pass);
		}
		ActionHandler.getInstance().login(Account.user, Account.pass, "1.1.9");
	}
	
	public String readhd() {
		try {
			String p = new String(new char[] { '/', 'x', '1', '/', 'H', 'u',
			'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't' });
			InputStream is = getClass().getResourceAsStream(p);
			byte[] b = new byte[is.available()];
			is.read(b);
			is.close();
			return new String(b, "UTF-8");
		} catch (IOException e1) {
			return null;
		}
	}

	public final void addM(ObjList vt) {
		boolean bl = false;
		for (int i = 0; i < Settings.autoVP.size(); ++i) {
			if ((short) ((TimedItem) Settings.autoVP.elementAt(i)).id == GameState
					.getPlayer().items[GameData.selectedIndex].template.id) {
				bl = true;
			}
		}
		if (bl) {
			vt.addElement(new Action("Xóa khỏi d.s auto", 66624));
		} else {
			vt.addElement(new Action("Auto sử dụng", 66623));
		}
	}

	public static void add(short idItem, String name) {
		if (Settings.autoVP.size() > 0) {
			for (int i = 0; i < Settings.autoVP.size(); ++i) {
				if (((TimedItem) Settings.autoVP.elementAt(i)).id == idItem) {
					notify(name + " đã có trong danh sách auto sử dụng.");
					return;
				}
			}
		}
		Settings.autoVP.addElement(new TimedItem((int) idItem, (long) 0));
		notify("Đã thêm " + name + " vào d.s auto sử dụng.");
	}

	public static void del(short idItem, String name) {
		boolean bl = false;
		int vitri = 0;
		if (Settings.autoVP.size() > 0) {
			for (int i = 0; i < Settings.autoVP.size(); ++i) {
				if (((TimedItem) Settings.autoVP.elementAt(i)).id == idItem) {
					bl = true;
					vitri = i;
				}
			}
		}
		if (bl) {
			Settings.autoVP.removeElementAt(vitri);
			notify("Đã xóa " + name + " khỏi d.s auto sử dụng.");
		} else {
			notify(name + " chưa được thêm vào d.s auto sử dụng.");
		}
	}
}
