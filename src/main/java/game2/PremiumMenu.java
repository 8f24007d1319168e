package game2;

import game2.main.GameState;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class PremiumMenu
{
    static {
        Static.regClass(50);
        cinitclone();
    }
    public static PremiumMenu instance;
    public String[] toggleLabels;
    public final Action addAutoPickEntry;
    public final Action useItemEntry;
    public String hd;
    public static int skill;
    
    public static void cinitclone() {
        PremiumMenu.skill = 0;
    }
    
    public PremiumMenu() {
        this.hd = readhd();
        this.toggleLabels = new String[] { "Bật ", "Tắt " };
        this.addAutoPickEntry = new Action("Thêm vào d.s nhặt", 66620);
        this.useItemEntry = new Action("Sử dụng nhiều", 66621);
    }
    
    public static PremiumMenu getInstance() {
        if (PremiumMenu.instance == null) {
            PremiumMenu.instance = new PremiumMenu();
        }
        return PremiumMenu.instance;
    }
    
    public static void menu(final Vector vt) {
        vt.insertElementAt(new Action("Menu Premium", 6660), 1);
        vt.insertElementAt(new Action("Khác", 6661), 2);
    }
    
    public final void cMenu(final int n, final Object obj) {
        switch (n) {
            case 6660: {
                this.menu1();
                return;
            }
            case 6661: {
                this.menu2();
                return;
            }
            case 66600: {
                if (Config.NhatXa = !Config.NhatXa) {
                    showMessage("Đã kích hoạt nhặt xa!");
                    LootThread.pickupRange = 200.0;
                }
                else {
                    showMessage("Đã tắt nhặt xa!");
                }
                GameClient.featureToggled = true;
                new Thread(new LootThread()).start();
                return;
            }
            case 66601: {
                if (!(Config.goBack = !Config.goBack)) {
                    Config.gb1 = false;
                    Config.gb2 = false;
                    Config.gb3 = true;
                    Config.gb4 = true;
                    BotThread.canKillAll = false;
                    for (int i = 0; i < BotThread.spawnPoints.length; ++i) {
                        if (BotThread.spawnPoints[i] != null) {
                            BotThread.spawnPoints[i] = null;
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
                GameClient.featureToggled = true;
                return;
            }
            case 66602: {
                if (MapState.mapId != 1 && MapState.mapId != 27 && MapState.mapId != 72) {
                    showMessage("Vui lòng đến trường để bật tính năng này!");
                    return;
                }
                if (Config.autoNV = !Config.autoNV) {
                    Config.TuDanh = true;
                    SettingsMenu.avoidBandit = true;
                    SettingsMenu.avoidCommander = true;
                    SettingsMenu.avoidElite = true;
                    showMessage("Đã kích hoạt tự động làm nhiệm vụ mỗi ngày!");
                }
                else {
                    showMessage("Đã tắt tự động làm nhiệm vụ mỗi ngày!");
                }
                new Thread(new FightThread()).start();
                new Thread(new AutoKillThread()).start();
                GameClient.featureToggled = true;
                return;
            }
            case 66603: {
                if (Config.TuDanh = !Config.TuDanh) {
                    showMessage("Đã kích hoạt tự đánh!");
                }
                else {
                    showMessage("Đã tắt tự đánh!");
                }
                new Thread(new FightThread()).start();
                return;
            }
            case 66604: {
                if (Config.TanSat = !Config.TanSat) {
                    Config.ats = GameClient.getInstance().x;
                    Config.bts = GameClient.getInstance().y;
                    showMessage("Đã kích hoạt tàn sát!");
                }
                else {
                    showMessage("Đã tắt tàn sát!");
                }
                new Thread(new AutoMove()).start();
                GameClient.featureToggled = true;
                return;
            }
            case 66605: {
                if (Config.AutoNhat = !Config.AutoNhat) {
                    showMessage("Đã kích hoạt hút vật phẩm!");
                    LootThread.pickupRange = 80.0;
                }
                else {
                    showMessage("Đã tắt hút vật phẩm!");
                }
                new Thread(new AutoPickup()).start();
                GameClient.featureToggled = true;
                return;
            }
            case 66606: {
                if (Config.autoHS = !Config.autoHS) {
                    if (Config.nameHS.size() < 1) {
                        showMessage("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!");
                        Config.autoHS = !Config.autoHS;
                        return;
                    }
                    showMessage("Đã kích hoạt hồi sinh tự động!");
                }
                else {
                    showMessage("Đã tắt hồi sinh tự động!");
                }
                new Thread(new AutoRevive()).start();
                return;
            }
            case 66607: {
                if (Config.autoBuff = !Config.autoBuff) {
                    showMessage("Đã kích hoạt auto buff!");
                }
                else {
                    showMessage("Đã tắt auto buff!");
                }
                new Thread(new AutoBuff()).start();
                return;
            }
            case 66608: {
                this.menu5();
                return;
            }
            case 66609: {
                Config.Line = !Config.Line;
                return;
            }
            case 66610: {
                this.menu3();
                return;
            }
            case 66611: {
                showMessage("Phiên bản: NinjaPremium V5\nTác giả: ModSite\nTrang chủ: http://modsite.example\nChúc các bạn chơi game vui vẻ!");
                return;
            }
            case 66612: {
                BrowserLauncher.openUrl("http://modsite.example");
                return;
            }
            case 66613: {
                GameLists.getInstance().showTextDialog("Hướng Dẫn", this.hd, false);
                return;
            }
            case 66620: {
                ItemListMenu.add(GameClient.getInstance().items[GameLists.selectedIndex].template.id, GameClient.getInstance().items[GameLists.selectedIndex].template.name);
                return;
            }
            case 66621: {
                GameState.inputDialog.show("Nhập số lượng:", new Action("Sử dụng", 66622), 1);
                return;
            }
            case 66622: {
                // use the selected item as many times as entered, capped at the stack size
                final String text = GameState.inputDialog.textField.getText();
                GameState.hideInputDialog();
                if (text.equals("")) {
                    GameState.showAlert(Strings.invalidNumber);
                    break;
                }
                try {
                    int intValue = Integer.parseInt(text);
                    if (intValue <= 0) {
                        GameState.showAlert(Strings.invalidNumber);
                        return;
                    }
                    if (intValue > GameClient.getInstance().items[GameLists.selectedIndex].quantity) {
                        intValue = GameClient.getInstance().items[GameLists.selectedIndex].quantity;
                    }
                    for (int i = 0; i < intValue; ++i) {
                        ChatManager.getInstance().useItem(GameLists.selectedIndex);
                    }
                }
                catch (NumberFormatException ex) {
                    GameState.showAlert(Strings.invalidNumber);
                }
                return;
            }
            case 66623: {
                add(GameClient.getInstance().items[GameLists.selectedIndex].template.id, GameClient.getInstance().items[GameLists.selectedIndex].template.name);
                return;
            }
            case 66624: {
                del(GameClient.getInstance().items[GameLists.selectedIndex].template.id, GameClient.getInstance().items[GameLists.selectedIndex].template.name);
                return;
            }
            case 666010: {
                if (Config.sanBoss = !Config.sanBoss) {
                    showMessage("Đã kích hoạt auto săn boss!");
                }
                else {
                    showMessage("Đã tắt auto săn boss!");
                }
                return;
            }
            case 666011: {
                this.menu7();
                return;
            }
            case 666012: {
                BotThread.timeOut = BotThread.now() + 3000L;
                if (Config.autoLogin = !Config.autoLogin) {
                    showMessage("Đã kích hoạt tự động đăng nhập!");
                    BotThread.skillX = GameClient.getInstance().currentSkill.paramX;
                    BotThread.skillY = GameClient.getInstance().currentSkill.paramY;
                    BotThread.skillZ = GameClient.getInstance().currentSkill.paramZ;
                    BotThread.skillW = GameClient.getInstance().currentSkill.paramW;
                    BotThread.skillRange = GameClient.getInstance().currentSkill.range;
                }
                else {
                    showMessage("Đã tắt tự động đăng nhập!");
                }
                return;
            }
            case 666013: {
                if (Config.autoPT) {
                    Config.autoPT = !Config.autoPT;
                    Config.dsMem = null;
                    showMessage("Đã tắt tự động pt nhóm!");
                    return;
                }
                if (GameLists.partyMembers.size() <= 1) {
                    showMessage("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!");
                    return;
                }
                if (Config.autoPT = !Config.autoPT) {
                    Config.dsMem = new String[GameLists.partyMembers.size()];
                    for (int i = 0; i < GameLists.partyMembers.size(); ++i) {
                        final PartyMember member = (PartyMember)GameLists.partyMembers.elementAt(i);
                        Config.dsMem[i] = member.name;
                    }
                    showMessage("Đã lưu lại " + Config.dsMem.length + " thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!");
                }
                return;
            }
            case 666014: {
                if (Config.autoAn = !Config.autoAn) {
                    showMessage("Đã kích hoạt tự ăn!");
                }
                else {
                    showMessage("Đã tắt tự ăn!");
                }
                return;
            }
            case 666080: {
                this.menu6(0);
                PremiumMenu.skill = 0;
                return;
            }
            case 666081: {
                this.menu6(1);
                PremiumMenu.skill = 1;
                return;
            }
            case 666082: {
                this.menu6(2);
                PremiumMenu.skill = 2;
                return;
            }
            case 666083: {
                this.menu6(3);
                PremiumMenu.skill = 3;
                return;
            }
            case 666084: {
                this.menu6(4);
                PremiumMenu.skill = 4;
                return;
            }
            case 666085: {
                this.menu6(5);
                PremiumMenu.skill = 5;
                return;
            }
            case 666100: {
                this.menu4();
                return;
            }
            case 666101: {
                BotThread.timers.update();
                return;
            }
            case 666102: {
                BotThread.initializer.update();
                return;
            }
            case 666103: {
                BotThread.skillFlags.usms();
                return;
            }
            case 666104: {
                BotThread.skillFlags.update();
                return;
            }
            case 666105: {
                BotThread.skillFlags.uki();
                return;
            }
            case 666106: {
                BotThread.skillFlags.uta();
                return;
            }
            case 666107: {
                BotThread.skillFlags.upr();
                return;
            }
            case 6660110: {
                if (Config.setLenh.length <= 0) {
                    showMessage("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!");
                    return;
                }
                for (int i = 0; i < Config.setLenh.length; ++i) {
                    ChatManager.getInstance().commandHandler.check(Config.setLenh[i]);
                }
                return;
            }
            case 6660111: {
                BotThread.skillFlags.uset();
                return;
            }
            case 6660800: {
                this.fake7x(PremiumMenu.skill);
                return;
            }
            case 6660801: {
                this.fake8x(PremiumMenu.skill);
                return;
            }
            case 6660802: {
                this.fake10x(PremiumMenu.skill);
                return;
            }
            case 6661000: {
                Config.autoChat = !Config.autoChat;
                new Thread(new AutoChat()).start();
                return;
            }
            case 6661001: {
                BotThread.skillFlags.uchat();
                return;
            }
            default: {
                GameLists.getInstance().perform(n, obj);
            }
        }
    }
    
    public final void menu1() {
        final SyncVector sv = new SyncVector();
        sv.addElement(new Action("Auto lệnh chat", 666011));
        sv.addElement(new Action("Fake Skill", 66608));
        sv.addElement(new Action(new StringBuffer().append(Config.NhatXa ? this.toggleLabels[1] : this.toggleLabels[0]).append("nhặt xa").toString(), 66600));
        sv.addElement(new Action(new StringBuffer().append(Config.goBack ? this.toggleLabels[1] : this.toggleLabels[0]).append("go back").toString(), 66601));
        sv.addElement(new Action(new StringBuffer().append(Config.autoNV ? this.toggleLabels[1] : this.toggleLabels[0]).append("auto nhiệm vụ").toString(), 66602));
        sv.addElement(new Action(new StringBuffer().append(Config.sanBoss ? this.toggleLabels[1] : this.toggleLabels[0]).append("săn boss").toString(), 666010));
        sv.addElement(new Action(new StringBuffer().append(Config.Line ? this.toggleLabels[1] : this.toggleLabels[0]).append("chỉ đường").toString(), 66609));
        sv.addElement(new Action(new StringBuffer().append(Config.autoAn ? this.toggleLabels[1] : this.toggleLabels[0]).append("tự ăn").toString(), 666014));
        if (GameClient.getInstance().classInfo.id == 6) {
            sv.addElement(new Action(new StringBuffer().append(Config.autoHS ? this.toggleLabels[1] : this.toggleLabels[0]).append("tự động hồi sinh").toString(), 66606));
            sv.addElement(new Action(new StringBuffer().append(Config.autoBuff ? this.toggleLabels[1] : this.toggleLabels[0]).append("auto buff").toString(), 66607));
        }
        sv.addElement(new Action(new StringBuffer().append(Config.TuDanh ? this.toggleLabels[1] : this.toggleLabels[0]).append("tự đánh").toString(), 66603));
        sv.addElement(new Action(new StringBuffer().append(Config.TanSat ? this.toggleLabels[1] : this.toggleLabels[0]).append("tàn sát").toString(), 66604));
        sv.addElement(new Action(new StringBuffer().append(Config.AutoNhat ? this.toggleLabels[1] : this.toggleLabels[0]).append("hút vật phẩm").toString(), 66605));
        sv.addElement(new Action(new StringBuffer().append(Config.autoLogin ? this.toggleLabels[1] : this.toggleLabels[0]).append("tự động đăng nhập").toString(), 666012));
        sv.addElement(new Action(new StringBuffer().append(Config.autoPT ? this.toggleLabels[1] : this.toggleLabels[0]).append("tự động pt nhóm").toString(), 666013));
        GameState.menu.show(sv);
    }
    
    public final void menu2() {
        final SyncVector sv = new SyncVector();
        sv.addElement(new Action("Cài đặt", 66610));
        sv.addElement(new Action("Thông tin", 66611));
        sv.addElement(new Action("ModSite", 66612));
        sv.addElement(new Action("Hướng dẫn", 66613));
        GameState.menu.show(sv);
    }
    
    public final void menu3() {
        final SyncVector sv = new SyncVector();
        sv.addElement(new Action("Đánh quái", 666105));
        sv.addElement(new Action("Auto mua thức ăn", 666106));
        sv.addElement(new Action("Cấu hình", 666107));
        sv.addElement(new Action("Auto Chat", 666100));
        sv.addElement(new Action("Nhặt vật phẩm", 666101));
        sv.addElement(new Action("DS. Vật phẩm tự chọn", 666102));
        sv.addElement(new Action("Auto tin nhắn riêng", 666103));
        sv.addElement(new Action("Cài đặt chung", 666104));
        GameState.menu.show(sv);
    }
    
    public final void menu4() {
        final SyncVector sv = new SyncVector();
        sv.addElement(new Action(Config.autoChat ? this.toggleLabels[1] : this.toggleLabels[0], 6661000));
        sv.addElement(new Action("Cài đặt", 6661001));
        GameState.menu.show(sv);
    }
    
    public final void menu5() {
        final SyncVector sv = new SyncVector();
        sv.addElement(new Action("Kiếm", 666080));
        sv.addElement(new Action("Đao", 666081));
        sv.addElement(new Action("Kunai", 666082));
        sv.addElement(new Action("Tiêu", 666083));
        sv.addElement(new Action("Quạt", 666084));
        sv.addElement(new Action("Cung", 666085));
        GameState.menu.show(sv);
    }
    
    public final void menu6(final int n) {
        switch (n) {
            case 0: {
                final SyncVector sv = new SyncVector();
                sv.addElement(new Action("Kiếm 7x", 6660800));
                sv.addElement(new Action("Kiếm 8x", 6660801));
                sv.addElement(new Action("Kiếm 10x", 6660802));
                GameState.menu.show(sv);
                return;
            }
            case 1: {
                final SyncVector sv2 = new SyncVector();
                sv2.addElement(new Action("Đao 7x", 6660800));
                sv2.addElement(new Action("Đao 8x", 6660801));
                sv2.addElement(new Action("Đao 10x", 6660802));
                GameState.menu.show(sv2);
                return;
            }
            case 2: {
                final SyncVector sv3 = new SyncVector();
                sv3.addElement(new Action("Kunai 7x", 6660800));
                sv3.addElement(new Action("Kunai 8x", 6660801));
                sv3.addElement(new Action("Kunai 10x", 6660802));
                GameState.menu.show(sv3);
                return;
            }
            case 3: {
                final SyncVector sv4 = new SyncVector();
                sv4.addElement(new Action("Tiêu 7x", 6660800));
                sv4.addElement(new Action("Tiêu 8x", 6660801));
                sv4.addElement(new Action("Tiêu 10x", 6660802));
                GameState.menu.show(sv4);
                return;
            }
            case 4: {
                final SyncVector sv5 = new SyncVector();
                sv5.addElement(new Action("Quạt 7x", 6660800));
                sv5.addElement(new Action("Quạt 8x", 6660801));
                sv5.addElement(new Action("Quạt 10x", 6660802));
                GameState.menu.show(sv5);
                return;
            }
            case 5: {
                final SyncVector sv6 = new SyncVector();
                sv6.addElement(new Action("Cung 7x", 6660800));
                sv6.addElement(new Action("Cung 8x", 6660801));
                sv6.addElement(new Action("Cung 10x", 6660802));
                GameState.menu.show(sv6);
                return;
            }
        }
    }
    
    public final void menu7() {
        final SyncVector sv = new SyncVector();
        sv.addElement(new Action("Bắt đầu", 6660110));
        sv.addElement(new Action("Cài đặt", 6660111));
        GameState.menu.show(sv);
    }
    
    public final void fake7x(final int n) {
        switch (n) {
            case 0: {
                GameClient.getInstance().currentSkill.template.id = 61;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 7x kiếm").toString());
                return;
            }
            case 1: {
                GameClient.getInstance().currentSkill.template.id = 65;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 7x đao").toString());
                return;
            }
            case 2: {
                GameClient.getInstance().currentSkill.template.id = 63;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 7x kunai").toString());
                return;
            }
            case 3: {
                GameClient.getInstance().currentSkill.template.id = 62;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 7x tiêu").toString());
                return;
            }
            case 4: {
                GameClient.getInstance().currentSkill.template.id = 66;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 7x quạt").toString());
                return;
            }
            case 5: {
                GameClient.getInstance().currentSkill.template.id = 64;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 7x cung").toString());
                return;
            }
        }
    }
    
    public final void fake8x(final int n) {
        switch (n) {
            case 0: {
                GameClient.getInstance().currentSkill.template.id = 73;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 8x kiếm").toString());
                return;
            }
            case 1: {
                GameClient.getInstance().currentSkill.template.id = 74;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 8x đao").toString());
                return;
            }
            case 2: {
                GameClient.getInstance().currentSkill.template.id = 75;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 8x kunai").toString());
                return;
            }
            case 3: {
                GameClient.getInstance().currentSkill.template.id = 78;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 8x tiêu").toString());
                return;
            }
            case 4: {
                GameClient.getInstance().currentSkill.template.id = 77;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 8x quạt").toString());
                return;
            }
            case 5: {
                GameClient.getInstance().currentSkill.template.id = 76;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 8x cung").toString());
                return;
            }
        }
    }
    
    public final void fake10x(final int n) {
        switch (n) {
            case 0: {
                GameClient.getInstance().currentSkill.template.id = 79;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 10x kiếm").toString());
                return;
            }
            case 1: {
                GameClient.getInstance().currentSkill.template.id = 80;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 10x đao").toString());
                return;
            }
            case 2: {
                GameClient.getInstance().currentSkill.template.id = 81;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 10x kunai").toString());
                return;
            }
            case 3: {
                GameClient.getInstance().currentSkill.template.id = 83;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 10x tiêu").toString());
                return;
            }
            case 4: {
                GameClient.getInstance().currentSkill.template.id = 84;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 10x quạt").toString());
                return;
            }
            case 5: {
                GameClient.getInstance().currentSkill.template.id = 82;
                ChatManager.getInstance().chat(new StringBuffer().append(Strings2.read(0)).append("fake skill 10x cung").toString());
                return;
            }
        }
    }
    
    public static void showMessage(final String s) {
        GameState.showAlert(s);
    }
    
    public final void kenzo() {
        GameState.showConfirm("Bạn có muốn thoát game để cập nhật lại cấu hình không?", new Action("Đồng ý", AppMain.getInstance(), 10061, null), new Action("Không", GameState.getInstance(), 8882, null));
    }
    
    public static void showNotice(final String s) {
        GameState.showWaiting(s);
        GameState.waitingShown = true;
    }
    
    public static void Login() {
        if (!NetClient.getInstance().connected) {
            GameState.resetScreen();
        }
        GameState.showWaiting("Đang kết nối lại...");
        // a newly entered account replaces the stored one before logging in
        if (!Account.pendingUsername.equals("")) {
            Account.username = Account.pendingUsername;
            Account.password = Account.pendingPassword;
            Account.pendingUsername = "";
            Account.pendingPassword = "";
            Destination.save("acc", Account.username);
            Destination.save("pass", Account.password);
        }
        ChatManager.getInstance().login(Account.username, Account.password, "1.1.9");
    }
    
    public String readhd() {
        try {
            final InputStream resourceAsStream = this.getClass().getResourceAsStream(new String(new char[] { '/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't' }));
            final byte[] b = new byte[resourceAsStream.available()];
            resourceAsStream.read(b);
            resourceAsStream.close();
            return new String(b, "UTF-8");
        }
        catch (IOException ex) {
            return null;
        }
    }
    
    public final void addM(final SyncVector sv) {
        // offer removal if the selected item is already in the auto-use list
        boolean b = false;
        for (int i = 0; i < Config.autoVP.size(); ++i) {
            if ((short)((IdStamp)Config.autoVP.elementAt(i)).id == GameClient.getInstance().items[GameLists.selectedIndex].template.id) {
                b = true;
            }
        }
        if (b) {
            sv.addElement(new Action("Xóa khỏi d.s auto", 66624));
        }
        else {
            sv.addElement(new Action("Auto sử dụng", 66623));
        }
    }
    
    public static void add(final short n, final String s) {
        if (Config.autoVP.size() > 0) {
            for (int i = 0; i < Config.autoVP.size(); ++i) {
                if (((IdStamp)Config.autoVP.elementAt(i)).id == n) {
                    showMessage(new StringBuffer().append(s).append(" đã có trong danh sách auto sử dụng.").toString());
                    return;
                }
            }
        }
        Config.autoVP.addElement(new IdStamp((int)n, 0L));
        showMessage(new StringBuffer().append("Đã thêm ").append(s).append(" vào d.s auto sử dụng.").toString());
    }
    
    public static void del(final short n, final String s) {
        boolean b = false;
        int n2 = 0;
        if (Config.autoVP.size() > 0) {
            for (int i = 0; i < Config.autoVP.size(); ++i) {
                if (((IdStamp)Config.autoVP.elementAt(i)).id == n) {
                    b = true;
                    n2 = i;
                }
            }
        }
        if (b) {
            Config.autoVP.removeElementAt(n2);
            showMessage(new StringBuffer().append("Đã xóa ").append(s).append(" khỏi d.s auto sử dụng.").toString());
        }
        else {
            showMessage(new StringBuffer().append(s).append(" chưa được thêm vào d.s auto sử dụng.").toString());
        }
    }
    
    public static void clears() {
        PremiumMenu.instance = null;
        PremiumMenu.skill = 0;
    }
}
