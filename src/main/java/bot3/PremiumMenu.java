package bot3;

import bot3.main.Screen;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class PremiumMenu {

    public String[] s = new String[]{
            "Bật ", "Tắt ",};
    public static int skill;
    public final Action x1 = new Action("Thêm vào d.s nhặt", 66620);
    public final Action x2 = new Action("Sử dụng nhiều", 66621);
    public final Action x3 = new Action("Thêm vào d.s hồi sinh", 66625);

    public String hd = readhd();

    public static PremiumMenu edd;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        skill = 0;
    }

    public static PremiumMenu getInstance() {
        if (edd == null) {
            edd = new PremiumMenu();
        }
        return edd;
    }

    public static void menu(Vector vt) {
        vt.insertElementAt(new Action("Menu Premium", 6660), 1);
        vt.insertElementAt(new Action("Khác", 6661), 2);
    }

    public final void cMenu(int type, Object object) {
        switch (type) {
            // Menu Premium
            case 6660:
                menu1();
                break;
            case 6661:
                menu2();
                break;

            // Commands
            case 666011:
                menu7();
                break;

            case 66600:
                GameActions.NhatXa = !GameActions.NhatXa;
                if (GameActions.NhatXa) {
                    showMessage("Đã kích hoạt nhặt xa!");
                    ItemPicker.kc = 200D;
                } else {
                    showMessage("Đã tắt nhặt xa!");
                }
                GameState.needRefresh = true;
                (new Thread(new ItemPicker())).start();
                break;
            case 66601:
                GameActions.goBack = !GameActions.goBack;
                if (GameActions.goBack) {
                    GameActions.gb1 = true;
                    GameActions.gb2 = false;
                    GameActions.gb3 = true;
                    showMessage("Đã bật goback. Bắt đầu lưu map. Hãy di chuyển đến map muốn up.");
                } else {
                    GameActions.gb1 = false;
                    GameActions.gb2 = false;
                    GameActions.gb3 = true;
                    GameActions.gb4 = true;
                    AutoBot.vdmq = false;
                    for (int i = 0; i < AutoBot.exitPoints.length; i++) {
                        if (AutoBot.exitPoints[i] != null) {
                            AutoBot.exitPoints[i] = null;
                        }
                    }
                    showMessage("Đã tắt goback!");
                }
                GameState.needRefresh = true;
                break;
            case 66602:
                if (!GameActions.autoNV&&PlayerState.mapId!=1&&PlayerState.mapId!=27&&PlayerState.mapId!=72) {
                    showMessage("Vui lòng đến trường để bật tính năng này!");
                    return;
                }
                GameActions.autoNV = !GameActions.autoNV;
                if (GameActions.autoNV) {
                    GameActions.TuDanh = true;
                    AutoMenu.TT = true;
                    AutoMenu.TL = true;
                    AutoMenu.TA = true;
                    showMessage("Đã kích hoạt tự động làm nhiệm vụ mỗi ngày!");
                } else {
                    showMessage("Đã tắt tự động làm nhiệm vụ mỗi ngày!");
                }
                (new Thread(new Attacker())).start();
                (new Thread(new AutoHunter())).start();
                GameState.needRefresh = true;
                break;
            case 666010:
                GameActions.sanBoss = !GameActions.sanBoss;
                if (GameActions.sanBoss) {
                    showMessage("Đã kích hoạt auto săn boss!");
                } else {
                    showMessage("Đã tắt auto săn boss!");
                }
                break;
            case 66603:
                GameActions.TuDanh = !GameActions.TuDanh;
                if (GameActions.TuDanh) {
                    showMessage("Đã kích hoạt tự đánh!");
                } else {
                    showMessage("Đã tắt tự đánh!");
                }
                (new Thread(new Attacker())).start();
                break;
            case 66604:
                GameActions.TanSat = !GameActions.TanSat;
                if (GameActions.TanSat) {
                    GameActions.ats = GameState.current().x;
                    GameActions.bts = GameState.current().y;
                    AutoBot.targetX = GameActions.ats;
                    AutoBot.targetY = GameActions.bts;
                    showMessage("Đã kích hoạt tàn sát!");
                } else {
                    showMessage("Đã tắt tàn sát!");
                }
                (new Thread(new AutoAttackThread())).start();
                GameState.needRefresh = true;
                break;
            case 66605:
                GameActions.AutoNhat = !GameActions.AutoNhat;
                if (GameActions.AutoNhat) {
                    showMessage("Đã kích hoạt hút vật phẩm!");
                    ItemPicker.kc = 80D;
                } else {
                    showMessage("Đã tắt hút vật phẩm!");
                }
                (new Thread(new AutoPickupThread())).start();
                GameState.needRefresh = true;
                break;
            case 66606:
                GameActions.autoHS = !GameActions.autoHS;
                if (GameActions.autoHS) {
                    if (GameActions.nameHS.size() < 1) {
                        showMessage("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!");
                        GameActions.autoHS = !GameActions.autoHS;
                        return;
                    }
                    showMessage("Đã kích hoạt hồi sinh tự động!");
                } else {
                    showMessage("Đã tắt hồi sinh tự động!");
                }
                (new Thread(new AutoReviveThread())).start();
                break;
            case 66607:
                GameActions.autoBuff = !GameActions.autoBuff;
                if (GameActions.autoBuff) {
                    showMessage("Đã kích hoạt auto buff!");
                } else {
                    showMessage("Đã tắt auto buff!");
                }
                (new Thread(new AutoBuffThread())).start();
                break;
            case 66608:
                menu5(); // Bấm vào ra fake
                break;
            case 66609:
                GameActions.Line = !GameActions.Line;
                break;

            case 6660110:
                if (GameActions.setLenh.length <= 0) {
                    showMessage("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!");
                } else {
                    for (int i = 0; i < GameActions.setLenh.length; i++) {
                        ChatManager.getInstance().commandChecker.check(GameActions.setLenh[i]);
                    }
                }
                break;
            case 6660111:
                AutoBot.autoMenu.uset();
                break;

            case 666012:
                AutoBot.timeOut = AutoBot.now() + 3000L;
                GameActions.autoLogin = !GameActions.autoLogin;
                if (GameActions.autoLogin) {
                    showMessage("Đã kích hoạt tự động đăng nhập!");
                    AutoBot.savedRangeX = GameState.current().player.rangeX;
                    AutoBot.savedRangeY = GameState.current().player.rangeY;
                    AutoBot.savedCount = GameState.current().player.count;
                    AutoBot.savedTarget = GameState.current().player.target;
                    AutoBot.savedMode = GameState.current().player.mode;
                } else {
                    showMessage("Đã tắt tự động đăng nhập!");
                }
                break;
            case 666013:
                if (GameActions.autoPT) {
                    GameActions.autoPT = !GameActions.autoPT;
                    GameActions.dsMem = null;
                    showMessage("Đã tắt tự động pt nhóm!");
                } else {
                    if (MapView.party.size() <= 1) {
                        showMessage("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!");
                        return;
                    }
                    GameActions.autoPT = !GameActions.autoPT;
                    if (GameActions.autoPT) {
                        GameActions.dsMem = new String[MapView.party.size()];
                        for (int i = 0; i < MapView.party.size(); i++) {
                            PartyMember partyMember = (PartyMember) MapView.party.elementAt(i);
                            GameActions.dsMem[i] = partyMember.name;
                        }
                        showMessage("Đã lưu lại " + GameActions.dsMem.length + " thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!");
                    }
                }
                break;
            case 666014:
                GameActions.autoAn = !GameActions.autoAn;
                if (GameActions.autoAn) {
                    showMessage("Đã kích hoạt tự ăn!");
                } else {
                    showMessage("Đã tắt tự ăn!");
                }
                break;
            case 666015:
                GameActions.anVP = !GameActions.anVP;
                if (GameActions.anVP) {
                    showMessage("Đã kích hoạt ẩn vật phẩm!");
                } else {
                    showMessage("Đã tắt ẩn vật phẩm!");
                }
                break;
            case 666016:
                GameActions.neQuai = !GameActions.neQuai;
                if (GameActions.neQuai) {
                    GameActions.xbv = GameState.current().x;
                    GameActions.ybv = GameState.current().y;
                    if (AutoBot.targetX == 0 && AutoBot.targetY == 0) {
                        AutoBot.targetX = GameActions.xbv;
                        AutoBot.targetY = GameActions.ybv;
                    }
                    showMessage("Đã kích hoạt né quái! Đã lưu điểm an toàn.");
                } else {
                    showMessage("Đã tắt né quái!");
                }
                break;
            case 666017:
                GameActions.autoCK = !GameActions.autoCK;
                if (GameActions.autoCK) {
                    showMessage("Đã kích hoạt tự chuyển khu!");
                } else {
                    showMessage("Đã tắt tự chuyển khu!");
                }
                (new Thread(new AutoHuntThread())).start();
                break;
            case 666018:
                GameActions.autoCV = !GameActions.autoCV;
                if (GameActions.autoCV) {
                    Patroller.addF(GameState.current().x, GameState.current().y);
                    showMessage("Đã kích hoạt tuần tra!");
                } else {
                    Patroller.resetF();
                    showMessage("Đã tắt tuần tra!");
                }
                (new Thread(new Patroller())).start();
                break;
            case 666019:
                Patroller.addF(GameState.current().x, GameState.current().y);
                showMessage("Đã thêm điểm tuần tra thứ " + Patroller.ViTri.size() + ".");
                break;
            case 666020:
                GameActions.akhu = GameState.current().x;
                GameActions.bkhu = GameState.current().y;
                showMessage("Đã lưu điểm chuyển khu!");
                break;

            // Other
            case 66610:
                menu3();
                break;
            case 66611:
                showMessage("Phiên bản: NinjaPremium V5\nTác giả: ToolSite.example\nTrang chủ: http://toolsite.example\nChúc các bạn chơi game vui vẻ!");
                break;
            case 66612:
                Browser.open("http://toolsite.example");
                break;
            case 66613:
                MapView.overlay().showInfo("Hướng Dẫn", hd, false);
                break;

            case 66620:
                VipListMenu.add(GameState.current().inventory[MapView.selected].item.id, GameState.current().inventory[MapView.selected].item.name);
                break;
            case 66621:
                Screen.inputForm.prompt("Nhập số lượng:", new Action("Sử dụng", 66622), 1);
                break;
            case 66622:
                String num = Screen.inputForm.textField.getText();
                Screen.closeDialog();
                if (num.equals("")) {
                    Screen.showAlert(Strings.invalidInput);
                } else {
                    try {
                        int count = Integer.parseInt(num);
                        if (count <= 0) {
                            Screen.showAlert(Strings.invalidInput);
                        } else {
                            if (count > GameState.current().inventory[MapView.selected].count) {
                                count = GameState.current().inventory[MapView.selected].count;
                            }
                            for (int i = 0; i < count; i++) {
                                ChatManager.getInstance().useItem(MapView.selected);
                            }
                        }
                    } catch (NumberFormatException e) {
                        Screen.showAlert(Strings.invalidInput);
                    }
                }
                break;
            case 66623:
                add(GameState.current().inventory[MapView.selected].item.id, GameState.current().inventory[MapView.selected].item.name);
                break;
            case 66625:
                GameActions.nameHS.addElement(GameState.current().targetPlayer.playerName);
                showMessage("Đã thêm " + GameState.current().targetPlayer.playerName + " vào d.s hồi sinh.");
                break;
            case 66624:
                del(GameState.current().inventory[MapView.selected].item.id, GameState.current().inventory[MapView.selected].item.name);
                break;

            // Menu 3
            case 666101:
                AutoBot.itemSettingsMenu.update();
                break;
            case 666102:
                AutoBot.vipListMenu.update();
                break;
            case 666103:
                AutoBot.autoMenu.usms();
                break;
            case 666104:
                AutoBot.autoMenu.update();
                break;
            case 666105:
                AutoBot.autoMenu.uki();
                break;
            case 666106:
                AutoBot.autoMenu.uta();
                break;
            case 666107:
                AutoBot.autoMenu.upr();
                break;

            // Menu 4
            case 6661000:
                GameActions.autoChat = !GameActions.autoChat;
                (new Thread(new AutoChatThread())).start();
                break;
            case 6661001:
                AutoBot.autoMenu.uchat();
                break;

            case 666100:
                menu4();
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

            default:
                MapView.overlay().handleCommand(type, object);
                break;
        }
    }

    public final void menu1() {
        ObjList menu = new ObjList();
        menu.addElement(new Action("Auto lệnh chat", 666011));
        menu.addElement(new Action("Fake Skill", 66608));
        menu.addElement(new Action(new StringBuffer(GameActions.NhatXa ? s[1] : s[0]).append("nhặt xa").toString(), 66600));
        menu.addElement(new Action(new StringBuffer(GameActions.goBack ? s[1] : s[0]).append("go back").toString(), 66601));
        menu.addElement(new Action(new StringBuffer(GameActions.autoNV ? s[1] : s[0]).append("auto nhiệm vụ").toString(), 66602));
        menu.addElement(new Action(new StringBuffer(GameActions.sanBoss ? s[1] : s[0]).append("săn boss").toString(), 666010));
        menu.addElement(new Action(new StringBuffer(GameActions.Line ? s[1] : s[0]).append("chỉ đường").toString(), 66609));
        menu.addElement(new Action(new StringBuffer(GameActions.autoAn ? s[1] : s[0]).append("tự ăn").toString(), 666014));
        if (GameState.current().profile.classId == 6) { // Chỉ hiện 2 chức năng sau khi classId là 6
            menu.addElement(new Action(new StringBuffer(GameActions.autoHS ? s[1] : s[0]).append("tự động hồi sinh").toString(), 66606));
            menu.addElement(new Action(new StringBuffer(GameActions.autoBuff ? s[1] : s[0]).append("auto buff").toString(), 66607));
        }
        menu.addElement(new Action(new StringBuffer(GameActions.TuDanh ? s[1] : s[0]).append("tự đánh").toString(), 66603));
        menu.addElement(new Action(new StringBuffer(GameActions.TanSat ? s[1] : s[0]).append("tàn sát").toString(), 66604));
        menu.addElement(new Action(new StringBuffer(GameActions.AutoNhat ? s[1] : s[0]).append("hút vật phẩm").toString(), 66605));
        menu.addElement(new Action(new StringBuffer(GameActions.autoLogin ? s[1] : s[0]).append("tự động đăng nhập").toString(), 666012));
        menu.addElement(new Action(new StringBuffer(GameActions.autoPT ? s[1] : s[0]).append("tự động pt nhóm").toString(), 666013));
        menu.addElement(new Action(new StringBuffer(GameActions.anVP ? s[1] : s[0]).append("ẩn vật phẩm").toString(), 666015));
        menu.addElement(new Action(new StringBuffer(GameActions.neQuai ? s[1] : s[0]).append("né quái").toString(), 666016));
        menu.addElement(new Action(new StringBuffer(GameActions.autoCK ? s[1] : s[0]).append("tự chuyển khu").toString(), 666017));
        menu.addElement(new Action(new StringBuffer(GameActions.autoCV ? s[1] : s[0]).append("tuần tra").toString(), 666018));
        menu.addElement(new Action("Thêm điểm tuần tra", 666019));
        menu.addElement(new Action("Lưu điểm chuyển khu", 666020));
        Screen.menu.showMenu(menu);
    }

    public final void menu2() {
        ObjList menu = new ObjList();
        menu.addElement(new Action("Cài đặt", 66610));
        menu.addElement(new Action("Thông tin", 66611));
        menu.addElement(new Action("ToolSite.example", 66612));
        menu.addElement(new Action("Hướng dẫn", 66613));
        Screen.menu.showMenu(menu);
    }

    public final void menu3() {
        ObjList menu = new ObjList();
        menu.addElement(new Action("Đánh quái", 666105));
        menu.addElement(new Action("Auto mua thức ăn", 666106));
        menu.addElement(new Action("Cấu hình", 666107));
        menu.addElement(new Action("Auto Chat", 666100));
        menu.addElement(new Action("Nhặt vật phẩm", 666101));
        menu.addElement(new Action("DS. Vật phẩm tự chọn", 666102));
        menu.addElement(new Action("Auto tin nhắn riêng", 666103));
        menu.addElement(new Action("Cài đặt chung", 666104));
        Screen.menu.showMenu(menu);
    }

    public final void menu7() {
        ObjList menu = new ObjList();
        menu.addElement(new Action("Bắt đầu", 6660110));
        menu.addElement(new Action("Cài đặt", 6660111));
        Screen.menu.showMenu(menu);
    }

    public final void menu4() {
        ObjList menu = new ObjList();
        menu.addElement(new Action(GameActions.autoChat ? s[1] : s[0], 6661000));
        menu.addElement(new Action("Cài đặt", 6661001));
        Screen.menu.showMenu(menu);
    }

    public final void menu5() {
        ObjList menu = new ObjList();
        menu.addElement(new Action("Kiếm", 666080)); // 61
        menu.addElement(new Action("Đao", 666081)); // 65
        menu.addElement(new Action("Kunai", 666082)); // 63
        menu.addElement(new Action("Tiêu", 666083)); // 62
        menu.addElement(new Action("Quạt", 666084)); // 66
        menu.addElement(new Action("Cung", 666085)); // 64
        Screen.menu.showMenu(menu);
    }

    public final void menu6(int type) {
        switch (type) {
            case 0:
                ObjList menu1 = new ObjList();
                menu1.addElement(new Action("Kiếm 7x", 6660800));
                menu1.addElement(new Action("Kiếm 8x", 6660801));
                menu1.addElement(new Action("Kiếm 10x", 6660802));
                Screen.menu.showMenu(menu1);
                break;
            case 1:
                ObjList menu2 = new ObjList();
                menu2.addElement(new Action("Đao 7x", 6660800));
                menu2.addElement(new Action("Đao 8x", 6660801));
                menu2.addElement(new Action("Đao 10x", 6660802));
                Screen.menu.showMenu(menu2);
                break;
            case 2:
                ObjList menu3 = new ObjList();
                menu3.addElement(new Action("Kunai 7x", 6660800));
                menu3.addElement(new Action("Kunai 8x", 6660801));
                menu3.addElement(new Action("Kunai 10x", 6660802));
                Screen.menu.showMenu(menu3);
                break;
            case 3:
                ObjList menu4 = new ObjList();
                menu4.addElement(new Action("Tiêu 7x", 6660800));
                menu4.addElement(new Action("Tiêu 8x", 6660801));
                menu4.addElement(new Action("Tiêu 10x", 6660802));
                Screen.menu.showMenu(menu4);
                break;
            case 4:
                ObjList menu5 = new ObjList();
                menu5.addElement(new Action("Quạt 7x", 6660800));
                menu5.addElement(new Action("Quạt 8x", 6660801));
                menu5.addElement(new Action("Quạt 10x", 6660802));
                Screen.menu.showMenu(menu5);
                break;
            case 5:
                ObjList menu6 = new ObjList();
                menu6.addElement(new Action("Cung 7x", 6660800));
                menu6.addElement(new Action("Cung 8x", 6660801));
                menu6.addElement(new Action("Cung 10x", 6660802));
                Screen.menu.showMenu(menu6);
                break;
        }
    }

    public final void fake7x(int i) {
        switch (i) {
            case 0:
                GameState.current().player.client.skillId = 61;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 7x kiếm");
                break;
            case 1:
                GameState.current().player.client.skillId = 65;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 7x đao");
                break;
            case 2:
                GameState.current().player.client.skillId = 63;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 7x kunai");
                break;
            case 3:
                GameState.current().player.client.skillId = 62;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 7x tiêu");
                break;
            case 4:
                GameState.current().player.client.skillId = 66;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 7x quạt");
                break;
            case 5:
                GameState.current().player.client.skillId = 64;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 7x cung");
                break;
        }
    }

    public final void fake8x(int i) {
        switch (i) {
            case 0:
                GameState.current().player.client.skillId = 73;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 8x kiếm");
                break;
            case 1:
                GameState.current().player.client.skillId = 74;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 8x đao");
                break;
            case 2:
                GameState.current().player.client.skillId = 75;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 8x kunai");
                break;
            case 3:
                GameState.current().player.client.skillId = 78;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 8x tiêu");
                break;
            case 4:
                GameState.current().player.client.skillId = 77;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 8x quạt");
                break;
            case 5:
                GameState.current().player.client.skillId = 76;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 8x cung");
                break;
        }
    }

    public final void fake10x(int i) {
        switch (i) {
            case 0:
                GameState.current().player.client.skillId = 79;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 10x kiếm");
                break;
            case 1:
                GameState.current().player.client.skillId = 80;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 10x đao");
                break;
            case 2:
                GameState.current().player.client.skillId = 81;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 10x kunai");
                break;
            case 3:
                GameState.current().player.client.skillId = 83;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 10x tiêu");
                break;
            case 4:
                GameState.current().player.client.skillId = 84;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 10x quạt");
                break;
            case 5:
                GameState.current().player.client.skillId = 82;
                ChatManager.getInstance().chat(ConfigLoader.read(0) + "fake skill 10x cung");
                break;
        }
    }

    public static void showMessage(String content) {
        Screen.showAlert(content);
    }

    public final void kenzo() {
        Screen.prompt("Bạn có muốn thoát game để cập nhật lại cấu hình không?",
                new Action("Đồng ý", Listeners.ok(), 10061, null),
                new Action("Không", Screen.getListener(), 8882, null));
    }

    public static void showNotice(String text) {
        Screen.showInfo(text);
        Screen.noticeShown = true;
    }

    public static void Login() {
        if (!ServerConnection.getInstance().open) {
            Screen.reconnect();
        }
        Screen.showInfo("Đang kết nối lại...");
        if (!Credentials.pendingAccount.equals("")) {
            Credentials.account = Credentials.pendingAccount;
            Credentials.password = Credentials.pendingPassword;
            Credentials.pendingAccount = "";
            Credentials.pendingPassword = "";
            MapPoint.store("acc", Credentials.account);
            MapPoint.store("pass", Credentials.password);
        }
        ChatManager.getInstance().login(Credentials.account, Credentials.password, "1." + "1.9");
    }

    public String readhd() {
        String text = null;
        try {
            byte[] array;
            InputStream is = getClass().getResourceAsStream(new String(new char[]{
                    '/',
                    'x',
                    '1',
                    '/',
                    'H',
                    'u',
                    'o',
                    'n',
                    'g',
                    'D',
                    'a',
                    'n',
                    '.',
                    't',
                    'x',
                    't'
            }));
            array = new byte[is.available()];
            is.read(array);
            is.close();
            text = new String(array, "UTF-8");
        } catch (IOException e) {
        }
        return text;
    }

    public final void addM(ObjList menu) {
        int i = 0;
        boolean r = false;
        while (i < GameActions.autoVP.size()) {
            if ((short) ((TimedId) GameActions.autoVP.elementAt(i)).id == GameState.current().inventory[MapView.selected].item.id) {
                r = true;
            }
            i++;
        }
        if (r) {
            menu.addElement(new Action("Xóa khỏi d.s auto", 66624));
        } else {
            menu.addElement(new Action("Auto sử dụng", 66623));
        }
    }

    public static void add(short id, String name) {
        if (GameActions.autoVP.size() > 0) {
            int i = 0;
            while (i < GameActions.autoVP.size()) {
                if (((TimedId) GameActions.autoVP.elementAt(i)).id == id) {
                    showMessage(name + " đã có trong danh sách auto sử dụng.");
                    return;
                }
                i++;
            }
        }
        GameActions.autoVP.addElement(new TimedId((int) id, 0));
        showMessage("Đã thêm " + name + " vào d.s auto sử dụng.");
    }

    public static void del(short id, String name) {
        boolean r = false;
        int index = 0;
        if (GameActions.autoVP.size() > 0) {
            int i = 0;
            while (i < GameActions.autoVP.size()) {
                if (((TimedId) GameActions.autoVP.elementAt(i)).id == id) {
                    r = true;
                    index = i;
                }
                i++;
            }
        }
        if (r) {
            GameActions.autoVP.removeElementAt(index);
            showMessage("Đã xóa " + name + " khỏi d.s auto sử dụng.");
        } else {
            showMessage(name + " chưa được thêm vào d.s auto sử dụng.");
        }
    }

    public static void clears() {
        edd = null;
        skill = 0;
    }

}
