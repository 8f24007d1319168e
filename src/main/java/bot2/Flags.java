package bot2;

import bot2.main.GameMidlet;
import bot2.main.GameScreen;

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

public final class Flags implements CommandListener {

    // commands
    public Command save, cancel, cmd;
    public Command cchat, csms, cset, cki;
    public Command cta, cpr;

    public TextField achat, asms, aset, atime, akc, akhu, ata;

    // menus
    public Form fr, fchat, fsms, fset, fki;
    public Form f, fta, fpr;

    // toggles
    public static boolean b0, b1, b2, b3, b4, b5, b6;
    public static boolean b7, b8, b9, b10, b11, b12;
    public static boolean b13, b14, b15, b16, b17, b18;
    public static boolean b19;
    public static boolean TA, TL, TT, sTA, sTL;

    public static void cinitclone() {
        b0 = true;
        b1 = b2 = b3 = b4 = b5 = b6 = b7 = b8 = false;
        b9 = b10 = b11 = b12 = b13 = b14 = b15 = b16 = false;
        b17 = b18 = false;
        b19 = false;
        TA = false;
        TL = false;
        TT = false;
        sTA = true;
        sTL = true;
    }

    static {
        Static.regClass(45);
        cinitclone();
    }
    public String[] str1 = {
        "Kích hoạt auto tin nhắn", "Hiện thông tin trong autoSMS"
    };
    public String[] str2 = {
        "Auto tin nhắn riêng", "Tự sát khi hết MP", "Vô hiệu hóa T.B.L",
        "Fix hồi sinh xa", "Nhặt xa v2", "Hiện thông tin trong autoSMS"
    };
    public String[] str3 = {"Tránh Tinh Anh", "Tránh Thủ Lĩnh", "Tránh Tà Thú"};
    public String[] str4 = {"Săn Tinh Anh", "Săn Thủ Lĩnh"};
    public String[] str5 = {"Toàn map", "Chọn khoảng cách"};
    public String[] str6 = {"Vô hiệu hóa", "Kích hoạt"};
    public String[] str7 = {"Cấp 1", "Cấp 10", "Cấp 20", "Cấp 30", "Cấp 40", "Cấp 50"};
    public String[] str8 = {"Tự động trở về"};
    public String[] str9 = {"Cho máy yếu", "Cho máy khỏe"};

    public static ChoiceGroup cg1, cg2, cg3, cg4, cg5;
    public static ChoiceGroup cg6, cg7, cg8, cg9;
    public Image[] img1 = new Image[2], img2 = new Image[6];
    public Image[] img3 = new Image[3], img4 = new Image[2];
    public Image[] img5 = new Image[2], img6 = new Image[2];
    public Image[] img7 = new Image[6], img8 = new Image[1];
    public Image[] img9 = new Image[2];

    public Flags() {
        fr = new Form(Strings2.read(35));
        fr.addCommand(save = new Command("Lưu", Command.OK, 1));
        fr.addCommand(cancel = new Command("Hủy", Command.EXIT, 1));

        fr.append(cg2 = new ChoiceGroup("• Cài đặt:", Choice.MULTIPLE,
                str2, img2));
        fr.append(akhu = new TextField("Danh sách khu:",
                Settings.data1.load(3, "5;6;7;8;9;10"), 5000, TextField.ANY));
        fr.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fr.append(asms = new TextField("Tin nhắn riêng:", Settings.data1.load(1,
                "đang sử dụng phiên bản ninja premium của modsite.example"), 5000, TextField.ANY));
        fr.append(achat = new TextField("Auto Chat:",
                Settings.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, TextField.ANY));
        fr.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fr.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fr.append(akc = new TextField("Phạm vi đánh quái:",
                new StringBuffer().append(AttackConfig.kc).toString(), 100, TextField.NUMERIC));
        fr.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", Choice.MULTIPLE,
                str3, img3));
        fr.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", Choice.MULTIPLE,
                str4, img4));
        fr.setCommandListener(this);

        f = new Form(new String(new char[]{'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!'}));
        f.append(new String(new char[]{'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ',
            'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g',
            ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h',
            'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ',
            'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ',
            'P', 'h', 'á', 't', ' ',
            'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'à',
            'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ',
            'l', 'ò', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a',
            'n', 'g', ' ', 'c', 'h', 'ủ', ' ',
            'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e',
            ' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n',
            ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.'}));
        f.addCommand(cmd = new Command(new String(new char[]{'T', 'h', 'o', 'á', 't'}), Command.OK, 1));
        f.setCommandListener(this);

        fki = new Form("Đánh quái");
        fki.append(cg5 = new ChoiceGroup("• Tàn sát:", Choice.EXCLUSIVE,
                str5, img5));
        fki.append(akc = new TextField("Phạm vi đánh quái:",
                new StringBuffer().append(AttackConfig.kc).toString(), 100, TextField.NUMERIC));
        fki.append(cg8 = new ChoiceGroup(null, Choice.MULTIPLE,
                str8, img8));
        fki.append(akhu = new TextField("Danh sách khu:",
                Settings.data1.load(3, "5;6;7;8;9;10"), 5000, TextField.ANY));
        fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fki.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", Choice.MULTIPLE,
                str3, img3));
        fki.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", Choice.MULTIPLE,
                str4, img4));
        fki.addCommand(cki = new Command("Lưu", Command.OK, 1));
        fki.addCommand(cancel);
        fki.setCommandListener(this);

        fsms = new Form("Auto Tin Nhắn Riêng");
        fsms.append(asms = new TextField("Tin nhắn riêng:", Settings.data1.load(1,
                "đang sử dụng phiên bản ninja premium của modsite.example"), 5000, TextField.ANY));
        fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fsms.append(cg1 = new ChoiceGroup(null, Choice.MULTIPLE,
                str1, img1));
        fsms.addCommand(csms = new Command("Lưu", Command.OK, 1));
        fsms.addCommand(cancel);
        fsms.setCommandListener(this);

        fta = new Form("Auto Mua Thức Ăn");
        fta.append(cg6 = new ChoiceGroup("• Auto Mua Thức Ăn:", Choice.EXCLUSIVE,
                str6, img6));
        fta.append(ata = new TextField("Số lượng mua mỗi lần:",
                new StringBuffer().append(Util.slta).toString(), 100, TextField.NUMERIC));
        fta.append(cg7 = new ChoiceGroup("• Loại thức ăn:", Choice.EXCLUSIVE,
                str7, img7));
        fta.addCommand(cta = new Command("Lưu", Command.OK, 1));
        fta.addCommand(cancel);
        fta.setCommandListener(this);

        fpr = new Form("Cấu Hình");
        fpr.append(cg9 = new ChoiceGroup("• Cấu hình:", Choice.EXCLUSIVE,
                str9, img9));
        fpr.addCommand(cpr = new Command("Lưu", Command.OK, 1));
        fpr.addCommand(cancel);
        fpr.setCommandListener(this);
    }

    public final void uchat() {
        fchat = new Form("Auto Chat");
        fchat.addCommand(cchat = new Command("Lưu", Command.OK, 1));
        fchat.addCommand(cancel);
        fchat.append(achat = new TextField("Auto Chat:",
                Settings.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, TextField.ANY));
        fchat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fchat.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fchat.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(fchat);
    }

    public final void uset() {
        fset = new Form("Auto Sử Dụng Lệnh Chat");
        fset.addCommand(cset = new Command("Lưu", Command.OK, 1));
        fset.addCommand(cancel);
        fset.append(aset = new TextField("Lệnh Chat:",
                Settings.data1.load(4, "c72;n90;bang"), 5000, TextField.ANY));
        fset.append("Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");
        fset.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(fset);
    }

    public final void upr() {
        if (Settings.Confi) {
            cg9.setSelectedIndex(0, true);
        } else {
            cg9.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fpr);
    }

    public final void uta() {
        if (Settings.AutoTA) {
            cg6.setSelectedIndex(1, true);
        } else {
            cg6.setSelectedIndex(0, true);
        }
        if (Util.idta == 0) {
            cg7.setSelectedIndex(0, true);
        }
        if (Util.idta == 1) {
            cg7.setSelectedIndex(1, true);
        }
        if (Util.idta == 2) {
            cg7.setSelectedIndex(2, true);
        }
        if (Util.idta == 3) {
            cg7.setSelectedIndex(3, true);
        }
        if (Util.idta == 4) {
            cg7.setSelectedIndex(4, true);
        }
        if (Util.idta == 7) {
            cg7.setSelectedIndex(5, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fta);
    }

    public final void usms() {
        cg1.setSelectedIndex(0, Settings.autoSMS);
        cg1.setSelectedIndex(1, Settings.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(fsms);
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
        Display.getDisplay(GameMidlet.instance).setCurrent(fki);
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
        Display.getDisplay(GameMidlet.instance).setCurrent(fr);
    }

    public void commandAction(Command cm, Displayable da) {
        if (cm == save) {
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
            new Thread(new ChatSender(akhu.getString(), asms.getString(),
                    achat.getString(), "null")).start();
            Settings.timeChat = Long.parseLong(atime.getString());
            AttackConfig.kc = Integer.parseInt(akc.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            Notifier.showMessage("Đã lưu thành công!");
        }
        if (cm == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
        }
        if (cm == cchat) {
            new Thread(new ChatSender("null", "null", achat.getString(), "null")).start();
            Settings.timeChat = Long.parseLong(atime.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            Notifier.showMessage("Đã lưu thành công!");
        }
        if (cm == cset) {
            new Thread(new ChatSender("null", "null", "null", aset.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            Notifier.getInstance().menu7();
        }
        if (cm == csms) {
            Settings.autoSMS = cg1.isSelected(0);
            Settings.info = cg1.isSelected(1);
            new Thread(new ChatSender("null", asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            Notifier.showMessage("Đã lưu thành công!");
        }
        if (cm == cki) {
            Settings.ckc = cg5.isSelected(0);
            Settings.autoRe = cg8.isSelected(0);
            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);
            new Thread(new ChatSender(akhu.getString(), "null", "null", "null")).start();
            AttackConfig.kc = Integer.parseInt(akc.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            Notifier.showMessage("Đã lưu thành công!");
        }
        if (cm == cta) {
            Settings.AutoTA = cg6.isSelected(1);
            if (cg7.isSelected(0)) {
                Util.idta = 0;
            }
            if (cg7.isSelected(1)) {
                Util.idta = 1;
            }
            if (cg7.isSelected(2)) {
                Util.idta = 2;
            }
            if (cg7.isSelected(3)) {
                Util.idta = 3;
            }
            if (cg7.isSelected(4)) {
                Util.idta = 4;
            }
            if (cg7.isSelected(5)) {
                Util.idta = 7;
            }
            Util.slta = Integer.parseInt(ata.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            Notifier.showMessage("Đã lưu thành công!");
        }
        if (cm == cpr) {
            Settings.Confi = cg9.isSelected(0);
            Settings.data2.save(1, new StringBuffer().append(Settings.Confi).toString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            Notifier.getInstance().kenzo();
        }
        if (cm == cmd) {
            Util.Destroy();
        }
    }

    // shows the notice form once the allowed time since Util.startTime has run out
    public final void auto() {
        if (b19 && Util.now() - Util.startTime >= 3648370L) {
            Display.getDisplay(GameMidlet.instance).setCurrent(f);
        }
    }

    public static void CauHinh() {
        RecordStore rcd;
        try {
            rcd = lib.RecordStore.bpenRecordStore("DataCauHinh", true);
            if (rcd.getNumRecords() < 1) {
                rcd.addRecord(new byte[1], 0, 1);
            }
            byte[] confBytes = String.valueOf(Settings.Confi).getBytes();
            rcd.setRecord(1, confBytes, 0, confBytes.length);
            rcd.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    public static void setRMS() {
        RecordStore rcd;
        try {
            rcd = lib.RecordStore.bpenRecordStore("DataTA", true);
            if (rcd.getNumRecords() < 2) {
                rcd.addRecord(new byte[1], 0, 1);
                rcd.addRecord(new byte[1], 0, 1);
            }
            byte[] foodLevelBytes = String.valueOf(Util.idta).getBytes();
            byte[] foodAmountBytes = String.valueOf(Util.slta).getBytes();
            rcd.setRecord(1, foodLevelBytes, 0, foodLevelBytes.length);
            rcd.setRecord(2, foodAmountBytes, 0, foodAmountBytes.length);
            rcd.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    public static void clears() {
        b0 = b1 = b2 = b3 = b4 = b5 = b6 = false;
        b7 = b8 = b9 = b10 = b11 = b12 = false;
        b13 = b14 = b15 = b16 = b17 = b18 = false;
        b19 = false;
        TA = false;
        TL = false;
        TT = false;
        sTA = false;
        sTL = false;
        cg1 = cg2 = cg3 = cg4 = null;
        cg5 = cg6 = cg7 = cg8 = cg9 = null;
    }
}
