package game4;

import game4.main.GameClock;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final  class CheatMenu {
	 public static CheatMenu edd;
	 public String[] toggleLabels = {"Bật ", "Tắt "};
	 public final MenuItem x1 = new MenuItem("Thêm vào d.s nhặt", 66620);
	 public final MenuItem x2 = new MenuItem("Sử dụng nhiều", 66621);;
	 public String hd = readhd();
	 
	  public static CheatMenu getInstance() {
		    if (CheatMenu.edd == null) {
		      CheatMenu.edd = new CheatMenu();
		    }
		    return CheatMenu.edd;
		  }
	  public static int skill;
	  
	  static {
		  Static.regClass(50);
		  cinitclone();
	  }
	  
	  public static void cinitclone() {
		  skill = 0;
	  }
	  
	  public static void menu(Vector vt) {
		  vt.insertElementAt(new MenuItem("Menu Premium", 6660), 1);
		  vt.insertElementAt(new MenuItem("Khác", 6661), 2);
	  }
	  
	public final void cMenu(int cmdId, Object p1) {
		
	    switch (cmdId) {
	    case 6660: 
	    	menu1();
	    	break;
	    case 6661: 
	    	menu2();
	      break;
	    case 66600: 
	      if ((BotSettings.NhatXa = !BotSettings.NhatXa)) {
	        showMessage("Đã kích hoạt nhặt xa!");
	        ItemPicker.pickRadius = 200.0D;
	      }
	      else {
	        showMessage("Đã tắt nhặt xa!");
	      }
	      GameContext.settingsChanged = true;
	      new Thread(new ItemPicker()).start();
	      break;
	    case 66601: 
	    	 if ((BotSettings.goBack = !BotSettings.goBack)) {
	    		  BotSettings.gb1 = true;
	    		  BotSettings.gb2 = false;
	    		  BotSettings.gb3 = true;
	    		  showMessage("Đã bật goback. Bắt đầu lưu map. Hãy di chuyển đến map muốn up.");
	    	 }
	    	 else {
	    		 BotSettings.gb1 = false;
	    		 BotSettings.gb2 = false;
	    		 BotSettings.gb3 = true;
	    		 BotSettings.gb4 = true;
	    		 AutoBot.needSellTA = false;
	    		 int i = 0;
	    		 while (i < AutoBot.savedPoints.length) {
	    			 if (AutoBot.savedPoints[i] != null) {
	    				 AutoBot.savedPoints[i] = null;
	    			 }
	    		 i++;
	    		 }
	    		 showMessage("Đã tắt goback!");
	    	 }
	    	 GameContext.settingsChanged = true;
	    	 break;
	    case 66602: 
	      if ((GameState.mapId != 1) && (GameState.mapId != 27) && (GameState.mapId != 72)) {
	        showMessage("Vui lòng đến trường để bật tính năng này!");
	        return;
	      }
	      if ((BotSettings.autoNV = !BotSettings.autoNV)) {
	        BotSettings.TuDanh = true;
	        AutoSettingsScreen.TT = true;
	        AutoSettingsScreen.TL = true;
	        AutoSettingsScreen.TA = true;
	        showMessage("Đã kích hoạt tự động làm nhiệm vụ mỗi ngày!");
	      }
	      else {
	        showMessage("Đã tắt tự động làm nhiệm vụ mỗi ngày!");
	      }
	      new Thread(new AttackLoop()).start();
	      new Thread(new AutoBot2()).start();
	      GameContext.settingsChanged = true;
	      break;
	    case 666010: 
	    	if ((BotSettings.sanBoss = !BotSettings.sanBoss)) showMessage("Đã kích hoạt auto săn boss!");
	       else showMessage("Đã tắt auto săn boss!");
	      break;
	    case 66603: 
	     if ((BotSettings.TuDanh = !BotSettings.TuDanh)) showMessage("Đã kích hoạt tự đánh!");
	      else showMessage("Đã tắt tự đánh!");
	      new Thread(new AttackLoop()).start();
	      break;
	    case 66604: 
	      if ((BotSettings.TanSat = !BotSettings.TanSat)) {
	        BotSettings.ats = GameContext.getInstance().posX;
	        BotSettings.bts = GameContext.getInstance().bytesSent;
	        showMessage("Đã kích hoạt tàn sát!");
	      }
	      else {
	        showMessage("Đã tắt tàn sát!");
	      }
	      new Thread(new AutoMove()).start();
	      GameContext.settingsChanged = true;
	      break;
	    case 66605: 
	      if ((BotSettings.AutoNhat = !BotSettings.AutoNhat)) {
	        showMessage("Đã kích hoạt hút vật phẩm!");
	        ItemPicker.pickRadius = 80.0D;
	      }
	      else {
	        showMessage("Đã tắt hút vật phẩm!");
	      }
	      new Thread(new AutoPickup()).start();
	      GameContext.settingsChanged = true;
	      break;
	    case 66606: 
	      if ((BotSettings.autoHS = !BotSettings.autoHS)) {
	        if (BotSettings.nameHS.size() < 1) {
	          showMessage("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!");
	          BotSettings.autoHS = (!BotSettings.autoHS);
	          return;
	        }
	        showMessage("Đã kích hoạt hồi sinh tự động!");
	      }
	      else {
	        showMessage("Đã tắt hồi sinh tự động!");
	      }
	      new Thread(new AutoRevive()).start();
	      break;
	    case 66607: 
	      if ((BotSettings.autoBuff = !BotSettings.autoBuff)) showMessage("Đã kích hoạt auto buff!");
	      else showMessage("Đã tắt auto buff!");
	      new Thread(new AutoBuff()).start();
	      break;
	    case 666011: 
	      menu7();
	      break;
	    case 666012: 
	      AutoBot.timeOut = (AutoBot.now() + 3000L);
	      if ((BotSettings.autoLogin = !BotSettings.autoLogin)) {
	        showMessage("Đã kích hoạt tự động đăng nhập!");
	        AutoBot.skillX = GameContext.getInstance().mySkill.x;
	        AutoBot.skillY = GameContext.getInstance().mySkill.y;
	        AutoBot.skillCount = GameContext.getInstance().mySkill.count;
	        AutoBot.skillSlot = GameContext.getInstance().mySkill.bytesSent;
	        AutoBot.skillLevel = GameContext.getInstance().mySkill.level;
	      }
	      else {
	        showMessage("Đã tắt tự động đăng nhập!");
	      }
	      break;
	    case 666013: 
	      if (BotSettings.autoPT) {
	        BotSettings.autoPT = (!BotSettings.autoPT);
	        BotSettings.dsMem = null;
	        showMessage("Đã tắt tự động pt nhóm!");
	      }
	      else
	      {
	        if (GameLists.partyMembers.size() <= 1) {
	          showMessage("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!");
	          return;
	        }
	        if ((BotSettings.autoPT = !BotSettings.autoPT)) {
	          BotSettings.dsMem = new String[GameLists.partyMembers.size()];
	          for (int i = 0; i < GameLists.partyMembers.size(); i++) {
	            PartyMember tv = (PartyMember)GameLists.partyMembers.elementAt(i);
	            BotSettings.dsMem[i] = tv.name;
	          }
	          showMessage("Đã lưu lại " + BotSettings.dsMem.length + " thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!");
	        }
	      }
	      break;
	    case 666014: 
	      if ((BotSettings.autoAn = !BotSettings.autoAn)) showMessage("Đã kích hoạt tự ăn!");
	      else showMessage("Đã tắt tự ăn!");
	      break;
	    case 666100: 
	      menu4();
	      break;
	    case 66610: menu3(); break;
	    case 66608: menu5(); break;
	    case 6660110:
	    	if (BotSettings.setLenh.length <= 0) {
	    		showMessage("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!");
	    		return;
	    		} else {
	    			for (int i = 0; i < BotSettings.setLenh.length; i++) {
	    				ChatSender.getInstance().commandParser.check(BotSettings.setLenh[i]);
	    			}
	    		}
	    	break;
	    case 6660111: 
	      AutoBot.skillSettings.uset();
	      break;
	    case 666107: 
	      AutoBot.skillSettings.upr();
	      break;
	    case 666102: 
	      AutoBot.loader.update();
	      break;
	    case 666101: 
	      AutoBot.watchdog.update();
	      break;
	    case 666104: 
	      AutoBot.skillSettings.update();
	      break;
	    case 666105: 
	      AutoBot.skillSettings.uki();
	      break;
	    case 666106: 
	      AutoBot.skillSettings.uta();
	      break;
	    case 666103: 
	      AutoBot.skillSettings.usms();
	      break;
	    case 66609: 
	    	BotSettings.Line = !BotSettings.Line;
	    	break;
	    case 666080: 
	    	menu6(0);
	    	skill = 0;
	    	break;
	    case 666081: 
	    	menu6(1);
	    	skill = 1;
	    	break;
	    case 666082: 
	    	menu6(2);
	    	skill = 2;
	    	break;
	    case 666083: 
	    	menu6(3);
	    	skill = 3;
	    	break;
	    case 666084: 
	    	menu6(4);
	    	skill = 4;
	    	break;
	    case 666085: 
	    	menu6(5);
	    	skill = 5;
	    	break;
	    case 6660800: 
	      fake7x(skill);
	      break;
	    case 6660801: 
	      fake8x(skill);
	      break;
	    case 6660802: 
	      fake10x(skill);
	      break;
	    case 66611: 
	      showMessage("Phiên bản: NinjaPremium V5\nTác giả: ModSite.example\nTrang chủ: http://modsite.example\nChúc các bạn chơi game vui vẻ!");
	      break;
	    case 66612: 
	      PlatformUtil.openUrl("http://modsite.example");
	      break;
	    case 66613: 
	      GameLists.getInstance().showInfoDialog("Hướng Dẫn", hd, false);
	      break;
	    case 66620: 
	      VipItemList.add(GameContext.getInstance().bagItems[GameLists.selectedIndex].template.id, GameContext.getInstance().bagItems[GameLists.selectedIndex].template.name);
	      break;
	    case 66621: 
	      GameClock.inputDialog.show("Nhập số lượng:", new MenuItem("Sử dụng", 66622), 1);
	      break;
	    case 66622: 
	      String text = GameClock.inputDialog.textField.getText();
	      GameClock.closeInput();
	      if (text.equals("")) {
	        GameClock.showAlert(Messages.invalidInput);
	        return;
	      }
	      try {
	        int length = Integer.parseInt(text);
	        if (length <= 0) {
	          GameClock.showAlert(Messages.invalidInput);
	          return;
	        }
	        if (length > GameContext.getInstance().bagItems[GameLists.selectedIndex].quantity) {
	          length = GameContext.getInstance().bagItems[GameLists.selectedIndex].quantity;
	        }
	        for (int i = 0; i < length; i++) {
	          ChatSender.getInstance().useItem(GameLists.selectedIndex);
	        }
	        return;
	      }
	      catch (NumberFormatException ex) {
	        GameClock.showAlert(Messages.invalidInput);
	        return;
	      }
	    case 66623: 
	      add(GameContext.getInstance().bagItems[GameLists.selectedIndex].template.id, GameContext.getInstance().bagItems[GameLists.selectedIndex].template.name);
	      break;
	    case 66624: 
	      del(GameContext.getInstance().bagItems[GameLists.selectedIndex].template.id, GameContext.getInstance().bagItems[GameLists.selectedIndex].template.name);
	      break;
	    case 6661000:
	    	BotSettings.autoChat = !BotSettings.autoChat;
	    	new Thread(new AutoChat()).start();
	    	break;
	    case 6661001:
	    	AutoBot.skillSettings.uchat();
	    	break;
	    	
	    default: GameLists.getInstance().performCommand(cmdId, p1);
	    }
	    
	}
	
	
	
	  public final void menu1() {
	    ObjList items = new ObjList();
	    
	    items.addElement(new MenuItem("Auto lệnh chat", 666011));
	    items.addElement(new MenuItem("Fake Skill", 66608));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.NhatXa ? toggleLabels[1] : toggleLabels[0]).append("nhặt xa").toString(), 66600));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.goBack ? toggleLabels[1] : toggleLabels[0]).append("go back").toString(), 66601));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.autoNV ? toggleLabels[1] : toggleLabels[0]).append("auto nhiệm vụ").toString(), 66602));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.sanBoss ? toggleLabels[1] : toggleLabels[0]).append("săn boss").toString(), 666010));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.Line ? toggleLabels[1] : toggleLabels[0]).append("chỉ đường").toString(), 66609));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.autoAn ? toggleLabels[1] : toggleLabels[0]).append("tự ăn").toString(), 666014));
	    // revive and buff entries are only offered to class 6
	    if (GameContext.getInstance().charClass.id == 6)
	    {
	      items.addElement(new MenuItem(new StringBuffer().append(BotSettings.autoHS ? toggleLabels[1] : toggleLabels[0]).append("tự động hồi sinh").toString(), 66606));
	      items.addElement(new MenuItem(new StringBuffer().append(BotSettings.autoBuff ? toggleLabels[1] : toggleLabels[0]).append("auto buff").toString(), 66607));
	    }
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.TuDanh ? toggleLabels[1] : toggleLabels[0]).append("tự đánh").toString(), 66603));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.TanSat ? toggleLabels[1] : toggleLabels[0]).append("tàn sát").toString(), 66604));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.AutoNhat ? toggleLabels[1] : toggleLabels[0]).append("hút vật phẩm").toString(), 66605));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.autoLogin ? toggleLabels[1] : toggleLabels[0]).append("tự động đăng nhập").toString(), 666012));
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.autoPT ? toggleLabels[1] : toggleLabels[0]).append("tự động pt nhóm").toString(), 666013));
	    GameClock.menu.show(items);
	  }
	  
	  public final void menu2() {
		    ObjList items = new ObjList();
		    items.addElement(new MenuItem("Cài đặt", 66610));
		    items.addElement(new MenuItem("Thông tin", 66611));
		    items.addElement(new MenuItem("ModSite.example", 66612));
		    items.addElement(new MenuItem("Hướng dẫn", 66613));
		    GameClock.menu.show(items);
		  }

	public final void menu3() {
		    ObjList items = new ObjList();
		    items.addElement(new MenuItem("Đánh quái", 666105));
		    items.addElement(new MenuItem("Auto mua thức ăn", 666106));
		    items.addElement(new MenuItem("Cấu hình", 666107));
		    items.addElement(new MenuItem("Auto Chat", 666100));
		    items.addElement(new MenuItem(new StringBuffer().append("Nhặt vật phẩm").toString(), 666101));
		    items.addElement(new MenuItem(new StringBuffer().append("DS. Vật phẩm tự chọn").toString(), 666102));
		    items.addElement(new MenuItem(new StringBuffer().append("Auto tin nhắn riêng").toString(), 666103));
		    items.addElement(new MenuItem("Cài đặt chung", 666104));
		    
		    GameClock.menu.show(items);
		  }
	
	public final void menu4() {
	    ObjList items = new ObjList();
	    items.addElement(new MenuItem(new StringBuffer().append(BotSettings.autoChat ? toggleLabels[1] : toggleLabels[0]).toString(), 6661000));
	    items.addElement(new MenuItem(new StringBuffer().append("Cài đặt").toString(), 6661001));
	    GameClock.menu.show(items);
	}
	
	public final void menu5() {
	    ObjList items = new ObjList();
	    items.addElement(new MenuItem(new StringBuffer().append("Kiếm").toString(), 666080));
	    items.addElement(new MenuItem(new StringBuffer().append("Đao").toString(), 666081));
	    items.addElement(new MenuItem(new StringBuffer().append("Kunai").toString(), 666082));
	    items.addElement(new MenuItem(new StringBuffer().append("Tiêu").toString(), 666083));
	    items.addElement(new MenuItem(new StringBuffer().append("Quạt").toString(), 666084));
	    items.addElement(new MenuItem(new StringBuffer().append("Cung").toString(), 666085));
	    GameClock.menu.show(items);
	}
	
	public final void menu6(int index) {
		switch (index) {
		case 0: 
		    ObjList items = new ObjList();
		    items.addElement(new MenuItem(new StringBuffer().append("Kiếm 7x").toString(), 6660800));
		    items.addElement(new MenuItem(new StringBuffer().append("Kiếm 8x").toString(), 6660801));
		    items.addElement(new MenuItem(new StringBuffer().append("Kiếm 10x").toString(), 6660802));
		    GameClock.menu.show(items);
		    break;
		case 1: 
		    items = new ObjList();
		    items.addElement(new MenuItem(new StringBuffer().append("Đao 7x").toString(), 6660800));
		    items.addElement(new MenuItem(new StringBuffer().append("Đao 8x").toString(), 6660801));
		    items.addElement(new MenuItem(new StringBuffer().append("Đao 10x").toString(), 6660802));
		    GameClock.menu.show(items);
		    break;
		case 2: 
		    items = new ObjList();
		    items.addElement(new MenuItem(new StringBuffer().append("Kunai 7x").toString(), 6660800));
		    items.addElement(new MenuItem(new StringBuffer().append("Kunai 8x").toString(), 6660801));
		    items.addElement(new MenuItem(new StringBuffer().append("Kunai 10x").toString(), 6660802));
		    GameClock.menu.show(items);
		    break;
		case 3: 
		    items = new ObjList();
		    items.addElement(new MenuItem(new StringBuffer().append("Tiêu 7x").toString(), 6660800));
		    items.addElement(new MenuItem(new StringBuffer().append("Tiêu 8x").toString(), 6660801));
		    items.addElement(new MenuItem(new StringBuffer().append("Tiêu 10x").toString(), 6660802));
		    GameClock.menu.show(items);
		    break;
		case 4: 
		    items = new ObjList();
		    items.addElement(new MenuItem(new StringBuffer().append("Quạt 7x").toString(), 6660800));
		    items.addElement(new MenuItem(new StringBuffer().append("Quạt 8x").toString(), 6660801));
		    items.addElement(new MenuItem(new StringBuffer().append("Quạt 10x").toString(), 6660802));
		    GameClock.menu.show(items);
		    break;
		case 5: 
		    items = new ObjList();
		    items.addElement(new MenuItem(new StringBuffer().append("Cung 7x").toString(), 6660800));
		    items.addElement(new MenuItem(new StringBuffer().append("Cung 8x").toString(), 6660801));
		    items.addElement(new MenuItem(new StringBuffer().append("Cung 10x").toString(), 6660802));
		    GameClock.menu.show(items);
		    break;
		}
	}
	
	  public final void menu7() {
			ObjList items = new ObjList();
		    items.addElement(new MenuItem("Bắt đầu", 6660110));
		    items.addElement(new MenuItem(new StringBuffer().append("Cài đặt").toString(), 6660111));
		    GameClock.menu.show(items);
	}
	  
	  public final void fake7x(int x) {
		  switch (x) {
		  case 0:
			  GameContext.getInstance().mySkill.template.id = 61;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 7x kiếm");
			  break;
		  case 1:
			  GameContext.getInstance().mySkill.template.id = 65;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 7x đao");
			  break;
		  case 2: 
			  GameContext.getInstance().mySkill.template.id = 63;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 7x kunai");
			  break;
		  case 3: 
			  GameContext.getInstance().mySkill.template.id = 62;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 7x tiêu");
			  break;
		  case 4: 
			  GameContext.getInstance().mySkill.template.id = 66;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 7x quạt");
			  break;
		  case 5: 
			  GameContext.getInstance().mySkill.template.id = 64;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 7x cung");
		  }
	  }
	  
	  public final void fake8x(int x) {
		  switch (x) {
		  case 0:
			  GameContext.getInstance().mySkill.template.id = 73;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 8x kiếm");
			  break;
		  case 1:
			  GameContext.getInstance().mySkill.template.id = 74;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 8x đao");
			  break;
		  case 2: 
			  GameContext.getInstance().mySkill.template.id = 75;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 8x kunai");
			  break;
		  case 3:
			  GameContext.getInstance().mySkill.template.id = 78;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 8x tiêu");
			  break;
		  case 4: 
			  GameContext.getInstance().mySkill.template.id = 77;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 8x quạt");
			  break;
		  case 5: 
			  GameContext.getInstance().mySkill.template.id = 76;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 8x cung");
		  }
	  }
	  
	  public final void fake10x(int x) {
		  switch (x) {
		  case 0:
			  GameContext.getInstance().mySkill.template.id = 79;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 10x kiếm");
			  break;
		  case 1:
			  GameContext.getInstance().mySkill.template.id = 80;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 10x đao");
			  break;
		  case 2: 
			  GameContext.getInstance().mySkill.template.id = 81;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 10x kunai");
			  break;
		  case 3:
			  GameContext.getInstance().mySkill.template.id = 83;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 10x tiêu");
			  break;
		  case 4: 
			  GameContext.getInstance().mySkill.template.id = 84;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 10x quạt");
			  break;
		  case 5: 
			  GameContext.getInstance().mySkill.template.id = 82;
			  ChatSender.getInstance().chat(ResourceData.read(0) + "fake skill 10x cung");
		  }
		  
	  }
	
	public static void showMessage(String text) {
	    GameClock.showAlert(text);
	  }

	public final void kenzo() {
		    GameClock.showConfirm("Bạn có muốn thoát game để cập nhật lại cấu hình không?", new MenuItem("Đồng ý", AppController.getInstance(), 10061, null), new MenuItem("Không", GameClock.getInstance(), 8882, null));
	}

	public static void showNotice(String text) {
		    GameClock.showWaitDialog(text);
		    GameClock.waiting = true;
	}
	
	public static void Login() {
		    if (!NetConnection.getInstance().open) {
		      GameClock.clearDialogs();
		    }
		    GameClock.showWaitDialog("Đang kết nối lại...");
		    // a pending account replaces the stored one before reconnecting
		    if (!Account.pendingUsername.equals("")) {
		      Account.username = Account.pendingUsername;
		      Account.password = Account.pendingPassword;
		      Account.pendingUsername = "";
		      Account.pendingPassword = "";
		      Destination.save("acc", Account.username);
		      Destination.save("pass", Account.password);
		    }
		    ChatSender.getInstance().login(Account.username, Account.password, "1.1.9");
	}
	
	  // loads the bundled guide text
	  public  String readhd() {
		    try {
		      InputStream localInputStream = getClass().getResourceAsStream(new String(new char[] { '/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't' }));
		      byte[] arrayOfByte = new byte[localInputStream.available()];
		      localInputStream.read(arrayOfByte);
		      localInputStream.close();
		      String str = new String(arrayOfByte, "UTF-8");
		      return str;
		    } catch (IOException localIOException) {
		     
		    }
		    return null;
	  }
	  
	  public final void addM(ObjList vt) {
		    boolean b1 = false;
		    for (int i = 0; i < BotSettings.autoVP.size(); i++) {
		      TimedId vp = (TimedId)BotSettings.autoVP.elementAt(i);
		      if ((short)vp.id == GameContext.getInstance().bagItems[GameLists.selectedIndex].template.id) b1 = true;
		    }
		    if (b1) vt.addElement(new MenuItem("Xóa khỏi d.s auto", 66624));
		    else vt.addElement(new MenuItem("Auto sử dụng", 66623));
	  }
	  
	  public static void add(short id, String vp) {
		  if (BotSettings.autoVP.size() > 0) {
			    for (int i = 0; i < BotSettings.autoVP.size(); i++) {
			      TimedId j = (TimedId)BotSettings.autoVP.elementAt(i);
			      if (j.id == id) {
			        showMessage(vp + " đã có trong danh sách auto sử dụng.");
			        return;
			      }
			    }
		  }
		  BotSettings.autoVP.addElement(new TimedId(id, 0L));
		  showMessage("Đã thêm " + vp + " vào d.s auto sử dụng.");
	  }
	  
	  public static void del(short id, String vp) {
		    boolean b1 = false;
		    int k = 0;
		    if (BotSettings.autoVP.size() > 0) {
		      for (int i = 0; i < BotSettings.autoVP.size(); i++) {
		        TimedId j = (TimedId)BotSettings.autoVP.elementAt(i);
		        if (j.id == id) {
		          b1 = true;
		          k = i;
		        }
		      }
		    }
		    if (b1) {
		      BotSettings.autoVP.removeElementAt(k);
		      showMessage("Đã xóa " + vp + " khỏi d.s auto sử dụng.");
		    }
		    else {
		      showMessage(vp + " chưa được thêm vào d.s auto sử dụng.");
		    }
	  }
	  
    public static void clears() {
		  CheatMenu.edd = null;
		  skill = 0;
	}
    
}
