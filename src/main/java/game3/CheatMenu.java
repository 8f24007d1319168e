package game3;

import game3.main.GameScreen;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class CheatMenu {
    public String[] toggleLabels = new String[]{"\u0042\u1eadt ", "\u0054\u1eaf\u0074 "};
    public final MenuItem addListItem = new MenuItem("Thêm vào d.s nhặt", 66620);
    public final MenuItem useManyItem = new MenuItem("Sử dụng nhiều", 66621);
    public static CheatMenu instance;
    public String guideText = this.readGuideText();
    public static int skill;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        skill = 0;
    }

    public CheatMenu() {
    }

    public static CheatMenu getInstance() {
        if (instance == null) {
            instance = new CheatMenu();
        }
        return instance;
    }

    public static void menu(Vector v) {
        v.insertElementAt(new MenuItem("\u004d\u0065\u006e\u0075 \u0050\u0072\u0065\u006d\u0069\u0075\u006d", 6660), 1);
        v.insertElementAt(new MenuItem("\u004b\u0068\u00e1\u0063", 6661), 2);
    }

    public final void cMenu(int menuId, Object o) {
        switch (menuId) {
            case 6660: {
                this.menu1();
                break;
            }
            case 6661: {
                this.menu2();
                break;
            }
            case 66600: {
                Config.NhatXa = !Config.NhatXa;
                if (Config.NhatXa) {
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t nh\u1eb7t xa!");
                    PickupThread.pickRange = 200.0;
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft nh\u1eb7t xa!");
                }
                GameClient.refresh = true;
                new Thread(new PickupThread()).start();
                break;
            }
            case 66601: {
                Config.goBack = !Config.goBack;
                if (!Config.goBack) {
                    Config.gb1 = false;
                    Config.gb2 = false;
                    Config.gb3 = true;
                    Config.gb4 = true;
                    int i = 0;
                    AutoBot.vdmq = false;
                    while (i < AutoBot.m1.length) {
                        if (AutoBot.m1[i] != null) {
                            AutoBot.m1[i] = null;
                        }
                        ++i;
                    }
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft goback!");
                } else {
                    Config.gb1 = true;
                    Config.gb2 = false;
                    Config.gb3 = true;
                    CheatMenu.sendMessage("\u0110\u00e3 b\u1eadt goback. B\u1eaft \u0111\u1ea7u l\u01b0u map. H\u00e3y di chuy\u1ec3n \u0111\u1ebfn map mu\u1ed1n up.");
                }
                GameClient.refresh = true;
                break;
            }
            case 66602: {
                if (MapInfo.mapId != 1 && MapInfo.mapId != 27 && MapInfo.mapId != 72) {
                    CheatMenu.sendMessage("Vui l\u00f2ng \u0111\u1ebfn tr\u01b0\u1eddng \u0111\u1ec3 b\u1eadt t\u00ednh n\u0103ng n\u00e0y!");
                    return;
                }
                Config.autoNV = !Config.autoNV;
                if (Config.autoNV) {
                    Config.TuDanh = true;
                    SettingsMenu.TT = true;
                    SettingsMenu.TL = true;
                    SettingsMenu.TA = true;
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t t\u1ef1 \u0111\u1ed9ng l\u00e0m nhi\u1ec7m v\u1ee5 m\u1ed7i ng\u00e0y!");
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft t\u1ef1 \u0111\u1ed9ng l\u00e0m nhi\u1ec7m v\u1ee5 m\u1ed7i ng\u00e0y!");
                }
                new Thread(new AttackThread()).start();
                new Thread(new AutoAttackThread()).start();
                GameClient.refresh = true;
                break;
            }
            case 66603: {
                Config.TuDanh = !Config.TuDanh;
                if (Config.TuDanh) {
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t t\u1ef1 \u0111\u00e1nh!");
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft t\u1ef1 \u0111\u00e1nh!");
                }
                new Thread(new AttackThread()).start();
                break;
            }
            case 66604: {
                Config.TanSat = !Config.TanSat;
                if (Config.TanSat) {
                    Config.ats = GameClient.current().x;
                    Config.bts = GameClient.current().y;
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t t\u00e0n s\u00e1t!");
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft t\u00e0n s\u00e1t!");
                }
                new Thread(new AutoHunt()).start();
                GameClient.refresh = true;
                break;
            }
            case 66605: {
                Config.AutoNhat = !Config.AutoNhat;
                if (Config.AutoNhat) {
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t h\u00fat v\u1eadt ph\u1ea9m!");
                    PickupThread.pickRange = 80.0;
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft h\u00fat v\u1eadt ph\u1ea9m!");
                }
                new Thread(new AutoPickup()).start();
                GameClient.refresh = true;
                break;
            }
            case 66606: {
                Config.autoHS = !Config.autoHS;
                if (Config.autoHS) {
                    if (Config.nameHS.size() < 1) {
                        CheatMenu.sendMessage("Vui l\u00f2ng th\u00eam nh\u00e2n v\u1eadt v\u00e0o danh s\u00e1ch h\u1ed3i sinh \u0111\u1ec3 k\u00edch ho\u1ea1t t\u00ednh n\u0103ng n\u00e0y!");
                        Config.autoHS = !Config.autoHS;
                        return;
                    }
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t h\u1ed3i sinh t\u1ef1 \u0111\u1ed9ng!");
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft h\u1ed3i sinh t\u1ef1 \u0111\u1ed9ng!");
                }
                new Thread(new AutoRevive()).start();
                break;
            }
            case 66607: {
                Config.autoBuff = !Config.autoBuff;
                if (Config.autoBuff) {
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t auto buff!");
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft auto buff!");
                }
                new Thread(new AutoBuff()).start();
                break;
            }
            case 66608: {
                this.menu5();
                break;
            }
            case 66609: {
                Config.Line = !Config.Line;
                break;
            }
            case 66610: {
                this.menu3();
                break;
            }
            case 66611: {
                CheatMenu.sendMessage("Phiên bản:\u0020NinjaPremium\u0020V5\nTác giả\u003a\u0020ModSite\nTrang chủ:\u0020http://modsite.example\nChúc các\u0020bạn\u0020chơi game\u0020vui vẻ!");
                break;
            }
            case 66612: {
                Browser.open("http://modsite.example");
                break;
            }
            case 66613: {
                MapObjects.getInstance().showText("\u0048\u01b0\u1edb\u006e\u0067 D\u1eabn", this.guideText, false);
                break;
            }
            case 66620: {
                PickList.add(GameClient.current().slots[MapObjects.selected].item.id, GameClient.current().slots[MapObjects.selected].item.name);
                break;
            }
            case 66621: {
                GameScreen.inputPrompt.ask("Nhập số lượng:", new MenuItem("S\u1eed d\u1ee5ng", 66622), 1);
                break;
            }
            case 66622: {
                String text = GameScreen.inputPrompt.textBox.getText();
                GameScreen.clearInput();
                if (text.equals("")) {
                    GameScreen.showMessage(Messages.invalidNumber);
                    return;
                }
                try {
                    int n = Integer.parseInt(text);
                    if (n <= 0) {
                        GameScreen.showMessage(Messages.invalidNumber);
                        return;
                    }
                    if (n > GameClient.current().slots[MapObjects.selected].count) {
                        n = GameClient.current().slots[MapObjects.selected].count;
                    }
                    for (int i = 0; i < n; ++i) {
                        ChatSender.getInstance().useItem(MapObjects.selected);
                    }
                    break;
                }
                catch (NumberFormatException e) {
                    GameScreen.showMessage(Messages.invalidNumber);
                    return;
                }
            }
            case 66623: {
                CheatMenu.add(GameClient.current().slots[MapObjects.selected].item.id, GameClient.current().slots[MapObjects.selected].item.name);
                break;
            }
            case 66624: {
                CheatMenu.del(GameClient.current().slots[MapObjects.selected].item.id, GameClient.current().slots[MapObjects.selected].item.name);
                break;
            }
            case 666010: {
                Config.sanBoss = !Config.sanBoss;
                if (Config.sanBoss) {
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t auto s\u0103n boss!");
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft auto s\u0103n boss!");
                }
                break;
            }
            case 666011: {
                this.menu7();
                break;
            }
            case 666012: {
                AutoBot.timeOut = AutoBot.now() + 3000L;
                Config.autoLogin = !Config.autoLogin;
                if (Config.autoLogin) {
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t t\u1ef1 \u0111\u1ed9ng \u0111\u0103ng nh\u1eadp!");
                    AutoBot.zg = GameClient.current().bar.skillG;
                    AutoBot.zh = GameClient.current().bar.skillH;
                    AutoBot.zi = GameClient.current().bar.skillX;
                    AutoBot.zj = GameClient.current().bar.skillY;
                    AutoBot.ze = GameClient.current().bar.skillE;
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft t\u1ef1 \u0111\u1ed9ng \u0111\u0103ng nh\u1eadp!");
                }
                break;
            }
            case 666013: {
                if (Config.autoPT) {
                    Config.autoPT = !Config.autoPT;
                    Config.dsMem = null;
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft t\u1ef1 \u0111\u1ed9ng pt nh\u00f3m!");
                    return;
                }
                if (MapObjects.party.size() <= 1) {
                    CheatMenu.sendMessage("Nh\u00f3m c\u1ee7a b\u1ea1n ph\u1ea3i c\u00f3 2 th\u00e0nh vi\u00ean tr\u1edf l\u00ean \u0111\u1ec3 b\u1eadt t\u00ednh n\u0103ng n\u00e0y!");
                    return;
                }
                Config.autoPT = !Config.autoPT;
                if (Config.autoPT) {
                    Config.dsMem = new String[MapObjects.party.size()];
                    int i = 0;
                    while (i < MapObjects.party.size()) {
                        PartyMember partyMember = (PartyMember)MapObjects.party.elementAt(i);
                        Config.dsMem[i] = partyMember.name;
                        ++i;
                    }
                    CheatMenu.sendMessage("\u0110\u00e3 l\u01b0u l\u1ea1i " + Config.dsMem.length + " th\u00e0nh vi\u00ean trong nh\u00f3m. K\u00edch ho\u1ea1t t\u1ef1 \u0111\u1ed9ng pt nh\u00f3m th\u00e0nh c\u00f4ng!");
                    break;
                }
                break;
            }
            case 666014: {
                Config.autoAn = !Config.autoAn;
                if (Config.autoAn) {
                    CheatMenu.sendMessage("\u0110\u00e3 k\u00edch ho\u1ea1t t\u1ef1 \u0103n!");
                } else {
                    CheatMenu.sendMessage("\u0110\u00e3 t\u1eaft t\u1ef1 \u0103n!");
                }
                break;
            }
            case 666080: {
                this.menu6(0);
                skill = 0;
                break;
            }
            case 666081: {
                this.menu6(1);
                skill = 1;
                break;
            }
            case 666082: {
                this.menu6(2);
                skill = 2;
                break;
            }
            case 666083: {
                this.menu6(3);
                skill = 3;
                break;
            }
            case 666084: {
                this.menu6(4);
                skill = 4;
                break;
            }
            case 666085: {
                this.menu6(5);
                skill = 5;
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
                    CheatMenu.sendMessage("Chưa có lệnh chat nào\u002e Hãy vào cài đặt để thêm\u0020lệnh chat\u0021");
                    return;
                }
                int i = 0;
                while (i < Config.setLenh.length) {
                    ChatSender.getInstance().commandHandler.check(Config.setLenh[i]);
                    ++i;
                }
                break;
            }
            case 6660111: {
                AutoBot.ddq.uset();
                break;
            }
            case 6660800: {
                this.fake7x(skill);
                break;
            }
            case 6660801: {
                this.fake8x(skill);
                break;
            }
            case 6660802: {
                this.fake10x(skill);
                break;
            }
            case 6661000: {
                Config.autoChat = !Config.autoChat;
                new Thread(new AutoChat()).start();
                break;
            }
            case 6661001: {
                AutoBot.ddq.uchat();
                break;
            }
            default: {
                MapObjects.getInstance().performCommand(menuId, o);
            }
        }
    }

    public final void menu1() {
        MenuList list = new MenuList();
        list.addElement(new MenuItem("Auto lệnh chat", 666011));
        list.addElement(new MenuItem("Fake Skill", 66608));
        list.addElement(new MenuItem(new StringBuffer().append(Config.NhatXa ? this.toggleLabels[1] : this.toggleLabels[0]).append("nh\u1eb7t xa").toString(), 66600));
        list.addElement(new MenuItem(new StringBuffer().append(Config.goBack ? this.toggleLabels[1] : this.toggleLabels[0]).append("\u0067\u006f\u0020\u0062\u0061\u0063\u006b").toString(), 66601));
        list.addElement(new MenuItem(new StringBuffer().append(Config.autoNV ? this.toggleLabels[1] : this.toggleLabels[0]).append("\u0061\u0075\u0074\u006f\u0020\u006e\u0068\u0069\u1ec7\u006d vụ").toString(), 66602));
        list.addElement(new MenuItem(new StringBuffer().append(Config.sanBoss ? this.toggleLabels[1] : this.toggleLabels[0]).append("\u0073\u0103n\u0020\u0062\u006f\u0073\u0073").toString(), 666010));
        list.addElement(new MenuItem(new StringBuffer().append(Config.Line ? this.toggleLabels[1] : this.toggleLabels[0]).append("\u0063h\u1ec9\u0020\u0111\u01b0\u1edd\u006e\u0067").toString(), 66609));
        list.addElement(new MenuItem(new StringBuffer().append(Config.autoAn ? this.toggleLabels[1] : this.toggleLabels[0]).append("tự ăn").toString(), 666014));
        if (GameClient.current().status.classId == 6) {
            list.addElement(new MenuItem(new StringBuffer().append(Config.autoHS ? this.toggleLabels[1] : this.toggleLabels[0]).append("\u0074ự đ\u1ed9\u006e\u0067 hồi\u0020sinh").toString(), 66606));
            list.addElement(new MenuItem(new StringBuffer().append(Config.autoBuff ? this.toggleLabels[1] : this.toggleLabels[0]).append("auto buff").toString(), 66607));
        }
        list.addElement(new MenuItem(new StringBuffer().append(Config.TuDanh ? this.toggleLabels[1] : this.toggleLabels[0]).append("tự đánh").toString(), 66603));
        list.addElement(new MenuItem(new StringBuffer().append(Config.TanSat ? this.toggleLabels[1] : this.toggleLabels[0]).append("t\u00e0\u006e\u0020s\u00e1t").toString(), 66604));
        list.addElement(new MenuItem(new StringBuffer().append(Config.AutoNhat ? this.toggleLabels[1] : this.toggleLabels[0]).append("\u0068\u00fa\u0074\u0020\u0076\u1eadt\u0020ph\u1ea9m").toString(), 66605));
        list.addElement(new MenuItem(new StringBuffer().append(Config.autoLogin ? this.toggleLabels[1] : this.toggleLabels[0]).append("t\u1ef1\u0020\u0111\u1ed9\u006e\u0067\u0020đăng nhập").toString(), 666012));
        list.addElement(new MenuItem(new StringBuffer().append(Config.autoPT ? this.toggleLabels[1] : this.toggleLabels[0]).append("t\u1ef1 đ\u1ed9\u006e\u0067\u0020pt\u0020nhóm").toString(), 666013));
        GameScreen.menuView.show(list);
    }

    public final void menu2() {
        MenuList list = new MenuList();
        list.addElement(new MenuItem("\u0043\u00e0\u0069\u0020\u0111ặt", 66610));
        list.addElement(new MenuItem("Th\u00f4ng tin", 66611));
        list.addElement(new MenuItem("ModSite", 66612));
        list.addElement(new MenuItem("\u0048\u01b0\u1edb\u006e\u0067\u0020dẫ\u006e", 66613));
        GameScreen.menuView.show(list);
    }

    public final void menu3() {
        MenuList list = new MenuList();
        list.addElement(new MenuItem("\u0110ánh\u0020\u0071u\u00e1\u0069", 666105));
        list.addElement(new MenuItem("Auto mua thức ăn", 666106));
        list.addElement(new MenuItem("\u0043\u1ea5u\u0020hình", 666107));
        list.addElement(new MenuItem("Auto\u0020Chat", 666100));
        list.addElement(new MenuItem("\u004eh\u1eb7t\u0020vật ph\u1ea9m", 666101));
        list.addElement(new MenuItem("DS. V\u1eadt ph\u1ea9m t\u1ef1 ch\u1ecdn", 666102));
        list.addElement(new MenuItem("Auto tin nh\u1eafn ri\u00eang", 666103));
        list.addElement(new MenuItem("Cài đặt chung", 666104));
        GameScreen.menuView.show(list);
    }

    public final void menu4() {
        MenuList list = new MenuList();
        list.addElement(new MenuItem(Config.autoChat ? this.toggleLabels[1] : this.toggleLabels[0], 6661000));
        list.addElement(new MenuItem("\u0043\u00e0\u0069\u0020đặt", 6661001));
        GameScreen.menuView.show(list);
    }

    public final void menu5() {
        MenuList list = new MenuList();
        list.addElement(new MenuItem("Kiếm", 666080));
        list.addElement(new MenuItem("Đao", 666081));
        list.addElement(new MenuItem("Kunai", 666082));
        list.addElement(new MenuItem("Tiêu", 666083));
        list.addElement(new MenuItem("Quạt", 666084));
        list.addElement(new MenuItem("\u0043ung", 666085));
        GameScreen.menuView.show(list);
    }

    public final void menu6(int n) {
        switch (n) {
            case 0: {
                MenuList list = new MenuList();
                list.addElement(new MenuItem("\u004b\u0069\u1ebfm\u0020\u0037x", 6660800));
                list.addElement(new MenuItem("\u004b\u0069\u1ebfm\u0020\u0038x", 6660801));
                list.addElement(new MenuItem("\u004b\u0069\u1ebfm\u0020\u0031\u0030x", 6660802));
                GameScreen.menuView.show(list);
                break;
            }
            case 1: {
                MenuList list = new MenuList();
                list.addElement(new MenuItem("\u0110ao\u0020\u0037x", 6660800));
                list.addElement(new MenuItem("\u0110ao\u0020\u0038x", 6660801));
                list.addElement(new MenuItem("\u0110ao\u0020\u0031\u0030x", 6660802));
                GameScreen.menuView.show(list);
                break;
            }
            case 2: {
                MenuList list = new MenuList();
                list.addElement(new MenuItem("\u004b\u0075\u006eai\u0020\u0037x", 6660800));
                list.addElement(new MenuItem("\u004b\u0075\u006eai\u0020\u0038x", 6660801));
                list.addElement(new MenuItem("\u004b\u0075\u006eai\u0020\u0031\u0030x", 6660802));
                GameScreen.menuView.show(list);
                break;
            }
            case 3: {
                MenuList list = new MenuList();
                list.addElement(new MenuItem("Ti\u00eau 7x", 6660800));
                list.addElement(new MenuItem("\u0054\u0069êu\u0020\u0038x", 6660801));
                list.addElement(new MenuItem("\u0054i\u00eau 1\u0030x", 6660802));
                GameScreen.menuView.show(list);
                break;
            }
            case 4: {
                MenuList list = new MenuList();
                list.addElement(new MenuItem("Quạt 7x", 6660800));
                list.addElement(new MenuItem("Qu\u1ea1t\u0020\u0038x", 6660801));
                list.addElement(new MenuItem("Quạt 10x", 6660802));
                GameScreen.menuView.show(list);
                break;
            }
            case 5: {
                MenuList list = new MenuList();
                list.addElement(new MenuItem("Cung 7x", 6660800));
                list.addElement(new MenuItem("Cung\u0020\u0038x", 6660801));
                list.addElement(new MenuItem("\u0043ung 10x", 6660802));
                GameScreen.menuView.show(list);
                break;
            }
        }
    }

    public final void menu7() {
        MenuList list = new MenuList();
        list.addElement(new MenuItem("\u0042\u1eaft \u0111\u1ea7u", 6660110));
        list.addElement(new MenuItem("\u0043\u00e0\u0069\u0020đặt", 6660111));
        GameScreen.menuView.show(list);
    }

    public final void fake7x(int n) {
        switch (n) {
            case 0: {
                GameClient.current().bar.skill.id = 61;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 7x ki\u1ebfm").toString());
                break;
            }
            case 1: {
                GameClient.current().bar.skill.id = 65;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 7x \u0111ao").toString());
                break;
            }
            case 2: {
                GameClient.current().bar.skill.id = 63;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 7x kunai").toString());
                break;
            }
            case 3: {
                GameClient.current().bar.skill.id = 62;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 7x ti\u00eau").toString());
                break;
            }
            case 4: {
                GameClient.current().bar.skill.id = 66;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 7x qu\u1ea1t").toString());
                break;
            }
            case 5: {
                GameClient.current().bar.skill.id = 64;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 7x cung").toString());
                break;
            }
        }
    }

    public final void fake8x(int n) {
        switch (n) {
            case 0: {
                GameClient.current().bar.skill.id = 73;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 8x ki\u1ebfm").toString());
                break;
            }
            case 1: {
                GameClient.current().bar.skill.id = 74;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 8x \u0111ao").toString());
                break;
            }
            case 2: {
                GameClient.current().bar.skill.id = 75;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 8x kunai").toString());
                break;
            }
            case 3: {
                GameClient.current().bar.skill.id = 78;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 8x ti\u00eau").toString());
                break;
            }
            case 4: {
                GameClient.current().bar.skill.id = 77;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 8x qu\u1ea1t").toString());
                break;
            }
            case 5: {
                GameClient.current().bar.skill.id = 76;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 8x cung").toString());
                break;
            }
        }
    }

    public final void fake10x(int n) {
        switch (n) {
            case 0: {
                GameClient.current().bar.skill.id = 79;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 10x ki\u1ebfm").toString());
                break;
            }
            case 1: {
                GameClient.current().bar.skill.id = 80;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 10x \u0111ao").toString());
                break;
            }
            case 2: {
                GameClient.current().bar.skill.id = 81;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 10x kunai").toString());
                break;
            }
            case 3: {
                GameClient.current().bar.skill.id = 83;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 10x ti\u00eau").toString());
                break;
            }
            case 4: {
                GameClient.current().bar.skill.id = 84;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 10x qu\u1ea1t").toString());
                break;
            }
            case 5: {
                GameClient.current().bar.skill.id = 82;
                ChatSender.getInstance().chat(new StringBuffer().append(ConfigReader.read(0)).append("fake skill 10x cung").toString());
                break;
            }
        }
    }

    public static void sendMessage(String string) {
        GameScreen.showMessage(string);
    }

    public final void kenzo() {
        GameScreen.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n tho\u00e1t game \u0111\u1ec3 c\u1eadp nh\u1eadt l\u1ea1i c\u1ea5u h\u00ecnh kh\u00f4ng?", new MenuItem("\u0110\u1ed3ng \u00fd", Commands.getOk(), 10061, null), new MenuItem("Kh\u00f4ng", GameScreen.cancelCommand(), 8882, null));
    }

    public static void showNotice(String string) {
        GameScreen.setStatus(string);
        GameScreen.redraw = true;
    }

    public static void Login() {
        if (!GameSocket.getInstance().connected) {
            GameScreen.showReconnect();
        }
        GameScreen.setStatus("Đang kết nối lại...");
        if (!Account.pendingUser.equals("")) {
            Account.user = Account.pendingUser;
            Account.pass = Account.pendingPass;
            Account.pendingUser = "";
            Account.pendingPass = "";
            MapPoint.save("acc", Account.user);
            MapPoint.save("pass", Account.pass);
        }
        ChatSender.getInstance().login(Account.user, Account.pass, "1.1.9");
    }

    public String readGuideText() {
        try {
            byte[] data;
            InputStream inputStream = this.getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't'}));
            inputStream.read(data = new byte[inputStream.available()]);
            inputStream.close();
            return new String(data, "UTF-8");
        }
        catch (IOException e) {
            return null;
        }
    }

    public final void addM(MenuList list) {
        boolean bl = false;
        int n = 0;
        while (n < Config.autoVP.size()) {
            if ((short)((TimedEntry)Config.autoVP.elementAt(n)).id == GameClient.current().slots[MapObjects.selected].item.id) {
                bl = true;
            }
            ++n;
        }
        if (bl) {
            list.addElement(new MenuItem("X\u00f3\u0061 kh\u1ecfi d.s auto", 66624));
        } else {
            list.addElement(new MenuItem("Auto sử dụng", 66623));
        }
    }

    public static void add(short item, String name) {
        if (Config.autoVP.size() > 0) {
            for (int i = 0; i < Config.autoVP.size(); ++i) {
                if (((TimedEntry) Config.autoVP.elementAt(i)).id != item) continue;
                CheatMenu.sendMessage(String.valueOf(name) + " đã có trong danh sách auto sử dụng.");
                return;
            }
        }
        Config.autoVP.addElement(new TimedEntry(item, 0L));
        CheatMenu.sendMessage(new StringBuffer().append("Đã thêm ").append(name).append(" vào d.s auto sử dụng.").toString());
    }

    public static void del(short item, String name) {
        int delIndex = 0;
        boolean exists = false;
        if (Config.autoVP.size() > 0) {
            for (int i = 0; i < Config.autoVP.size(); ++i) {
                if (((TimedEntry) Config.autoVP.elementAt(i)).id != item) continue;
                exists = true;
                delIndex = i;
            }
        }
        if (exists) {
            Config.autoVP.removeElementAt(delIndex);
            CheatMenu.sendMessage(new StringBuffer().append("Đã xóa ").append(name).append(" khỏi d.s auto sử dụng.").toString());
        } else {
            CheatMenu.sendMessage(String.valueOf(name) + " chưa được thêm vào d.s auto sử dụng.");
        }
    }

    public static void clears() {
        CheatMenu.instance = null;
        skill = 0;
    }

}
