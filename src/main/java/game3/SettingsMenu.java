package game3;

import game3.main.GameMidlet;
import game3.main.GameScreens;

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

public final class SettingsMenu implements CommandListener {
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

    static {
        Static.regClass(45);
        cinitclone();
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

    public String[] str1 = new String[] {
        "Kích hoạt auto tin nhắn",
        "Hiện thông tin trong autoSMS"
    };

    public String[] str2 = new String[] {
        "Auto tin nhắn riêng",
        "Tự sát khi hết MP",
        "Vô hiệu hóa T.B.L",
        "Fix hồi sinh xa",
        "Nhặt xa v2",
        "Hiện thông tin trong autoSMS"
    };

    public String[] str3 = new String[] {
        "Tránh Tinh Anh",
        "Tránh Thủ Lĩnh",
        "Tránh Tà Thú"
    };

    public String[] str4 = new String[] {
        "Săn Tinh Anh",
        "Săn Thủ Lĩnh"
    };

    public String[] str5 = new String[] {
        "Toàn map",
        "Chọn khoảng cách"
    };

    public String[] str6 = new String[] {
        "Vô hiệu hóa",
        "Kích hoạt"
    };

    public String[] str7 = new String[] {
        "Cấp 1",
        "Cấp 10",
        "Cấp 20",
        "Cấp 30",
        "Cấp 40",
        "Cấp 50"
    };

    public String[] str8 = new String[] {
        "Tự động trở về"
    };

    public String[] str9 = new String[] {
        "Cho máy yếu",
        "Cho máy khỏe"
    };

    public Image[] img1 = new Image[2];
    public Image[] img2 = new Image[6];
    public Image[] img3 = new Image[3];
    public Image[] img4 = new Image[2];
    public Image[] img5 = new Image[2];
    public Image[] img6 = new Image[2];
    public Image[] img7 = new Image[6];
    public Image[] img8 = new Image[1];
    public Image[] img9 = new Image[2];

    public SettingsMenu() {
        fr = new Form(ConfigReader.read(35));
        fr.addCommand(save = new Command("Lưu", Command.OK, 1));
        fr.addCommand(cancel = new Command("Hủy", Command.EXIT, 1));
        fr.append(cg2 = new ChoiceGroup("• Cài đặt:", Choice.MULTIPLE, str2, img2));
        fr.append(akhu = new TextField("Danh sách khu:", Config.data1.load(3, "5;6;7;8;9;10"), 5000, TextField.ANY));
        fr.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fr.append(asms = new TextField("Tin nhắn riêng:", Config.data1.load(1, "đang sử dụng phiên bản ninja premium của modhub.example"), 5000, TextField.ANY));
        fr.append(achat = new TextField("Auto Chat:", Config.data1.load(2, "NinjaPremium/nmodhub.example"), 5000, TextField.ANY));
        fr.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fr.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fr.append(akc = new TextField("Phạm vi đánh quái:", new StringBuffer().append(AutoHunt.kc).toString(), 100, TextField.NUMERIC));
        fr.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", Choice.MULTIPLE, str3, img3));
        fr.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", Choice.MULTIPLE, str4, img4));
        fr.setCommandListener(this);

        f = new Form(new String(new char[] {'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!'}));
        f.append(new String(new char[] {'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h', 'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'm', 'o', 'd', 'h', 'u', 'b', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', 'á', 't', ' ', 'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', 'ò', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'm', 'o', 'd', 'h', 'u', 'b', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.'}));
        f.addCommand(cmd = new Command(new String(new char[] {'T', 'h', 'o', 'á', 't'}), Command.OK, 1));
        f.setCommandListener(this);

        fki = new Form("Đánh quái");
        fki.append(cg5 = new ChoiceGroup("• Tàn sát:", Choice.EXCLUSIVE, str5, img5));
        fki.append(akc = new TextField("Phạm vi đánh quái:", new StringBuffer().append(AutoHunt.kc).toString(), 100, TextField.NUMERIC));
        fki.append(cg8 = new ChoiceGroup(null, Choice.MULTIPLE, str8, img8));
        fki.append(akhu = new TextField("Danh sách khu:", Config.data1.load(3, "5;6;7;8;9;10"), 5000, TextField.ANY));
        fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fki.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", Choice.MULTIPLE, str3, img3));
        fki.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", Choice.MULTIPLE, str4, img4));
        fki.addCommand(cki = new Command("Lưu", Command.OK, 1));
        fki.addCommand(cancel);
        fki.setCommandListener(this);

        fsms = new Form("Auto Tin Nhắn Riêng");
        fsms.append(asms = new TextField("Tin nhắn riêng:", Config.data1.load(1, "đang sử dụng phiên bản ninja premium của modhub.example"), 5000, TextField.ANY));
        fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fsms.append(cg1 = new ChoiceGroup(null, Choice.MULTIPLE, str1, img1));
        fsms.addCommand(csms = new Command("Lưu", Command.OK, 1));
        fsms.addCommand(cancel);
        fsms.setCommandListener(this);

        fta = new Form("Auto Mua Thức Ăn");
        fta.append(cg6 = new ChoiceGroup("• Auto Mua Thức Ăn:", Choice.EXCLUSIVE, str6, img6));
        fta.append(ata = new TextField("Số lượng mua mỗi lần:", new StringBuffer().append(AutoBot.slta).toString(), 100, TextField.NUMERIC));
        fta.append(cg7 = new ChoiceGroup("• Loại thức ăn:", Choice.EXCLUSIVE, str7, img7));
        fta.addCommand(cta = new Command("Lưu", Command.OK, 1));
        fta.addCommand(cancel);
        fta.setCommandListener(this);

        fpr = new Form("Cấu Hình");
        fpr.append(cg9 = new ChoiceGroup("• Cấu hình:", Choice.EXCLUSIVE, str9, img9));
        fpr.addCommand(cpr = new Command("Lưu", Command.OK, 1));
        fpr.addCommand(cancel);
        fpr.setCommandListener(this);
    }

    public final void uchat() {
        fchat = new Form("Auto Chat");
        fchat.addCommand(cchat = new Command("Lưu", Command.OK, 1));
        fchat.addCommand(cancel);
        fchat.append(achat = new TextField("Auto Chat:", Config.data1.load(2, "NinjaPremium/nmodhub.example"), 5000, TextField.ANY));
        fchat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fchat.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fchat.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(fchat);
    }

    public final void uset() {
        fset = new Form("Auto Sử Dụng Lệnh Chat");
        fset.addCommand(cset = new Command("Lưu", Command.OK, 1));
        fset.addCommand(cancel);
        fset.append(aset = new TextField("Lệnh Chat:", Config.data1.load(4, "c72;n90;bang"), 5000, TextField.ANY));
        fset.append("Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");
        fset.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(fset);
    }

    public final void upr() {
        if (Config.Confi) {
            cg9.setSelectedIndex(0, true);
        } else {
            cg9.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fpr);
    }

    public final void uta() {
        if (Config.AutoTA) {
            cg6.setSelectedIndex(1, true);
        } else {
            cg6.setSelectedIndex(0, true);
        }

        // Food ids 0-4 map to the first five entries, id 7 to the last one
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
        Display.getDisplay(GameMidlet.instance).setCurrent(fta);
    }

    public final void usms() {
        cg1.setSelectedIndex(0, Config.autoSMS);
        cg1.setSelectedIndex(1, Config.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(fsms);
    }

    public final void uki() {
        if (Config.ckc) {
            cg5.setSelectedIndex(0, true);
        } else {
            cg5.setSelectedIndex(1, true);
        }
        cg3.setSelectedIndex(0, TA);
        cg3.setSelectedIndex(1, TL);
        cg3.setSelectedIndex(2, TT);
        cg4.setSelectedIndex(0, sTA);
        cg4.setSelectedIndex(1, sTL);
        cg8.setSelectedIndex(0, Config.autoRe);
        Display.getDisplay(GameMidlet.instance).setCurrent(fki);
    }

    public final void update() {
        cg2.setSelectedIndex(0, Config.autoSMS);
        cg2.setSelectedIndex(1, Config.outMP);
        cg2.setSelectedIndex(2, Config.fixTeam);
        cg2.setSelectedIndex(3, Config.re);
        cg2.setSelectedIndex(4, Config.NhatXav2);
        cg2.setSelectedIndex(5, Config.info);

        cg3.setSelectedIndex(0, TA);
        cg3.setSelectedIndex(1, TL);
        cg3.setSelectedIndex(2, TT);
        cg4.setSelectedIndex(0, sTA);
        cg4.setSelectedIndex(1, sTL);

        Display.getDisplay(GameMidlet.instance).setCurrent(fr);
    }

    public void commandAction(Command cm, Displayable disp) {
        if (cm == save) {
            Config.autoSMS = cg2.isSelected(0);
            Config.outMP = cg2.isSelected(1);
            Config.fixTeam = cg2.isSelected(2);
            Config.re = cg2.isSelected(3);
            Config.NhatXav2 = cg2.isSelected(4);
            Config.info = cg2.isSelected(5);

            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);

            new Thread(new SettingsSaver(akhu.getString(), asms.getString(), achat.getString(), "null")).start();
            Config.timeChat = Long.parseLong(atime.getString());
            AutoHunt.kc = Integer.parseInt(akc.getString());

            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.screen);
            CheatMenu.sendMessage("Đã lưu thành công!");
        }

        if (cm == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.screen);
        }

        if (cm == cchat) {
            new Thread(new SettingsSaver("null", "null", achat.getString(), "null")).start();
            Config.timeChat = Long.parseLong(atime.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.screen);
            CheatMenu.sendMessage("Đã lưu thành công!");
        }

        if (cm == cset) {
            new Thread(new SettingsSaver("null", "null", "null", aset.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.screen);
            CheatMenu.getInstance().menu7();
        }

        if (cm == csms) {
            Config.autoSMS = cg1.isSelected(0);
            Config.info = cg1.isSelected(1);
            new Thread(new SettingsSaver("null", asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.screen);
            CheatMenu.sendMessage("Đã lưu thành công!");
        }

        if (cm == cki) {
            Config.ckc = cg5.isSelected(0);
            Config.autoRe = cg8.isSelected(0);

            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);

            new Thread(new SettingsSaver(akhu.getString(), "null", "null", "null")).start();
            AutoHunt.kc = Integer.parseInt(akc.getString());

            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.screen);
            CheatMenu.sendMessage("Đã lưu thành công!");
        }

        if (cm == cta) {
            Config.AutoTA = cg6.isSelected(1);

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
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.screen);
            CheatMenu.sendMessage("Đã lưu thành công!");
        }

        if (cm == cpr) {
            Config.Confi = cg9.isSelected(0);
            Config.data2.save(1, new StringBuffer().append(Config.Confi).toString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.screen);
            CheatMenu.getInstance().kenzo();
        }

        if (cm == cmd) {
            AutoBot.Destroy();
        }
    }

    // Shows the warning form once b19 is set and the elapsed time passes the threshold
    public final void auto() {
        if (b19 && AutoBot.now() - AutoBot.startTick >= 3648370L) {
            Display.getDisplay(GameMidlet.instance).setCurrent(f);
        }
    }

    public static void CauHinh() {
        try {
            RecordStore rcd = lib.RecordStore.ipenRecordStore("DataCauHinh", true);
            if (rcd.getNumRecords() < 1) {
                rcd.addRecord(new byte[1], 0, 1);
            }

            byte[] bytes = String.valueOf(Config.Confi).getBytes();
            rcd.setRecord(1, bytes, 0, bytes.length);
            rcd.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    public static void setRMS() {
        try {
            RecordStore rcd = lib.RecordStore.ipenRecordStore("DataTA", true);
            if (rcd.getNumRecords() < 2) {
                rcd.addRecord(new byte[1], 0, 1);
                rcd.addRecord(new byte[1], 0, 1);
            }

            byte[] idBytes = String.valueOf(AutoBot.idta).getBytes();
            byte[] slBytes = String.valueOf(AutoBot.slta).getBytes();

            rcd.setRecord(1, idBytes, 0, idBytes.length);
            rcd.setRecord(2, slBytes, 0, slBytes.length);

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
}
