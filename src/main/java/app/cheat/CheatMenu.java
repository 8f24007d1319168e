package app.cheat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.cheat.main.FrameClock;

public final class CheatMenu {

	public static CheatMenu instance;
	public String hd;
	public static int skill;

	public static void cinitclone() {
		skill = 0;
	}

	public CheatMenu() {
		this.hd = this.readhd();
		this.x1 = new Callback("Thêm vào d.s nhặt", 66620);
		this.x2 = new Callback("Sử dụng nhiều", 66621);
	}

	public static CheatMenu getInstance() {
		if (CheatMenu.instance == null) {
			CheatMenu.instance = new CheatMenu();
		}
		return CheatMenu.instance;
	}

	public static void menu(final Vector vt) {
		vt.insertElementAt(new Callback("Menu Premium", 6660), 1);
		vt.insertElementAt(new Callback("Khác", 6661), 2);
	}

	public final void cMenu(final int id, final Object obj) {
		switch (id) {
		case 6660: {
			this.menu1();
			break;
		}
		case 6661: {
			this.menu2();
			break;
		}
		case 66600: {
			if (BotSettings.NhatXa = !BotSettings.NhatXa) {
				showMessage("Đã kích hoạt nhặt xa!");
				ItemPickupThread.pickupRadius = 200.0;
			} else {
				showMessage("Đã tắt nhặt xa!");
			}
			Actor.settingsChanged = true;
			new Thread(new ItemPickupThread()).start();
			break;
		}
		case 66601: {
			if (!(BotSettings.goBack = !BotSettings.goBack)) {
				BotSettings.gb1 = false;
				BotSettings.gb2 = false;
				BotSettings.gb3 = true;
				BotSettings.gb4 = true;
				AutoPlayer.hasMonsterType5 = false;
				for (int i = 0; i < AutoPlayer.mapMarks.length; ++i) {
					if (AutoPlayer.mapMarks[i] != null) {
						AutoPlayer.mapMarks[i] = null;
					}
				}
				showMessage("Đã tắt goback!");
			} else {
				BotSettings.gb1 = true;
				BotSettings.gb2 = false;
				BotSettings.gb3 = true;
				showMessage("Đã bật goback. Bắt đầu lưu map. Hãy di chuyển đến map muốn up.");
			}
			Actor.settingsChanged = true;
			break;
		}
		case 66602: {
			if (!BotSettings.autoNV && GameConstants.mapId != 1 && GameConstants.mapId != 27 && GameConstants.mapId != 72) {
				showMessage("Vui lòng đến trường để bật tính năng này!");
				break;
			}
			if (BotSettings.autoNV = !BotSettings.autoNV) {
				BotSettings.TuDanh = true;
				ConfigMenu.avoidBeast = true;
				ConfigMenu.avoidLeader = true;
				ConfigMenu.avoidElite = true;
				showMessage("Đã kích hoạt tự động làm nhiệm vụ mỗi ngày!");
			} else {
				showMessage("Đã tắt tự động làm nhiệm vụ mỗi ngày!");
			}
			new Thread(new CombatThread()).start();
			new Thread(new AutoHunter()).start();
			Actor.settingsChanged = true;
			break;
		}
		case 66603: {
			if (BotSettings.TuDanh = !BotSettings.TuDanh) {
				showMessage("Đã kích hoạt tự đánh!");
			} else {
				showMessage("Đã tắt tự đánh!");
			}
			new Thread(new CombatThread()).start();
			break;
		}
		case 66604: {
			if (BotSettings.TanSat = !BotSettings.TanSat) {
				BotSettings.ats = Actor.getInstance().posX;
				BotSettings.bts = Actor.getInstance().posY;
				showMessage("Đã kích hoạt tàn sát!");
			} else {
				showMessage("Đã tắt tàn sát!");
			}
			new Thread(new AutoTravelThread()).start();
			Actor.settingsChanged = true;
			break;
		}
		case 66605: {
			if (BotSettings.AutoNhat = !BotSettings.AutoNhat) {
				showMessage("Đã kích hoạt hút vật phẩm!");
				ItemPickupThread.pickupRadius = 80.0;
			} else {
				showMessage("Đã tắt hút vật phẩm!");
			}
			new Thread(new AutoAttackThread()).start();
			Actor.settingsChanged = true;
			break;
		}
		case 66606: {
			if (BotSettings.autoHS = !BotSettings.autoHS) {
				if (BotSettings.nameHS.size() < 1) {
					showMessage("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!");
					BotSettings.autoHS = !BotSettings.autoHS;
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
			if (BotSettings.autoBuff = !BotSettings.autoBuff) {
				showMessage("Đã kích hoạt auto buff!");
			} else {
				showMessage("Đã tắt auto buff!");
			}
			new Thread(new AutoBuffThread()).start();
			break;
		}
		case 66608: {
			this.menu5();
			break;
		}
		case 66609: {
			BotSettings.Line = !BotSettings.Line;
			break;
		}
		case 66610: {
			this.menu3();
			break;
		}
		case 66611: {
			showMessage("Phiên bản: NinjaPremium V5\nTác giả: SampleHub\nTrang chủ: http://samplehub.example\nChúc các bạn chơi game vui vẻ!");
			break;
		}
		case 66612: {
			PlatformHelper.openUrl("http://samplehub.example");
			break;
		}
		case 66613: {
			EntityRegistry.getInstance().showTextDialog("Hướng Dẫn", this.hd, false);
			break;
		}
		case 66620: {
			ItemListForm.add(Actor.getInstance().items[EntityRegistry.selectedItemIndex].template.id,
					Actor.getInstance().items[EntityRegistry.selectedItemIndex].template.name);
			break;
		}
		case 66621: {
			FrameClock.inputDialog.open("Nhập số lượng:", new Callback("Sử dụng", 66622), 1);
			break;
		}
		case 66622: {
			final String text = FrameClock.inputDialog.textField.getText();
			FrameClock.closeDialog();
			if (text.equals("")) {
				FrameClock.showAlert(Strings.invalidInput);
				break;
			}
			try {
				int count = Integer.parseInt(text);
				if (count <= 0) {
					FrameClock.showAlert(Strings.invalidInput);
					break;
				}
				if (count > Actor.getInstance().items[EntityRegistry.selectedItemIndex].quantity) {
					count = Actor.getInstance().items[EntityRegistry.selectedItemIndex].quantity;
				}
				for (int j = 0; j < count; ++j) {
					GameClient.getInstance().useItem(EntityRegistry.selectedItemIndex);
				}
			} catch (NumberFormatException e) {
				FrameClock.showAlert(Strings.invalidInput);
			}
			break;
		}
		case 66623: {
			add(Actor.getInstance().items[EntityRegistry.selectedItemIndex].template.id,
					Actor.getInstance().items[EntityRegistry.selectedItemIndex].template.name);
			break;
		}
		case 66624: {
			del(Actor.getInstance().items[EntityRegistry.selectedItemIndex].template.id,
					Actor.getInstance().items[EntityRegistry.selectedItemIndex].template.name);
			break;
		}
		case 666010: {
			if (BotSettings.sanBoss = !BotSettings.sanBoss) {
				showMessage("Đã kích hoạt auto săn boss!");
			} else {
				showMessage("Đã tắt auto săn boss!");
			}
			break;
		}
		case 666011: {
			this.menu7();
			break;
		}
		case 666012: {
			AutoPlayer.timeOut = AutoPlayer.now() + 3000L;
			if (BotSettings.autoLogin = !BotSettings.autoLogin) {
				showMessage("Đã kích hoạt tự động đăng nhập!");
				AutoPlayer.skillRangeX = Actor.getInstance().player.skillRangeX;
				AutoPlayer.skillRangeY = Actor.getInstance().player.skillRangeY;
				AutoPlayer.skillTargetCount = Actor.getInstance().player.skillTargetCount;
				AutoPlayer.skillLevel = Actor.getInstance().player.skillLevel;
				AutoPlayer.skillMode = Actor.getInstance().player.skillMode;
			} else {
				showMessage("Đã tắt tự động đăng nhập!");
			}
			break;
		}
		case 666013: {
			if (BotSettings.autoPT) {
				BotSettings.autoPT = !BotSettings.autoPT;
				BotSettings.dsMem = null;
				showMessage("Đã tắt tự động pt nhóm!");
				break;
			}
			if (EntityRegistry.partyMembers.size() <= 1) {
				showMessage("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!");
				break;
			}
			if (BotSettings.autoPT = !BotSettings.autoPT) {
				BotSettings.dsMem = new String[EntityRegistry.partyMembers.size()];
				for (int k = 0; k < EntityRegistry.partyMembers.size(); ++k) {
					final PartyMember member = (PartyMember) EntityRegistry.partyMembers.elementAt(k);
					BotSettings.dsMem[k] = member.name;
				}
				showMessage("Đã lưu lại " + BotSettings.dsMem.length
						+ " thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!");
				break;
			}
			break;
		}
		case 666014: {
			if (BotSettings.autoAn = !BotSettings.autoAn) {
				showMessage("Đã kích hoạt tự ăn!");
			} else {
				showMessage("Đã tắt tự ăn!");
			}
			break;
		}
		case 666080: {
			this.menu6(0);
			CheatMenu.skill = 0;
			break;
		}
		case 666081: {
			this.menu6(1);
			CheatMenu.skill = 1;
			break;
		}
		case 666082: {
			this.menu6(2);
			CheatMenu.skill = 2;
			break;
		}
		case 666083: {
			this.menu6(3);
			CheatMenu.skill = 3;
			break;
		}
		case 666084: {
			this.menu6(4);
			CheatMenu.skill = 4;
			break;
		}
		case 666085: {
			this.menu6(5);
			CheatMenu.skill = 5;
			break;
		}
		case 666100: {
			this.menu4();
			break;
		}
		case 666101: {
			AutoPlayer.guard.update();
			break;
		}
		case 666102: {
			AutoPlayer.loader.update();
			break;
		}
		case 666103: {
			AutoPlayer.settings.usms();
			break;
		}
		case 666104: {
			AutoPlayer.settings.update();
			break;
		}
		case 666105: {
			AutoPlayer.settings.showHuntForm();
			break;
		}
		case 666106: {
			AutoPlayer.settings.showFoodForm();
			break;
		}
		case 666107: {
			AutoPlayer.settings.showConfigForm();
			break;
		}
		case 6660110: {
			if (BotSettings.setLenh.length <= 0) {
				showMessage("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!");
				break;
			}
			for (int l = 0; l < BotSettings.setLenh.length; ++l) {
				GameClient.getInstance().commandHandler.check(BotSettings.setLenh[l]);
			}
			break;
		}
		case 6660111: {
			AutoPlayer.settings.uset();
			break;
		}
		case 6660800: {
			this.fake7x(CheatMenu.skill);
			break;
		}
		case 6660801: {
			this.fake8x(CheatMenu.skill);
			break;
		}
		case 6660802: {
			this.fake10x(CheatMenu.skill);
			break;
		}
		case 6661000: {
			BotSettings.autoChat = !BotSettings.autoChat;
			new Thread(new AutoChatThread()).start();
			break;
		}
		case 6661001: {
			AutoPlayer.settings.uchat();
			break;
		}
		default: {
			EntityRegistry.getInstance().perform(id, obj);
			break;
		}
		}
	}

	public final void menu1() {
		final SyncVector vt = new SyncVector();
		vt.addElement(new Callback("Auto lệnh chat", 666011));
		vt.addElement(new Callback("Fake Skill", 66608));
		vt.addElement(new Callback(((BotSettings.NhatXa ? this.s[1] : this.s[0]) + "nhặt xa"), 66600));
		vt.addElement(new Callback(((BotSettings.goBack ? this.s[1] : this.s[0]) + "go back"), 66601));
		vt.addElement(new Callback(((BotSettings.autoNV ? this.s[1] : this.s[0]) + "auto nhiệm vụ"), 66602));
		vt.addElement(new Callback(((BotSettings.sanBoss ? this.s[1] : this.s[0]) + "săn boss"), 666010));
		vt.addElement(new Callback(((BotSettings.Line ? this.s[1] : this.s[0]) + "chỉ đường"), 66609));
		vt.addElement(new Callback(((BotSettings.autoAn ? this.s[1] : this.s[0]) + "tự ăn"), 666014));
		if (Actor.getInstance().charClass.id == 6) {
			vt.addElement(new Callback(((BotSettings.autoHS ? this.s[1] : this.s[0]) + "tự động hồi sinh"), 66606));
			vt.addElement(new Callback(((BotSettings.autoBuff ? this.s[1] : this.s[0]) + "auto buff"), 66607));
		}
		vt.addElement(new Callback(((BotSettings.TuDanh ? this.s[1] : this.s[0]) + "tự đánh"), 66603));
		vt.addElement(new Callback(((BotSettings.TanSat ? this.s[1] : this.s[0]) + "tàn sát"), 66604));
		vt.addElement(new Callback(((BotSettings.AutoNhat ? this.s[1] : this.s[0]) + "hút vật phẩm"), 66605));
		vt.addElement(new Callback(((BotSettings.autoLogin ? this.s[1] : this.s[0]) + "tự động đăng nhập"), 666012));
		vt.addElement(new Callback(((BotSettings.autoPT ? this.s[1] : this.s[0]) + "tự động pt nhóm"), 666013));
		FrameClock.menu.show(vt);
	}

	public final void menu2() {
		final SyncVector vt = new SyncVector();
		vt.addElement(new Callback("Cài đặt", 66610));
		vt.addElement(new Callback("Thông tin", 66611));
		vt.addElement(new Callback("SampleHub", 66612));
		vt.addElement(new Callback("Hướng dẫn", 66613));
		FrameClock.menu.show(vt);
	}

	public final void menu3() {
		final SyncVector vt = new SyncVector();
		vt.addElement(new Callback("Đánh quái", 666105));
		vt.addElement(new Callback("Auto mua thức ăn", 666106));
		vt.addElement(new Callback("Cấu hình", 666107));
		vt.addElement(new Callback("Auto Chat", 666100));
		vt.addElement(new Callback("Nhặt vật phẩm", 666101));
		vt.addElement(new Callback("DS. Vật phẩm tự chọn", 666102));
		vt.addElement(new Callback("Auto tin nhắn riêng", 666103));
		vt.addElement(new Callback("Cài đặt chung", 666104));
		FrameClock.menu.show(vt);
	}

	public final void menu4() {
		final SyncVector vt = new SyncVector();
		vt.addElement(new Callback(BotSettings.autoChat ? this.s[1] : this.s[0], 6661000));
		vt.addElement(new Callback("Cài đặt", 6661001));
		FrameClock.menu.show(vt);
	}

	public final void menu5() {
		final SyncVector vt = new SyncVector();
		vt.addElement(new Callback("Kiếm", 666080));
		vt.addElement(new Callback("Đao", 666081));
		vt.addElement(new Callback("Kunai", 666082));
		vt.addElement(new Callback("Tiêu", 666083));
		vt.addElement(new Callback("Quạt", 666084));
		vt.addElement(new Callback("Cung", 666085));
		FrameClock.menu.show(vt);
	}

	public final void menu6(int t) {
		switch (t) {
		case 0: {
			final SyncVector vt = new SyncVector();
			vt.addElement(new Callback("Kiếm 7x", 6660800));
			vt.addElement(new Callback("Kiếm 8x", 6660801));
			vt.addElement(new Callback("Kiếm 10x", 6660802));
			FrameClock.menu.show(vt);
			break;
		}
		case 1: {
			final SyncVector vt = new SyncVector();
			vt.addElement(new Callback("Đao 7x", 6660800));
			vt.addElement(new Callback("Đao 8x", 6660801));
			vt.addElement(new Callback("Đao 10x", 6660802));
			FrameClock.menu.show(vt);
			break;
		}
		case 2: {
			final SyncVector vt = new SyncVector();
			vt.addElement(new Callback("Kunai 7x", 6660800));
			vt.addElement(new Callback("Kunai 8x", 6660801));
			vt.addElement(new Callback("Kunai 10x", 6660802));
			FrameClock.menu.show(vt);
			break;
		}
		case 3: {
			final SyncVector vt = new SyncVector();
			vt.addElement(new Callback("Tiêu 7x", 6660800));
			vt.addElement(new Callback("Tiêu 8x", 6660801));
			vt.addElement(new Callback("Tiêu 10x", 6660802));
			FrameClock.menu.show(vt);
			break;
		}
		case 4: {
			final SyncVector vt = new SyncVector();
			vt.addElement(new Callback("Quạt 7x", 6660800));
			vt.addElement(new Callback("Quạt 8x", 6660801));
			vt.addElement(new Callback("Quạt 10x", 6660802));
			FrameClock.menu.show(vt);
			break;
		}
		case 5: {
			final SyncVector vt = new SyncVector();
			vt.addElement(new Callback("Cung 7x", 6660800));
			vt.addElement(new Callback("Cung 8x", 6660801));
			vt.addElement(new Callback("Cung 10x", 6660802));
			FrameClock.menu.show(vt);
			break;
		}
		}
	}

	public final void menu7() {
		final SyncVector vt = new SyncVector();
		vt.addElement(new Callback("Bắt đầu", 6660110));
		vt.addElement(new Callback("Cài đặt", 6660111));
		FrameClock.menu.show(vt);
	}

	// Replaces the current skill template id with a higher-tier one of the chosen weapon type
	public final void fake7x(int t) {
		switch (t) {
		case 0: {
			Actor.getInstance().player.skillInfo.id = 61;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 7x kiếm");
			break;
		}
		case 1: {
			Actor.getInstance().player.skillInfo.id = 65;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 7x đao");
			break;
		}
		case 2: {
			Actor.getInstance().player.skillInfo.id = 63;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 7x kunai");
			break;
		}
		case 3: {
			Actor.getInstance().player.skillInfo.id = 62;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 7x tiêu");
			break;
		}
		case 4: {
			Actor.getInstance().player.skillInfo.id = 66;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 7x quạt");
			break;
		}
		case 5: {
			Actor.getInstance().player.skillInfo.id = 64;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 7x cung");
			break;
		}
		}
	}

	public final void fake8x(int t) {
		switch (t) {
		case 0: {
			Actor.getInstance().player.skillInfo.id = 73;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 8x kiếm");
			break;
		}
		case 1: {
			Actor.getInstance().player.skillInfo.id = 74;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 8x đao");
			break;
		}
		case 2: {
			Actor.getInstance().player.skillInfo.id = 75;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 8x kunai");
			break;
		}
		case 3: {
			Actor.getInstance().player.skillInfo.id = 78;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 8x tiêu");
			break;
		}
		case 4: {
			Actor.getInstance().player.skillInfo.id = 77;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 8x quạt");
			break;
		}
		case 5: {
			Actor.getInstance().player.skillInfo.id = 76;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 8x cung");
			break;
		}
		}
	}

	public final void fake10x(int t) {
		switch (t) {
		case 0: {
			Actor.getInstance().player.skillInfo.id = 79;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 10x kiếm");
			break;
		}
		case 1: {
			Actor.getInstance().player.skillInfo.id = 80;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 10x đao");
			break;
		}
		case 2: {
			Actor.getInstance().player.skillInfo.id = 81;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 10x kunai");
			break;
		}
		case 3: {
			Actor.getInstance().player.skillInfo.id = 83;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 10x tiêu");
			break;
		}
		case 4: {
			Actor.getInstance().player.skillInfo.id = 84;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 10x quạt");
			break;
		}
		case 5: {
			Actor.getInstance().player.skillInfo.id = 82;
			GameClient.getInstance().chat(ResourceList.read(0) + "fake skill 10x cung");
			break;
		}
		}
	}

	public static void showMessage(final String message) {
		FrameClock.showAlert(message);
	}

	public final void kenzo() {
		FrameClock.showConfirm("Bạn có muốn thoát game để cập nhật lại cấu hình không?",
				new Callback("Đồng ý", ExitController.getInstance(), 10061, null),
				new Callback("Không", FrameClock.getInstance(), 8882, null));
	}

	public static void showStatusMessage(final String message) {
		FrameClock.showLoading(message);
		FrameClock.noticeShown = true;
	}

	public static void Login() {
		if (!SocketClient.getInstance().connected) {
			FrameClock.prepareReconnect();
		}
		FrameClock.showLoading("Đang kết nối lại...");

		// A pending account replaces the stored one and is persisted before logging in
		if (!Account.pendingUsername.equals("")) {
			Account.username = Account.pendingUsername;
			Account.password = Account.pendingPassword;
			Account.pendingUsername = "";
			Account.pendingPassword = "";
			TargetPoint.save("acc", Account.username);
			TargetPoint.save("pass", Account.password);
		}
		GameClient.getInstance().login(Account.username, Account.password, "1.1.9");
	}

	public String readhd() {
		try {
			final InputStream is = this.getClass()
					.getResourceAsStream("/" + new String(new char[] { 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a',
							'n', '.', 't', 'x', 't' }));
			final byte[] data = new byte[is.available()];
			is.read(data);
			is.close();
			return new String(data, "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	// Offers to add or remove the selected item from the auto-use list
	public final void addM(final SyncVector vt) {
		boolean exists = false;
		for (int i = 0; i < BotSettings.autoVP.size(); i++) {
			if ((short) ((IdTimestamp) BotSettings.autoVP.elementAt(i)).id == Actor.getInstance().items[EntityRegistry.selectedItemIndex].template.id) {
				exists = true;
			}
		}
		if (exists) {
			vt.addElement(new Callback("Xóa khỏi d.s auto", 66624));
		} else {
			vt.addElement(new Callback("Auto sử dụng", 66623));
		}
	}

	public static void add(short i, String name) {
		if (BotSettings.autoVP.size() > 0) {
			for (int z = 0; z < BotSettings.autoVP.size(); z++) {
				if (((IdTimestamp) BotSettings.autoVP.elementAt(z)).id == i) {
					showMessage(name + " đã có trong danh sách auto sử dụng.");
					return;
				}
			}
		}
		BotSettings.autoVP.addElement(new IdTimestamp(i, 0L));
		showMessage("Đã thêm " + name + " vào d.s auto sử dụng.");
	}

	public static void del(short i, String name) {
		boolean jh = false;
		int vitri = 0;
		if (BotSettings.autoVP.size() > 0) {
			for (int z = 0; z < BotSettings.autoVP.size(); z++) {
				if (((IdTimestamp) BotSettings.autoVP.elementAt(z)).id == i) {
					jh = true;
					vitri = z;
				}
			}
		}
		if (jh) {
			BotSettings.autoVP.removeElementAt(vitri);
			showMessage("Đã xóa " + name + " khỏi d.s auto sử dụng.");
		} else {
			showMessage(name + " chưa được thêm vào d.s auto sử dụng.");
		}
	}

	public static void clears() {
		CheatMenu.instance = null;
		skill = 0;
	}

	public String[] s = new String[] { "Bật ", "Tắt " };
	public final Callback x1;
	public final Callback x2;

	static {
		Static.regClass(50);
		cinitclone();
	}
}
