package bot2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class Notifier {

	public Notifier() {
		hd = readhd();
		toggleLabels = new String[] { "Bật ", "Tắt " };
		addItemEntry = new MenuItem("Thêm vào d.s nhặt", 66620);
		useManyEntry = new MenuItem("Sử dụng nhiều", 66621);
	}

	public static Notifier getInstance() {
		if (instance == null)
			instance = new Notifier();
		return instance;
	}

	public static void clears() {
		instance = null;
		skill = 0;
	}

	public static void menu(Vector vector) {
		vector.insertElementAt(new MenuItem("Menu Premium", 6660), 1);
		vector.insertElementAt(new MenuItem("Khác", 6661), 2);
	}

	public final void cMenu(int nIDItem, Object hLoader) {
		switch (nIDItem) {
		case 666010: {
			BotConfig.sanBoss = !BotConfig.sanBoss;
			if (BotConfig.sanBoss) {
				showMessage("Đã kích hoạt auto săn boss!");
			} else {
				showMessage("Đã tắt auto săn boss!");
			}
			break;
		}

		case 666011: {
			menu7();
			break;
		}
		case 666012: {
			AutoController.timeOut = AutoController.now() + 3000L;
			BotConfig.autoLogin = !BotConfig.autoLogin;
			if (BotConfig.autoLogin) {
				showMessage("Đã kích hoạt tự động đăng nhập!");
				AutoController.skillSetG = Player.getInstance().skillInfo.point;
				AutoController.skillSetH = Player.getInstance().skillInfo.coolDown;
				AutoController.skillSetI = Player.getInstance().skillInfo.manaUse;
				AutoController.skillSetJ = Player.getInstance().skillInfo.range;
				AutoController.skillSetE = Player.getInstance().skillInfo.level;
			} else {
				showMessage("Đã tắt tự động đăng nhập!");
			}
			break;
		}
		case 666013: {
			if (BotConfig.autoPT) {
				BotConfig.autoPT = !BotConfig.autoPT;
				BotConfig.dsMem = null;
				showMessage("Đã tắt tự động pt nhóm!");
			} else {
				if (GameData.partyMembers.size() <= 1) {
					showMessage("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!");
					break;
				}

				BotConfig.autoPT = !BotConfig.autoPT;
				if (BotConfig.autoPT) {
					BotConfig.dsMem = new String[GameData.partyMembers.size()];
					for (int i = 0; i < GameData.partyMembers.size(); i++) {
						PartyMember partymem = (PartyMember) GameData.partyMembers
								.elementAt(i);
						BotConfig.dsMem[i] = partymem.name;
					}

					showMessage((new StringBuffer("Đã lưu lại ")).append(
							BotConfig.dsMem.length).append(
							" thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!")
							.toString());
				}
			}
			break;
		}
		case 666014: {
			BotConfig.autoAn = !BotConfig.autoAn;
			if (BotConfig.autoAn) {
				showMessage("Đã kích hoạt tự ăn!");
			} else {
				showMessage("Đã tắt tự ăn!");
			}
			break;
		}
		case 6661000: {
			BotConfig.autoChat = !BotConfig.autoChat;
			new Thread(new AutoChatThread()).start();
			break;
		}
		case 6661001: {
			AutoController.settings.uchat();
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
		case 66600: {
			BotConfig.NhatXa = !BotConfig.NhatXa;
			if (BotConfig.NhatXa) {
				showMessage("Đã kích hoạt nhặt xa!");
				ItemPicker.pickRange = 200.0;
			} else {
				showMessage("Đã tắt nhặt xa!");
			}
			Player.refreshNeeded = true;
			new Thread(new ItemPicker()).start();
			break;
		}

		case 66601: {
			BotConfig.goBack = !BotConfig.goBack;
			if (!BotConfig.goBack) {
				BotConfig.gb1 = false;
				BotConfig.gb2 = false;
				BotConfig.gb3 = true;
				BotConfig.gb4 = true;
				AutoController.gotZone5 = false;
				for (int i = 0; i < AutoController.mapSpots.length; i++) {
					if (AutoController.mapSpots[i] != null) {
						AutoController.mapSpots[i] = null;
					}
				}

				showMessage("Đã tắt goback!");
			} else {
				BotConfig.gb1 = true;
				BotConfig.gb2 = false;
				BotConfig.gb3 = true;
				showMessage("Đã bật goback. Bắt đầu lưu map. Hãy di chuyển đến map muốn up.");
			}
			Player.refreshNeeded = true;
			break;
		}

		case 66602: {
			// only allowed on the school maps
			if (MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72) {
				BotConfig.autoNV = !BotConfig.autoNV;
				if (BotConfig.autoNV) {
					BotConfig.TuDanh = true;
					SettingsMenu.avoidBeast = true;
					SettingsMenu.avoidLeader = true;
					SettingsMenu.avoidElite = true;

					showMessage("Đã kích hoạt tự động làm nhiệm vụ mỗi ngày!");
				} else {
					showMessage("Đã tắt tự động làm nhiệm vụ mỗi ngày!");
				}

				new Thread(new CombatThread()).start();
				new Thread(new AutoHuntThread2()).start();
				Player.refreshNeeded = true;
				break;
			}

			showMessage("Vui lòng đến trường để bật tính năng này!");
			break;
		}

		case 66603: {
			BotConfig.TuDanh = !BotConfig.TuDanh;
			if (BotConfig.TuDanh) {
				showMessage("Đã kích hoạt tự đánh!");
			} else {
				showMessage("Đã tắt tự đánh!");
			}
			new Thread(new CombatThread()).start();
			break;
		}

		case 66604: {
			BotConfig.TanSat = !BotConfig.TanSat;
			if (BotConfig.TanSat) {
				BotConfig.ats = Player.getInstance().x;
				BotConfig.bts = Player.getInstance().y;
				showMessage("Đã kích hoạt tàn sát!");
			} else {
				showMessage("Đã tắt tàn sát!");
			}
			new Thread(new AutoTargetThread()).start();
			Player.refreshNeeded = true;
			break;
		}

		case 66605: {
			BotConfig.AutoNhat = !BotConfig.AutoNhat;
			if (BotConfig.AutoNhat) {
				showMessage("Đã kích hoạt hút vật phẩm!");
				ItemPicker.pickRange = 80.0;
			} else {
				showMessage("Đã tắt hút vật phẩm!");
			}
			new Thread(new AutoPickupThread()).start();
			Player.refreshNeeded = true;
			break;
		}

		case 66606: {
			BotConfig.autoHS = !BotConfig.autoHS;
			if (BotConfig.autoHS) {
				if (BotConfig.nameHS.size() < 1) {
					showMessage("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!");
					BotConfig.autoHS = !BotConfig.autoHS;
					break;
				}

				showMessage("Đã kích hoạt hồi sinh tự động!");
			} else {
				showMessage("Đã tắt hồi sinh tự động!");
			}
			new Thread(new AutoReviveThread()).start();
			break;
		}

		case 66607: {
			BotConfig.autoBuff = !BotConfig.autoBuff;
			if (BotConfig.autoBuff) {
				showMessage("Đã kích hoạt auto buff!");
			} else {
				showMessage("Đã tắt auto buff!");
			}
			new Thread(new AutoBuffThread()).start();
			break;
		}

		case 66608: {
			menu5();
			break;
		}

		case 66609: {
			BotConfig.Line = !BotConfig.Line;
			break;
		}
		case 66610: {
			menu3();
			break;
		}

		case 66611: {
			showMessage("Phiên bản: NinjaPremium V5\nTác giả: ModStudio\nTrang chủ: http://modstudio.example\nChúc các bạn chơi game vui vẻ!");
			break;
		}

		case 66612: {
			UrlOpener.open("http://modstudio.example");
			break;
		}

		case 66613: {
			GameData.game().showText("Hướng Dẫn", hd, false);
			break;
		}
		case 66620: {
			MyItemList
					.add(Player.getInstance().items[GameData.selectedItem].template.id, Player.getInstance().items[GameData.selectedItem].template.name);
			break;
		}
		case 66621: {
			bot2.main.GameCanvas.inputDialog.show("Nhập số lượng:",
					new MenuItem("Sử dụng", 66622), 1);
			break;
		}
		case 66622: {
			int i = 0;
			String input = bot2.main.GameCanvas.inputDialog.textField.getText();
			bot2.main.GameCanvas.hideInput();
			if (input.equals("")) {
				bot2.main.GameCanvas.showAlert(Labels.invalidInput);
				break;
			}
			try {
				i = Integer.parseInt(input);
			} catch (NumberFormatException nfe) {
				bot2.main.GameCanvas.showAlert(Labels.invalidInput);
				break;
			}
			if (i <= 0) {
				bot2.main.GameCanvas.showAlert(Labels.invalidInput);
				break;
			}
			if (i > Player.getInstance().items[GameData.selectedItem].quantity) {
				i = Player.getInstance().items[GameData.selectedItem].quantity;
			}
			for (int i1 = 0; i1 < i; i1++) {
				GameClient.getInstance().useItem(GameData.selectedItem);
			}
			break;
		}
		case 66623: {
			add(Player.getInstance().items[GameData.selectedItem].template.id, Player.getInstance().items[GameData.selectedItem].template.name);
			break;
		}
		case 66624: {
			del(Player.getInstance().items[GameData.selectedItem].template.id, Player.getInstance().items[GameData.selectedItem].template.name);
			break;
		}

		case 6660: {
			menu1();
			break;
		}
		case 6661: {
			menu2();
			break;
		}
		//fake skill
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

		case 666100: {
			menu4();
			break;
		}
		case 666101: {
			AutoController.safetyCheck.update();
			break;
		}
		case 666102: {
			AutoController.loader.update();
			break;
		}
		case 666103: {
			AutoController.settings.usms();
			break;
		}
		case 666104: {
			AutoController.settings.update();
			break;
		}
		case 666105: {
			AutoController.settings.uki();
			break;
		}
		case 666106: {
			AutoController.settings.uta();
			break;
		}
		case 666107: {
			AutoController.settings.upr();
			break;
		}
		case 6660110: {
			if (BotConfig.setLenh.length > 0) {
				for (int i = 0; i < BotConfig.setLenh.length; i++) {
					GameClient.getInstance().chatCommands.check(BotConfig.setLenh[i]);
				}
			} else {
				showMessage("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!");
			}
			break;
		}
		case 6660111: {
			AutoController.settings.uset();
			break;
		}
		default: {
			GameData.game().handleMenu(nIDItem, hLoader);
			break;
		}

		
		}// end switch
	}// end cMenu

	public final void menu1() {
		SyncVector menuItems = new SyncVector();
		
		menuItems.addElement(new MenuItem("Auto lệnh chat", 666011));
		menuItems
				.addElement(new MenuItem("Fake Skill", 66608));
		menuItems.addElement(new MenuItem((BotConfig.NhatXa ? toggleLabels[1]
				: toggleLabels[0]) + "nhặt xa", 66600));
		menuItems.addElement(new MenuItem((BotConfig.goBack ? toggleLabels[1]
				: toggleLabels[0]) + "go back", 66601));
		menuItems.addElement(new MenuItem((BotConfig.autoNV ? toggleLabels[1]
				: toggleLabels[0]) + "auto nhiệm vụ", 66602));
		menuItems.addElement(new MenuItem((BotConfig.sanBoss ? toggleLabels[1]
				: toggleLabels[0]) + "săn boss", 666010));

		menuItems.addElement(new MenuItem((BotConfig.Line ? toggleLabels[1]
				: toggleLabels[0]) + "chỉ đường", 66609));
		menuItems.addElement(new MenuItem((BotConfig.autoAn ? toggleLabels[1]
				: toggleLabels[0]) + "tự ăn", 666014));
		if (Player.getInstance().classInfo.id == 6) {
			menuItems.addElement(new MenuItem(
					(BotConfig.autoHS ? toggleLabels[1] : toggleLabels[0])
							+ "tự động hồi sinh", 66606));
			menuItems.addElement(new MenuItem((BotConfig.autoBuff ? toggleLabels[1]
					: toggleLabels[0]) + "auto buff", 66607));
		}
		menuItems.addElement(new MenuItem((BotConfig.TuDanh ? toggleLabels[1]
				: toggleLabels[0]) + "tự đánh", 66603));
		menuItems.addElement(new MenuItem((BotConfig.TanSat ? toggleLabels[1]
				: toggleLabels[0]) + "tàn sát", 66604));
		menuItems.addElement(new MenuItem((BotConfig.AutoNhat ? toggleLabels[1]
				: toggleLabels[0]) + "hút vật phẩm", 66605));
		menuItems.addElement(new MenuItem(
				(BotConfig.autoLogin ? toggleLabels[1] : toggleLabels[0])
						+ "tự động đăng nhập", 666012));
		menuItems.addElement(new MenuItem(
				(BotConfig.autoPT ? toggleLabels[1] : toggleLabels[0])
						+ "tự động pt nhóm", 666013));
		bot2.main.GameCanvas.menuScreen.show(menuItems);
	}

	public final void menu2() {
		SyncVector menuItems = new SyncVector();
		menuItems.addElement(new MenuItem("Cài đặt", 66610));
		menuItems.addElement(new MenuItem("Thông tin", 66611));
		menuItems.addElement(new MenuItem("ModStudio", 66612));
		menuItems.addElement(new MenuItem("Hướng dẫn", 66613));
		bot2.main.GameCanvas.menuScreen.show(menuItems);
	}

	public final void menu3() {
		SyncVector menuItems = new SyncVector();
		menuItems.addElement(new MenuItem("Đánh quái", 666105));
		menuItems.addElement(new MenuItem("Auto mua thức ăn", 666106));
		menuItems.addElement(new MenuItem("Cấu hình", 666107));
		menuItems.addElement(new MenuItem("Auto Chat", 666100));
		menuItems.addElement(new MenuItem("Nhặt vật phẩm", 666101));
		menuItems.addElement(new MenuItem("DS. Vật phẩm tự chọn", 666102));
		menuItems.addElement(new MenuItem("Auto tin nhắn riêng", 666103));
		menuItems.addElement(new MenuItem("Cài đặt chung", 666104));
		bot2.main.GameCanvas.menuScreen.show(menuItems);
	}
	public final void menu4() {
		SyncVector menuItems = new SyncVector();
		menuItems.addElement(new MenuItem((BotConfig.autoChat ? toggleLabels[1]
				: toggleLabels[0]), 6661000));
		menuItems.addElement(new MenuItem("Cài đặt", 6661001));
		bot2.main.GameCanvas.menuScreen.show(menuItems);
	}
	public final void menu5() {
		SyncVector menuItems = new SyncVector();
		menuItems.addElement(new MenuItem("Kiếm", 666080));
		menuItems.addElement(new MenuItem("Đao", 666081));
		menuItems.addElement(new MenuItem("Kunai", 666082));
		menuItems.addElement(new MenuItem("Tiêu", 666083));
		menuItems.addElement(new MenuItem("Quạt", 666084));
		menuItems.addElement(new MenuItem("Cung", 666085));
		bot2.main.GameCanvas.menuScreen.show(menuItems);
	}

	public final void menu6(int dsSkill) {
		switch (dsSkill) {
		case 0: {
			SyncVector menuItems6 = new SyncVector();
			menuItems6.addElement(new MenuItem("Kiếm 7x", 6660800));
			menuItems6.addElement(new MenuItem("Kiếm 8x", 6660801));
			menuItems6.addElement(new MenuItem("Kiếm 10x", 6660802));
			bot2.main.GameCanvas.menuScreen.show(menuItems6);
			break;
		}

		case 1: {
			SyncVector menuItems6 = new SyncVector();
			menuItems6.addElement(new MenuItem("Đao 7x", 6660800));
			menuItems6.addElement(new MenuItem("Đao 8x", 6660801));
			menuItems6.addElement(new MenuItem("Đao 10x", 6660802));
			bot2.main.GameCanvas.menuScreen.show(menuItems6);
			break;
		}

		case 2: {
			SyncVector menuItems6 = new SyncVector();
			menuItems6.addElement(new MenuItem("Kunai 7x", 6660800));
			menuItems6.addElement(new MenuItem("Kunai 8x", 6660801));
			menuItems6.addElement(new MenuItem("Kunai 10x", 6660802));
			bot2.main.GameCanvas.menuScreen.show(menuItems6);
			break;
		}

		case 3: {
			SyncVector menuItems6 = new SyncVector();
			menuItems6.addElement(new MenuItem("Tiêu 7x", 6660800));
			menuItems6.addElement(new MenuItem("Tiêu 8x", 6660801));
			menuItems6.addElement(new MenuItem("Tiêu 10x", 6660802));
			bot2.main.GameCanvas.menuScreen.show(menuItems6);
			break;
		}

		case 4: {
			SyncVector menuItems6 = new SyncVector();
			menuItems6.addElement(new MenuItem("Quạt 7x", 6660800));
			menuItems6.addElement(new MenuItem("Quạt 8x", 6660801));
			menuItems6.addElement(new MenuItem("Quạt 10x", 6660802));
			bot2.main.GameCanvas.menuScreen.show(menuItems6);
			break;
		}

		case 5: {
			SyncVector menuItems6 = new SyncVector();
			menuItems6.addElement(new MenuItem("Cung 7x", 6660800));
			menuItems6.addElement(new MenuItem("Cung 8x", 6660801));
			menuItems6.addElement(new MenuItem("Cung 10x", 6660802));
			bot2.main.GameCanvas.menuScreen.show(menuItems6);
			break;
		}
		}
	}

	public final void menu7() {
		SyncVector menuItems = new SyncVector();
		menuItems.addElement(new MenuItem("Bắt đầu", 6660110));
		menuItems.addElement(new MenuItem("Cài đặt", 6660111));
		bot2.main.GameCanvas.menuScreen.show(menuItems);
	}// end menu7

	public final void fake7x(int dsSkill) {
		switch (dsSkill) {
		case 0: {
			Player.getInstance().skillInfo.template.id = 61;
			GameClient.getInstance().chat(  String.valueOf(ConfigLoader.read(0)) + "fake skill 7x kiếm");
			break;
		}
		case 1: {
			Player.getInstance().skillInfo.template.id = 65;
			GameClient.getInstance().chat(  String.valueOf(ConfigLoader.read(0)) + "fake skill 7x đao");
			break;
		}

		case 2: {
			Player.getInstance().skillInfo.template.id = 63;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 7x kunai");
			break;
		}

		case 3: {
			Player.getInstance().skillInfo.template.id = 62;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 7x tiêu");
			break;
		}

		case 4: {
			Player.getInstance().skillInfo.template.id = 66;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 7x quạt");
			break;
		}

		case 5: {
			Player.getInstance().skillInfo.template.id = 64;
			GameClient.getInstance().chat(  String.valueOf(ConfigLoader.read(0)) + "fake skill 7x cung");
			break;
		}
		}
	}// end fake7x

	public final void fake8x(int dsSkill) {
		switch (dsSkill) {
		case 0: {
			Player.getInstance().skillInfo.template.id = 73;
			GameClient.getInstance().chat(  String.valueOf(ConfigLoader.read(0)) + "fake skill 8x kiếm");
			break;
		}
		case 1: {
			Player.getInstance().skillInfo.template.id = 74;
			GameClient.getInstance().chat(  String.valueOf(ConfigLoader.read(0)) + "fake skill 8x đao");
			break;
		}

		case 2: {
			Player.getInstance().skillInfo.template.id = 75;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 8x kunai");
			break;
		}

		case 3: {
			Player.getInstance().skillInfo.template.id = 78;
			GameClient.getInstance().chat(  String.valueOf(ConfigLoader.read(0)) + "fake skill 8x tiêu");
			break;
		}

		case 4: {
			Player.getInstance().skillInfo.template.id = 77;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 8x quạt");
			break;
		}

		case 5: {
			Player.getInstance().skillInfo.template.id = 76;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 8x cung");
			break;
		}
		}
	}// end fake8x

	public final void fake10x(int dsSkill) {
		switch (dsSkill) {
		case 0: {
			Player.getInstance().skillInfo.template.id = 79;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 10x kiếm");
			break;
		}
		case 1: {
			Player.getInstance().skillInfo.template.id = 80;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 10x đao");
			break;
		}

		case 2: {
			Player.getInstance().skillInfo.template.id = 81;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 10x kunai");
			break;
		}

		case 3: {
			Player.getInstance().skillInfo.template.id = 83;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 10x tiêu");
			break;
		}

		case 4: {
			Player.getInstance().skillInfo.template.id = 84;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 10x quạt");
			break;
		}

		case 5: {
			Player.getInstance().skillInfo.template.id = 82;
			GameClient.getInstance().chat( String.valueOf(ConfigLoader.read(0)) + "fake skill 10x cung");
			break;
		}
		}
	}// end fake10x

	public static void showMessage(String message) {
		bot2.main.GameCanvas.showAlert(message);
	}

	public final void kenzo() {
		bot2.main.GameCanvas.showConfirm("Bạn có muốn thoát game để cập nhật lại cấu hình không?",
					new MenuItem("Đồng ý", GameMidlet.getInstance(), 10061,
							(Object) null), new MenuItem("Không",
							bot2.main.GameCanvas.getInstance(), 8882, (Object) null));
	}

	public static void showNotice(String message) {
		bot2.main.GameCanvas.showWaiting(message);
		bot2.main.GameCanvas.waitingShown = true;
	}

	public static void Login() {
		if (!SocketClient.getInstance().connected)
			bot2.main.GameCanvas.showLoginScreen();
		bot2.main.GameCanvas.showWaiting("Đang kết nối lại...");
		if (!LoginInfo.newAccount.equals("")) {
			LoginInfo.account = LoginInfo.newAccount;
			LoginInfo.password = LoginInfo.newPassword;
			LoginInfo.newAccount = "";
			LoginInfo.newPassword = "";
			Target.save("acc", LoginInfo.account);
			Target.save("pass", LoginInfo.password);
		}
		GameClient.getInstance().login(LoginInfo.account, LoginInfo.password, "1.1.9");
	}

	/** Reads the bundled guide text. */
	public String readhd() {
		try {
			InputStream is = getClass().getResourceAsStream(
					new String(new char[] { '/', 'x', '1', '/', 'H', 'u', 'o',
							'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't' }));
			byte[] data = new byte[is.available()];
			is.read(data);
			is.close();
			return new String(data, "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public final void addM(SyncVector menuItems) {
		boolean flag = false;
		for (int i1 = 0; i1 < BotConfig.autoVP.size(); i1++) {
			if ((short) ((TimedId) BotConfig.autoVP.elementAt(i1)).id == Player
					.getInstance().items[GameData.selectedItem].template.id)
				flag = true;
		}

		if (flag) {
			menuItems.addElement(new MenuItem("Xóa khỏi d.s auto", 66624));
		} else {
			menuItems.addElement(new MenuItem("Auto sử dụng", 66623));
		}
	}

	public static void add(short id, String name) {
		if (BotConfig.autoVP.size() > 0) {
			for (int i1 = 0; i1 < BotConfig.autoVP.size(); i1++) {
				if (((TimedId) BotConfig.autoVP.elementAt(i1)).id == id) {
					showMessage((new StringBuffer()).append(name).append(
							" đã có trong danh sách auto sử dụng.").toString());
					return;
				}
			}
		}
		BotConfig.autoVP.addElement(new TimedId(id,0L));
		showMessage((new StringBuffer("Đã thêm ")).append(name).append(" vào d.s auto sử dụng.").toString());
	}

	public static void del(short id, String name) {
		int idxId = 0;
		boolean flag = false;
		if (BotConfig.autoVP.size() > 0) {
			for (int i1 = 0; i1 < BotConfig.autoVP.size(); i1++) {
				if (((TimedId) BotConfig.autoVP.elementAt(i1)).id == id) {
					flag = true;
					idxId = i1;
				}
			}

		}
		if (flag) {
			BotConfig.autoVP.removeElementAt(idxId);
			showMessage((new StringBuffer("Đã xóa ")).append(name).append(" khỏi d.s auto sử dụng.").toString());
		} else {
			showMessage((new StringBuffer()).append(name).append(
					" chưa được thêm vào d.s auto sử dụng.").toString());
		}
	}

	public final MenuItem addItemEntry;

	public final MenuItem useManyEntry;

	public static int skill;

	public static Notifier instance = null;

	public String hd;

	public String toggleLabels[];


	static {
		Static.regClass(50);
		cinitclone();
	}

	public static void cinitclone() {
		skill = 0;
	}

}// end class
