package app;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.main.GameCanvas;

public final class Notifier {
	public final MenuItem addListItem = new MenuItem("Thêm vào d.s nhặt", 66620);
	public String[] labels = new String[] { "Bật ", "Tắt " };
	public final MenuItem useMultipleItem = new MenuItem("Sử dụng nhiều", 66621);
	public static int skill;
	
	public static Notifier edd;

	public String hd = this.readhd();
	public static Notifier getInstance() {
		if (Notifier.edd == null) {
			Notifier.edd = new Notifier();
		}
		return Notifier.edd;
	}
	
	public static void clears() {
		Notifier.edd = null;
		Notifier.skill = 0;
	}
	
	public static void menu(final Vector vector) {
		vector.insertElementAt(new MenuItem("Menu Premium", 6660), 1);
		vector.insertElementAt(new MenuItem("Khác", 6661), 2);
	}
	
	public final void cMenu(final int commandId, final Object obj) {
		switch (commandId) {
			case 6660: {
				this.menu1();
				break;
			}
			case 6661: {
				this.menu2();
				break;
			}
			case 66600: {
				if (Config.NhatXa = !Config.NhatXa) {
					showMessage("Đã kích hoạt nhặt xa!");
					PickupThread.kc = 200.0;
				}
				else {
					showMessage("Đã tắt nhặt xa!");
				}
				GameState.refreshNeeded = true;
				new Thread(new PickupThread()).start();
				break;
			}
			case 66601: {
				if (!(Config.goBack = (!Config.goBack))) {
					Config.gb1 = false;
					Config.gb2 = false;
					Config.gb3 = true;
					Config.gb4 = true;
					AutoBot.vdmq = false;
					for (int i3 = 0; i3 < AutoBot.m1.length; ++i3) {
						if (AutoBot.m1[i3] != null) {
							AutoBot.m1[i3] = null;
						}
					}
					showMessage("Đã tắt goback!");
				}
				else {
					Config.gb1 = true;
					Config.gb2 = false;
					Config.gb3 = true;
					showMessage("Đã bật goback. Bắt đầu lưu map. Hãy di chuyển đến map muốn up.");
				}
				GameState.refreshNeeded = true;
				break;
			}
			case 66602: {
				if (Map.mapId != 1 && Map.mapId != 27 && Map.mapId != 72) {
					showMessage("Vui lòng đến trường để bật tính năng này!");
					break;
				}
				if (Config.autoNV = (!Config.autoNV)) {
					Config.TuDanh = true;
					DailyTask.TT = true;
					DailyTask.TL = true;
					DailyTask.TA = true;
					showMessage("Đã kích hoạt tự động làm nhiệm vụ mỗi ngày!");
				}
				else {
					showMessage("Đã tắt tự động làm nhiệm vụ mỗi ngày!");
				}
				new Thread(new AttackThread()).start();
				new Thread(new AutoQuestThread()).start();
				GameState.refreshNeeded = true;
				break;
			}
			case 66603: {
				if (Config.TuDanh = (!Config.TuDanh)) {
					showMessage("Đã kích hoạt tự đánh!");
				}
				else {
					showMessage("Đã tắt tự đánh!");
				}
				new Thread(new AttackThread()).start();
				break;
			}
			case 66604: {
				if (Config.TanSat = (!Config.TanSat)) {
					Config.ats = GameState.getPlayer().posX;
					Config.bts = GameState.getPlayer().posY;
					showMessage("Đã kích hoạt tàn sát!");
				}
				else {
					showMessage("Đã tắt tàn sát!");
				}
				new Thread(new AutoAttackThread()).start();
				GameState.refreshNeeded = true;
				break;
			}
			case 66605: {
				if (Config.AutoNhat = (!Config.AutoNhat)) {
					showMessage("Đã kích hoạt hút vật phẩm!");
					PickupThread.kc = 80.0;
				}
				else {
					showMessage("Đã tắt hút vật phẩm!");
				}
				new Thread(new AutoTaskThread()).start();
				GameState.refreshNeeded = true;
				break;
			}
			case 66606: {
				if (Config.autoHS = (!Config.autoHS)) {
					if (Config.nameHS.size() < 1) {
						showMessage("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!");
						// nobody to revive: undo the toggle
						Config.autoHS = (!Config.autoHS);
						return;
					}
					showMessage("Đã kích hoạt hồi sinh tự động!");
				}
				else {
					showMessage("Đã tắt hồi sinh tự động!");
				}
				new Thread(new AutoRevive()).start();
				break;
			}
			case 66607: {
				if (Config.autoBuff = (!Config.autoBuff)) {
					showMessage("Đã kích hoạt auto buff!");
				}
				else {
					showMessage("Đã tắt auto buff!");
				}
				new Thread(new AutoBuff()).start();
				break;
			}
			case 66608: {
				this.menu5();
				break;
			}
			case 66609: {
				Config.Line = (!Config.Line);
				break;
			}
			case 66610: {
				this.menu3();
				break;
			}
			case 66611: {
				showMessage("Phiên bản: NinjaPremium V5\nTác giả: ModSite\nTrang chủ: http://modsite.example\nChúc các bạn chơi game vui vẻ!");
				break;
			}
			case 66612: {
				Browser.openUrl("http://modsite.example");
				break;
			}
			case 66613: {
				GameLists.getInstance().showText("Hướng Dẫn", this.hd, false);
				break;
			}
			case 666010: {
				if (Config.sanBoss = (!Config.sanBoss)) {
					showMessage("Đã kích hoạt auto săn boss!");
				}
				else {
					showMessage("Đã tắt auto săn boss!");
				}
				break;
			}
			case 66620: {
				final Item items = GameState.getPlayer().bagItems[GameLists.selectedIndex];
				PickupList.add(items.template.id, items.template.name);
				break;
			}
			case 66621: {
				GameCanvas.inputDialog.show("Nhập số lượng:", new MenuItem("Sử dụng", 66622), 1);
				break;
			}
			case 66622: {
				final String input = GameCanvas.inputDialog.textField.getText();
				GameCanvas.closeInputDialog();
				if (input.equals("")) {
					GameCanvas.showAlert(Messages.invalidInput);
					return;
				}
				try {
					final int parsed = Integer.parseInt(input);
					if (parsed <= 0) {
						GameCanvas.showAlert(Messages.invalidInput);
						return;
					}
					// never use more than the stack holds
					int count = parsed;
					if (count > GameState.getPlayer().bagItems[GameLists.selectedIndex].quantity) {
						count = GameState.getPlayer().bagItems[GameLists.selectedIndex].quantity;
					}
					for (int k = 0; k < count; ++k) {
						NetworkClient.getInstance().useItem(GameLists.selectedIndex);
					}
				}
				catch (NumberFormatException ex) {
					GameCanvas.showAlert(Messages.invalidInput);
				}
				break;
			}
			case 66623: {
				final Item items2 = GameState.getPlayer().bagItems[GameLists.selectedIndex];
				add(items2.template.id, items2.template.name);
				break;
			}
			case 66624: {
				final Item items3 = GameState.getPlayer().bagItems[GameLists.selectedIndex];
				del(items3.template.id, items3.template.name);
				break;
			}
			case 666011: {
				this.menu7();
				break;
			}
			case 666012: {
				AutoBot.timeOut = AutoBot.now() + 3000L;
				if (Config.autoLogin = (!Config.autoLogin)) {
					showMessage("Đã kích hoạt tự động đăng nhập!");
					AutoBot.zg = GameState.getPlayer().mySkill.level;
					AutoBot.zh = GameState.getPlayer().mySkill.point;
					AutoBot.zi = GameState.getPlayer().mySkill.rangeX;
					AutoBot.zj = GameState.getPlayer().mySkill.rangeY;
					AutoBot.ze = GameState.getPlayer().mySkill.coolDown;
				}
				else {
					showMessage("Đã tắt tự động đăng nhập!");
				}
				break;
			}
			case 666013: {
				if (Config.autoPT) {
					Config.autoPT = (!Config.autoPT);
					Config.dsMem = null;
					showMessage("Đã tắt tự động pt nhóm!");
					break;
				}
				if (GameLists.partyMembers.size() <= 1) {
					showMessage("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!");
					break;
				}
				if (Config.autoPT = (!Config.autoPT)) {
					Config.dsMem = new String[GameLists.partyMembers.size()];
					for (int l = 0; l < GameLists.partyMembers.size(); ++l) {
						Config.dsMem[l] = ((PartyMember)GameLists.partyMembers.elementAt(l)).name;
					}
					showMessage("Đã lưu lại " + Config.dsMem.length + " thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!");
					break;
				}
				break;
			}
			case 666014: {
				Config.autoAn = (!Config.autoAn);
				if (Config.autoAn) {
					showMessage("Đã kích hoạt tự ăn!");
					break;
				}
				showMessage("Đã tắt tự ăn!");
				break;
			}
			case 666080: {
				this.menu6(0);
				Notifier.skill = 0;
				break;
			}
			case 666081: {
				this.menu6(1);
				Notifier.skill = 1;
				break;
			}
			case 666082: {
				this.menu6(2);
				Notifier.skill = 2;
				break;
			}
			case 666083: {
				this.menu6(3);
				Notifier.skill = 3;
				break;
			}
			case 666084: {
				this.menu6(4);
				Notifier.skill = 4;
				break;
			}
			case 666085: {
				this.menu6(5);
				Notifier.skill = 5;
				break;
			}
			case 666100: {
				this.menu4();
				break;
			}
			case 666101: {
				AutoBot.eff.update();
				break;
			}
			case 666102: {
				AutoBot.egg.update();
				break;
			}
			case 666103: {
				AutoBot.ddq.usms();
				break;
			}
			case 666104: {
				AutoBot.ddq.update();
				break;
			}
			case 666105: {
				AutoBot.ddq.uki();
				break;
			}
			case 666106: {
				AutoBot.ddq.uta();
				break;
			}
			case 666107: {
				AutoBot.ddq.upr();
				break;
			}
			case 6660110: {
				if (Config.setLenh.length <= 0) {
					showMessage("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!");
				}
				else {
					for (int n = 0; n < Config.setLenh.length; ++n) {
						NetworkClient.getInstance().commandHandler.check(Config.setLenh[n]);
					}
				}
				break;
			}
			case 6660111: {
				AutoBot.ddq.uset();
				break;
			}
			case 6660800: {
				this.fake7x(Notifier.skill);
				break;
			}
			case 6660801: {
				this.fake8x(Notifier.skill);
				break;
			}
			case 6660802: {
				this.fake10x(Notifier.skill);
				break;
			}
			case 6661000: {
				Config.autoChat = (!Config.autoChat);
				new Thread(new AutoChat()).start();
				break;
			}
			case 6661001: {
				AutoBot.ddq.uchat();
				break;
			}
			default: {
				GameLists.getInstance().performAction(commandId, obj);
				break;
			}
		}
	}
	
	public final void menu1() {
		final MenuList list = new MenuList();
		list.addElement(new MenuItem("Auto lệnh chat", 666011));
		list.addElement(new MenuItem("Fake Skill", 66608));
		list.addElement(new MenuItem(String.valueOf(Config.NhatXa ? this.labels[1] : this.labels[0]) + "nhặt xa", 66600));
		list.addElement(new MenuItem(String.valueOf(Config.goBack ? this.labels[1] : this.labels[0]) + "go back", 66601));
		list.addElement(new MenuItem(String.valueOf(Config.autoNV ? this.labels[1] : this.labels[0]) + "auto nhiệm vụ", 66602));
		list.addElement(new MenuItem(String.valueOf(Config.sanBoss ? this.labels[1] : this.labels[0]) + "săn boss", 666010));
		list.addElement(new MenuItem(String.valueOf(Config.Line ? this.labels[1] : this.labels[0]) + "chỉ đường", 66609));
		list.addElement(new MenuItem(String.valueOf(Config.autoAn ? this.labels[1] : this.labels[0]) + "tự ăn", 666014));
		if (GameState.getPlayer().classInfo.id == 6) {
			list.addElement(new MenuItem(String.valueOf(Config.autoHS ? this.labels[1] : this.labels[0]) + "tự động hồi sinh", 66606));
			list.addElement(new MenuItem(String.valueOf(Config.autoBuff ? this.labels[1] : this.labels[0]) + "auto buff", 66607));
		}
		list.addElement(new MenuItem(String.valueOf(Config.TuDanh ? this.labels[1] : this.labels[0]) + "tự đánh", 66603));
		list.addElement(new MenuItem(String.valueOf(Config.TanSat ? this.labels[1] : this.labels[0]) + "tàn sát", 66604));
		list.addElement(new MenuItem(String.valueOf(Config.AutoNhat ? this.labels[1] : this.labels[0]) + "hút vật phẩm", 66605));
		list.addElement(new MenuItem(String.valueOf(Config.autoLogin ? this.labels[1] : this.labels[0]) + "tự động đăng nhập", 666012));
		list.addElement(new MenuItem(String.valueOf(Config.autoPT ? this.labels[1] : this.labels[0]) + "tự động pt nhóm", 666013));
		GameCanvas.menu.show(list);
	}
	
	public final void menu2() {
		final MenuList list = new MenuList();
		list.addElement(new MenuItem("Cài đặt", 66610));
		list.addElement(new MenuItem("Thông tin", 66611));
		list.addElement(new MenuItem("ModSite", 66612));
		list.addElement(new MenuItem("Hướng dẫn", 66613));
		GameCanvas.menu.show(list);
	}
	
	public final void menu3() {
		final MenuList list = new MenuList();
		list.addElement(new MenuItem("Đánh quái", 666105));
		list.addElement(new MenuItem("Auto mua thức ăn", 666106));
		list.addElement(new MenuItem("Cấu hình", 666107));
		list.addElement(new MenuItem("Auto Chat", 666100));
		list.addElement(new MenuItem("Nhặt vật phẩm", 666101));
		list.addElement(new MenuItem("DS. Vật phẩm tự chọn", 666102));
		list.addElement(new MenuItem("Auto tin nhắn riêng", 666103));
		list.addElement(new MenuItem("Cài đặt chung", 666104));
		GameCanvas.menu.show(list);
	}
	
	public final void menu4() {
		final MenuList list = new MenuList();
		list.addElement(new MenuItem(Config.autoChat ? this.labels[1] : this.labels[0], 6661000));
		list.addElement(new MenuItem("Cài đặt", 6661001));
		GameCanvas.menu.show(list);
	}
	
	public final void menu5() {
		final MenuList list = new MenuList();
		list.addElement(new MenuItem("Kiếm", 666080));
		list.addElement(new MenuItem("Đao", 666081));
		list.addElement(new MenuItem("Kunai", 666082));
		list.addElement(new MenuItem("Tiêu", 666083));
		list.addElement(new MenuItem("Quạt", 666084));
		list.addElement(new MenuItem("Cung", 666085));
		GameCanvas.menu.show(list);
	}
	
	public final void menu6(final int n) {
		switch (n) {
			case 0: {
				final MenuList list = new MenuList();
				list.addElement(new MenuItem("Kiếm 7x", 6660800));
				list.addElement(new MenuItem("Kiếm 8x", 6660801));
				list.addElement(new MenuItem("Kiếm 10x", 6660802));
				GameCanvas.menu.show(list);
				break;
			}
			case 1: {
				final MenuList list2 = new MenuList();
				list2.addElement(new MenuItem("Đao 7x", 6660800));
				list2.addElement(new MenuItem("Đao 8x", 6660801));
				list2.addElement(new MenuItem("Đao 10x", 6660802));
				GameCanvas.menu.show(list2);
				break;
			}
			case 2: {
				final MenuList list3 = new MenuList();
				list3.addElement(new MenuItem("Kunai 7x", 6660800));
				list3.addElement(new MenuItem("Kunai 8x", 6660801));
				list3.addElement(new MenuItem("Kunai 10x", 6660802));
				GameCanvas.menu.show(list3);
				break;
			}
			case 3: {
				final MenuList list4 = new MenuList();
				list4.addElement(new MenuItem("Tiêu 7x", 6660800));
				list4.addElement(new MenuItem("Tiêu 8x", 6660801));
				list4.addElement(new MenuItem("Tiêu 10x", 6660802));
				GameCanvas.menu.show(list4);
				break;
			}
			case 4: {
				final MenuList list5 = new MenuList();
				list5.addElement(new MenuItem("Quạt 7x", 6660800));
				list5.addElement(new MenuItem("Quạt 8x", 6660801));
				list5.addElement(new MenuItem("Quạt 10x", 6660802));
				GameCanvas.menu.show(list5);
				break;
			}
			case 5: {
				final MenuList list6 = new MenuList();
				list6.addElement(new MenuItem("Cung 7x", 6660800));
				list6.addElement(new MenuItem("Cung 8x", 6660801));
				list6.addElement(new MenuItem("Cung 10x", 6660802));
				GameCanvas.menu.show(list6);
				break;
			}
		}
	}
	
	public final void menu7() {
		final MenuList list = new MenuList();
		list.addElement(new MenuItem("Bắt đầu", 6660110));
		list.addElement(new MenuItem("Cài đặt", 6660111));
		GameCanvas.menu.show(list);
	}
	
	// Swaps the current skill's template id for the chosen weapon's tier-7 skill
	public final void fake7x(final int n) {
		switch (n) {
			case 0: {
				GameState.getPlayer().mySkill.template.id = 61;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 7x kiếm");
				break;
			}
			case 1: {
				GameState.getPlayer().mySkill.template.id = 65;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 7x đao");
				break;
			}
			case 2: {
				GameState.getPlayer().mySkill.template.id = 63;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 7x kunai");
				break;
			}
			case 3: {
				GameState.getPlayer().mySkill.template.id = 62;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 7x tiêu");
				break;
			}
			case 4: {
				GameState.getPlayer().mySkill.template.id = 66;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 7x quạt");
				break;
			}
			case 5: {
				GameState.getPlayer().mySkill.template.id = 64;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 7x cung");
				break;
			}
		}
	}
	
	public final void fake8x(final int n) {
		switch (n) {
			case 0: {
				GameState.getPlayer().mySkill.template.id = 73;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 8x kiếm");
				break;
			}
			case 1: {
				GameState.getPlayer().mySkill.template.id = 74;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 8x đao");
				break;
			}
			case 2: {
				GameState.getPlayer().mySkill.template.id = 75;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 8x kunai");
				break;
			}
			case 3: {
				GameState.getPlayer().mySkill.template.id = 78;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 8x tiêu");
				break;
			}
			case 4: {
				GameState.getPlayer().mySkill.template.id = 77;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 8x quạt");
				break;
			}
			case 5: {
				GameState.getPlayer().mySkill.template.id = 76;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 8x cung");
				break;
			}
		}
	}
	
	public final void fake10x(final int n) {
		switch (n) {
			case 0: {
				GameState.getPlayer().mySkill.template.id = 79;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 10x kiếm");
				break;
			}
			case 1: {
				GameState.getPlayer().mySkill.template.id = 80;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 10x đao");
				break;
			}
			case 2: {
				GameState.getPlayer().mySkill.template.id = 81;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 10x kunai");
				break;
			}
			case 3: {
				GameState.getPlayer().mySkill.template.id = 83;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 10x tiêu");
				break;
			}
			case 4: {
				GameState.getPlayer().mySkill.template.id = 84;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 10x quạt");
				break;
			}
			case 5: {
				GameState.getPlayer().mySkill.template.id = 82;
				NetworkClient.getInstance().chat(String.valueOf(Strings2.read(0)) + "fake skill 10x cung");
				break;
			}
		}
	}
	
	public static void showMessage(final String s) {
		GameCanvas.showAlert(s);
	}
	
	public final void kenzo() {
		GameCanvas.showConfirm("Bạn có muốn thoát game để cập nhật lại cấu hình không?", new MenuItem("Đồng ý", ConfigLoader.getInstance(), 10061, null), new MenuItem("Không", GameCanvas.getInstance(), 8882, null));
	}
	
	public static void showNotice(final String s) {
		GameCanvas.showWaiting(s);
		GameCanvas.waitDialogActive = true;
	}
	
	public static void Login() {
		if (!Session.getInstance().connected) {
			GameCanvas.reconnect();
		}
		GameCanvas.showWaiting("Đang kết nối lại...");
		// a pending account replaces the stored one before logging in
		if (!Account.pendingUsername.equals("")) {
			Account.username = Account.pendingUsername;
			Account.password = Account.pendingPassword;
			Account.pendingUsername = "";
			Account.pendingPassword = "";
			MapTarget.saveRecord("acc", Account.username);
			MapTarget.saveRecord("pass", Account.password);
		}
		NetworkClient.getInstance().login(Account.username, Account.password, "1.1.9");
	}
	
	public String readhd() {
		try {
			final InputStream resourceAsStream = this.getClass().getResourceAsStream(new String(new char[] { '/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't' }));
			final byte[] array = new byte[resourceAsStream.available()];
			resourceAsStream.read(array);
			resourceAsStream.close();
			return new String(array, "UTF-8");
		}
		catch (IOException ex) {
			return null;
		}
	}
	
	public final void addM(final MenuList list) {
		boolean found = false;
		for (int i = 0; i < Config.autoVP.size(); ++i) {
			if ((short)((AutoUseEntry)Config.autoVP.elementAt(i)).id == GameState.getPlayer().bagItems[GameLists.selectedIndex].template.id) {
				found = true;
			}
		}
		if (found) {
			list.addElement(new MenuItem("Xóa khỏi d.s auto", 66624));
		}
		else {
			list.addElement(new MenuItem("Auto sử dụng", 66623));
		}
	}
	
	public static void add(final short id, final String name) {
		if (Config.autoVP.size() > 0) {
			for (int i = 0; i < Config.autoVP.size(); ++i) {
				if (((AutoUseEntry)Config.autoVP.elementAt(i)).id == id) {
					showMessage(String.valueOf(name) + " đã có trong danh sách auto sử dụng.");
					return;
				}
			}
		}
		Config.autoVP.addElement(new AutoUseEntry(id, 0L));
		showMessage("Đã thêm " + name + " vào d.s auto sử dụng.");
	}
	
	public static void del(final short id, final String name) {
		boolean found = false;
		int index = 0;
		if (Config.autoVP.size() > 0) {
			for (int j = 0; j < Config.autoVP.size(); ++j) {
				if (((AutoUseEntry)Config.autoVP.elementAt(j)).id == id) {
					found = true;
					index = j;
				}
			}
		}
		if (found) {
			Config.autoVP.removeElementAt(index);
			showMessage("Đã xóa " + name + " khỏi d.s auto sử dụng.");
		}
		else {
			showMessage(String.valueOf(name) + " chưa được thêm vào d.s auto sử dụng.");
		}
	}
	
	static {
		Static.regClass(50);
		cinitclone();
	}
	
	public static void cinitclone() {
		Notifier.skill = 0;
	}
}
