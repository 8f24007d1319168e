package app.automation;

import automation.main.GameMidlet;
import automation.main.GameScreen;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Display;
import lib.Form;

public final class SettingsScreen implements CommandListener {
    public Form fr;
    public Form f;
    public Form fchat;
    public Form fsms;
    public Form fset;
    public Form fki;
    public Form fta;
    public Form fpr;
    public Command save;
    public Command cancel;
    public Command cmd;
    public Command cchat;
    public Command csms;
    public Command cset;
    public Command cki;
    public Command cta;
    public Command cpr;
    public TextField asms;
    public TextField achat;
    public TextField atime;
    public TextField akhu;
    public TextField akc;
    public TextField aset;
    public TextField ata;
    public static boolean b0;
    public static boolean b1;
    public static boolean b2;
    public static boolean b3;
    public static boolean b4;
    public static boolean b5;
    public static boolean b6;
    public static boolean b7;
    public static boolean b8;
    public static boolean b9;
    public static boolean b10;
    public static boolean b11;
    public static boolean b12;
    public static boolean b13;
    public static boolean b14;
    public static boolean b15;
    public static boolean b16;
    public static boolean b17;
    public static boolean b18;
    public static boolean b19;
    public static boolean TA;
    public static boolean TL;
    public static boolean TT;
    public static boolean sTA;
    public static boolean sTL;
    public static ChoiceGroup cg1;
    public static ChoiceGroup cg2;
    public static ChoiceGroup cg3;
    public static ChoiceGroup cg4;
    public static ChoiceGroup cg5;
    public static ChoiceGroup cg6;
    public static ChoiceGroup cg7;
    public static ChoiceGroup cg8;
    public static ChoiceGroup cg9;
    public String[] str1 = new String[]{"K\u00edch ho\u1ea1t auto tin nh\u1eafn", "Hi\u1ec7n th\u00f4ng tin trong autoSMS"};
    public String[] str2 = new String[]{"Auto tin nh\u1eafn ri\u00eang", "T\u1ef1 s\u00e1t khi h\u1ebft MP", "V\u00f4 hi\u1ec7u h\u00f3a T.B.L", "Fix h\u1ed3i sinh xa", "Nh\u1eb7t xa v2", "Hi\u1ec7n th\u00f4ng tin trong autoSMS"};
    public String[] str3 = new String[]{"Tr\u00e1nh Tinh Anh", "Tr\u00e1nh Th\u1ee7 L\u0129nh", "Tr\u00e1nh T\u00e0 Th\u00fa"};
    public String[] str4 = new String[]{"S\u0103n Tinh Anh", "S\u0103n Th\u1ee7 L\u0129nh"};
    public String[] str5 = new String[]{"To\u00e0n map", "Ch\u1ecdn kho\u1ea3ng c\u00e1ch"};
    public String[] str6 = new String[]{"V\u00f4 hi\u1ec7u h\u00f3a", "K\u00edch ho\u1ea1t"};
    public String[] str7 = new String[]{"C\u1ea5p 1", "C\u1ea5p 10", "C\u1ea5p 20", "C\u1ea5p 30", "C\u1ea5p 40", "C\u1ea5p 50"};
    public String[] str8 = new String[]{"T\u1ef1 \u0111\u1ed9ng tr\u1edf v\u1ec1"};
    public String[] str9 = new String[]{"Cho m\u00e1y y\u1ebfu", "Cho m\u00e1y kh\u1ecfe"};
    public Image[] img1 = new Image[2];
    public Image[] img2 = new Image[6];
    public Image[] img3 = new Image[3];
    public Image[] img4 = new Image[2];
    public Image[] img5 = new Image[2];
    public Image[] img6 = new Image[2];
    public Image[] img7 = new Image[6];
    public Image[] img8 = new Image[1];
    public Image[] img9 = new Image[2];

    public SettingsScreen() {
        this.fr = new Form(ResourceTable.read(35));
        this.fr.addCommand(this.save = new Command("L\u01b0u", 4, 1));
        this.fr.addCommand(this.cancel = new Command("H\u1ee7y", 7, 1));
        this.fr.append(cg2 = new ChoiceGroup("\u2022 C\u00e0i \u0111\u1eb7t:", Choice.MULTIPLE, this.str2, this.img2));
        this.fr.append(this.akhu = new TextField("Danh s\u00e1ch khu:", Settings.data1.load(3, "5;6;7;8;9;10"), 5000, 0));
        this.fr.append("M\u1ed7i khu c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
        this.fr.append(this.asms = new TextField("Tin nh\u1eafn ri\u00eang:", Settings.data1.load(1, "\u0111ang s\u1eed d\u1ee5ng phi\u00ean b\u1ea3n ninja premium c\u1ee7a modsite.example"), 5000, 0));
        this.fr.append(this.achat = new TextField("Auto Chat:", Settings.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, 0));
        this.fr.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
        this.fr.append(this.atime = new TextField("Qu\u00e3ng ngh\u1ec9:", "5000", 100, 2));
        this.fr.append(this.akc = new TextField("Ph\u1ea1m vi \u0111\u00e1nh qu\u00e1i:", String.valueOf(AutoFarm.kc), 100, 2));
        this.fr.append(cg3 = new ChoiceGroup("\u2022 Auto Tr\u00e1nh Qu\u00e1i:", Choice.MULTIPLE, this.str3, this.img3));
        this.fr.append(cg4 = new ChoiceGroup("\u2022 Auto S\u0103n Boss:", Choice.MULTIPLE, this.str4, this.img4));
        this.fr.setCommandListener(this);
        this.f = new Form(new String(new char[]{'C', '\u1ea3', 'n', 'h', ' ', 'b', '\u00e1', 'o', '!'}));
        this.f.append(new String(new char[]{'P', 'h', 'i', '\u00ea', 'n', ' ', 'b', '\u1ea3', 'n', ' ', 'h', 'i', '\u1ec7', 'n', ' ', 't', '\u1ea1', 'i', ' ', 'b', '\u1ea1', 'n', ' ', '\u0111', 'a', 'n', 'g', ' ', 's', '\u1eed', ' ', 'd', '\u1ee5', 'n', 'g', ' ', 'k', 'h', '\u00f4', 'n', 'g', ' ', 'p', 'h', '\u1ea3', 'i', ' ', 'c', '\u1ee7', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', '\u1ee7', ' ', 'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', '\u00e1', 't', ' ', 'h', 'i', '\u1ec7', 'n', ' ', 'p', 'h', 'i', '\u00ea', 'n', ' ', 'b', '\u1ea3', 'n', ' ', 'n', '\u00e0', 'y', ' ', 'c', '\u00f3', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', '\u00f2', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', '\u1ead', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', '\u1ee7', ' ', 'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', '\u0111', '\u1ec3', ' ', 't', '\u1ea3', 'i', ' ', 'p', 'h', 'i', '\u00ea', 'n', ' ', 'b', '\u1ea3', 'n', ' ', 'a', 'n', ' ', 't', 'o', '\u00e0', 'n', '.'}));
        this.f.addCommand(this.cmd = new Command(new String(new char[]{'T', 'h', 'o', '\u00e1', 't'}), 4, 1));
        this.f.setCommandListener(this);
        this.fki = new Form("\u0110\u00e1nh qu\u00e1i");
        this.fki.append(cg5 = new ChoiceGroup("\u2022 T\u00e0n s\u00e1t:", Choice.EXCLUSIVE, this.str5, this.img5));
        this.fki.append(this.akc = new TextField("Ph\u1ea1m vi \u0111\u00e1nh qu\u00e1i:", String.valueOf(AutoFarm.kc), 100, 2));
        this.fki.append(cg8 = new ChoiceGroup(null, Choice.MULTIPLE, this.str8, this.img8));
        this.fki.append(this.akhu = new TextField("Danh s\u00e1ch khu:", Settings.data1.load(3, "5;6;7;8;9;10"), 5000, 0));
        this.fki.append("M\u1ed7i khu c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
        this.fki.append(cg3 = new ChoiceGroup("\u2022 Auto Tr\u00e1nh Qu\u00e1i:", Choice.MULTIPLE, this.str3, this.img3));
        this.fki.append(cg4 = new ChoiceGroup("\u2022 Auto S\u0103n Boss:", Choice.MULTIPLE, this.str4, this.img4));
        this.fki.addCommand(this.cki = new Command("L\u01b0u", 4, 1));
        this.fki.addCommand(this.cancel);
        this.fki.setCommandListener(this);
        this.fsms = new Form("Auto Tin Nh\u1eafn Ri\u00eang");
        this.fsms.append(this.asms = new TextField("Tin nh\u1eafn ri\u00eang:", Settings.data1.load(1, "\u0111ang s\u1eed d\u1ee5ng phi\u00ean b\u1ea3n ninja premium c\u1ee7a modsite.example"), 5000, 0));
        this.fsms.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
        this.fsms.append(cg1 = new ChoiceGroup(null, Choice.MULTIPLE, this.str1, this.img1));
        this.fsms.addCommand(this.csms = new Command("L\u01b0u", 4, 1));
        this.fsms.addCommand(this.cancel);
        this.fsms.setCommandListener(this);
        this.fta = new Form("Auto Mua Th\u1ee9c \u0102n");
        this.fta.append(cg6 = new ChoiceGroup("\u2022 Auto Mua Th\u1ee9c \u0102n:", Choice.EXCLUSIVE, this.str6, this.img6));
        this.fta.append(this.ata = new TextField("S\u1ed1 l\u01b0\u1ee3ng mua m\u1ed7i l\u1ea7n:", String.valueOf(AutoBot.slta), 100, 2));
        this.fta.append(cg7 = new ChoiceGroup("\u2022 Lo\u1ea1i th\u1ee9c \u0103n:", Choice.EXCLUSIVE, this.str7, this.img7));
        this.fta.addCommand(this.cta = new Command("L\u01b0u", 4, 1));
        this.fta.addCommand(this.cancel);
        this.fta.setCommandListener(this);
        this.fpr = new Form("C\u1ea5u H\u00ecnh");
        this.fpr.append(cg9 = new ChoiceGroup("\u2022 C\u1ea5u h\u00ecnh:", Choice.EXCLUSIVE, this.str9, this.img9));
        this.fpr.addCommand(this.cpr = new Command("L\u01b0u", 4, 1));
        this.fpr.addCommand(this.cancel);
        this.fpr.setCommandListener(this);
    }

    public final void uchat() {
        this.fchat = new Form("Auto Chat");
        this.fchat.addCommand(this.cchat = new Command("L\u01b0u", 4, 1));
        this.fchat.addCommand(this.cancel);
        this.fchat.append(this.achat = new TextField("Auto Chat:", Settings.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, 0));
        this.fchat.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
        this.fchat.append(this.atime = new TextField("Qu\u00e3ng ngh\u1ec9:", "5000", 100, 2));
        this.fchat.setCommandListener(this);
        Display.getDisplay(GameMidlet.game).setCurrent(this.fchat);
    }

    public final void uset() {
        this.fset = new Form("Auto S\u1eed D\u1ee5ng L\u1ec7nh Chat");
        this.fset.addCommand(this.cset = new Command("L\u01b0u", 4, 1));
        this.fset.addCommand(this.cancel);
        this.fset.append(this.aset = new TextField("L\u1ec7nh Chat:", Settings.data1.load(4, "c72;n90;bang"), 5000, 0));
        this.fset.append("M\u1ed7i l\u1ec7nh chat c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
        this.fset.setCommandListener(this);
        Display.getDisplay(GameMidlet.game).setCurrent(this.fset);
    }

    public final void upr() {
        if (Settings.Confi) {
            cg9.setSelectedIndex(0, true);
        } else {
            cg9.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.game).setCurrent(this.fpr);
    }

    public final void uta() {
        if (Settings.AutoTA) {
            cg6.setSelectedIndex(1, true);
        } else {
            cg6.setSelectedIndex(0, true);
        }
        if (AutoBot.idta == 0) {
            cg7.setSelectedIndex(0, true);
        }
        if (AutoBot.idta == 1) {
            cg7.setSelectedIndex(1, true);
        }
        if (AutoBot.idta == 2) {
            cg7.setSelectedIndex(2, true);
        }
        if (AutoBot.idta == 3) {
            cg7.setSelectedIndex(3, true);
        }
        if (AutoBot.idta == 4) {
            cg7.setSelectedIndex(4, true);
        }
        if (AutoBot.idta == 7) {
            cg7.setSelectedIndex(5, true);
        }
        Display.getDisplay(GameMidlet.game).setCurrent(this.fta);
    }

    public final void usms() {
        cg1.setSelectedIndex(0, Settings.autoSMS);
        cg1.setSelectedIndex(1, Settings.info);
        Display.getDisplay(GameMidlet.game).setCurrent(this.fsms);
    }

    public final void uki() {
        if (Settings.ckc) {
            cg5.setSelectedIndex(0, true);
        } else {
            cg5.setSelectedIndex(1, true);
        }
        cg3.setSelectedIndex(0, TA);
        cg3.setSelectedIndex(1, TL);
        cg3.setSelectedIndex(2, TT);
        cg4.setSelectedIndex(0, sTA);
        cg4.setSelectedIndex(1, sTL);
        cg8.setSelectedIndex(0, Settings.autoRe);
        Display.getDisplay(GameMidlet.game).setCurrent(this.fki);
    }

    public final void update() {
        cg2.setSelectedIndex(0, Settings.autoSMS);
        cg2.setSelectedIndex(1, Settings.outMP);
        cg2.setSelectedIndex(2, Settings.fixTeam);
        cg2.setSelectedIndex(3, Settings.re);
        cg2.setSelectedIndex(4, Settings.NhatXav2);
        cg2.setSelectedIndex(5, Settings.info);
        cg3.setSelectedIndex(0, TA);
        cg3.setSelectedIndex(1, TL);
        cg3.setSelectedIndex(2, TT);
        cg4.setSelectedIndex(0, sTA);
        cg4.setSelectedIndex(1, sTL);
        Display.getDisplay(GameMidlet.game).setCurrent(this.fr);
    }

    @Override
    public void commandAction(Command cmd, Displayable d) {
        if (cmd == this.save) {
            Settings.autoSMS = cg2.isSelected(0);
            Settings.outMP = cg2.isSelected(1);
            Settings.fixTeam = cg2.isSelected(2);
            Settings.re = cg2.isSelected(3);
            Settings.NhatXav2 = cg2.isSelected(4);
            Settings.info = cg2.isSelected(5);
            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);
            new Thread(new SettingsSaver(
                akhu.getString(), asms.getString(), achat.getString(), "null")).start();
            Settings.timeChat = Long.parseLong(atime.getString());
            AutoFarm.kc = Integer.parseInt(akc.getString());
            Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.screen);
            PremiumMenu.notify("Đã lưu thành công!");
        }
        if (cmd == this.cancel) {
            Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.screen);
        }
        if (cmd == this.cchat) {
            new Thread(new SettingsSaver("null", "null", achat.getString(), "null")).start();
            Settings.timeChat = Long.parseLong(atime.getString());
            Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.screen);
            PremiumMenu.notify("Đã lưu thành công!");
        }
        if (cmd == this.cset) {
            new Thread(new SettingsSaver("null", "null", "null", aset.getString())).start();
            Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.screen);
            PremiumMenu.getInstance().menu7();
        }
        if (cmd == this.csms) {
            Settings.autoSMS = cg1.isSelected(0);
            Settings.info = cg1.isSelected(1);
            new Thread(new SettingsSaver("null", asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.screen);
            PremiumMenu.notify("Đã lưu thành công!");
        }
        if (cmd == this.cki) {
            Settings.ckc = cg5.isSelected(0);
            Settings.autoRe = cg8.isSelected(0);
            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);
            new Thread(new SettingsSaver(akhu.getString(), "null", "null", "null")).start();
            AutoFarm.kc = Integer.parseInt(akc.getString());
            Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.screen);
            PremiumMenu.notify("Đã lưu thành công!");
        }
        if (cmd == this.cta) {
            Settings.AutoTA = cg6.isSelected(1);
            if (cg7.isSelected(0)) {
                AutoBot.idta = 0;
            }
            if (cg7.isSelected(1)) {
                AutoBot.idta = 1;
            }
            if (cg7.isSelected(2)) {
                AutoBot.idta = 2;
            }
            if (cg7.isSelected(3)) {
                AutoBot.idta = 3;
            }
            if (cg7.isSelected(4)) {
                AutoBot.idta = 4;
            }
            if (cg7.isSelected(5)) {
                AutoBot.idta = 7;
            }
            AutoBot.slta = Integer.parseInt(ata.getString());
            Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.screen);
            PremiumMenu.notify("Đã lưu thành công!");
        }
        if (cmd == this.cpr) {
            Settings.Confi = cg9.isSelected(0);
            Settings.data2.save(1, String.valueOf(Settings.Confi));
            Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.screen);
            PremiumMenu.getInstance().kenzo();
        }
        if (cmd == this.cmd) {
            AutoBot.Destroy();
        }
    }

    // Switches to the warning form once the flag is set and the difference exceeds the limit.
    public final void auto() {
        if (b19 && AutoBot.t() - AutoBot.x >= 3648370L) {
            Display.getDisplay(GameMidlet.game).setCurrent(this.f);
        }
    }

    public static void CauHinh() {
        try {
            RecordStore rcd = lib.RecordStore.epenRecordStore("DataCauHinh", true);
            if (rcd.getNumRecords() < 1) {
                rcd.addRecord(new byte[1], 0, 1);
            }
            byte[] data = String.valueOf(Settings.Confi).getBytes();
            rcd.setRecord(1, data, 0, data.length);
            rcd.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    public static void setRMS() {
        try {
            RecordStore rcd = lib.RecordStore.epenRecordStore("DataTA", true);
            if (rcd.getNumRecords() < 2) {
                rcd.addRecord(new byte[1], 0, 1);
                rcd.addRecord(new byte[1], 0, 1);
            }
            byte[] typeData = String.valueOf(AutoBot.idta).getBytes();
            byte[] amtData = String.valueOf(AutoBot.slta).getBytes();
            rcd.setRecord(1, typeData, 0, typeData.length);
            rcd.setRecord(2, amtData, 0, amtData.length);
            rcd.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    public static void clears() {
        b0 = false;
        b1 = false;
        b2 = false;
        b3 = false;
        b4 = false;
        b5 = false;
        b6 = false;
        b7 = false;
        b8 = false;
        b9 = false;
        b10 = false;
        b11 = false;
        b12 = false;
        b13 = false;
        b14 = false;
        b15 = false;
        b16 = false;
        b17 = false;
        b18 = false;
        b19 = false;
        TA = false;
        TL = false;
        TT = false;
        sTA = false;
        sTL = false;
        cg1 = null;
        cg2 = null;
        cg3 = null;
        cg4 = null;
        cg5 = null;
        cg6 = null;
        cg7 = null;
        cg8 = null;
        cg9 = null;
    }

    static {
        Static.regClass(45);
        SettingsScreen.cinitclone();
    }

    public static void cinitclone() {
        b0 = true;
        b1 = false;
        b2 = false;
        b3 = false;
        b4 = false;
        b5 = false;
        b6 = false;
        b7 = false;
        b8 = false;
        b9 = false;
        b10 = false;
        b11 = false;
        b12 = false;
        b13 = false;
        b14 = false;
        b15 = false;
        b16 = false;
        b17 = false;
        b18 = false;
        b19 = false;
        TA = false;
        TL = false;
        TT = false;
        sTA = true;
        sTL = true;
    }
}
