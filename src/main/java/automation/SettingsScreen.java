package automation;

import automation.main.GameMidlet;
import automation.main.GameScreen;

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
    public Form fr, f, fchat, fsms, fset, fki, fta, fpr;
    public Command save, cancel, cmd, cchat, csms, cset, cki, cta, cpr;
    public TextField asms, achat, atime, akhu, akc, aset, ata;
    public static boolean b0, b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, TA, TL, TT, sTA, sTL;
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
    public static ChoiceGroup cg1, cg2, cg3, cg4, cg5, cg6, cg7, cg8, cg9;
    //menu
    public String[] str1 = {"Kích hoạt auto tin nhắn", "Hiện thông tin trong autoSMS"}; // Tùy chỉnh tin nhắn riêng
    public String[] str2 = {"Auto tin nhắn riêng", "Tự sát khi hết MP", "Vô hiệu hóa T.B.L", "Fix hồi sinh xa", "Nhặt xa v2", "Hiện thông tin trong autoSMS"}; // Tùy chỉnh menu
    public String[] str3 = {"Tránh Tinh Anh", "Tránh Thủ Lĩnh", "Tránh Tà Thú"};
    public String[] str4 = {"Săn Tinh Anh", "Săn Thủ Lĩnh"};
    public String[] str5 = {"Toàn map", "Chọn khoảng cách"};
    public String[] str8 = {"Tự động trở về"};
    public String[] str6 = {"Vô hiệu hóa", "Kích hoạt"};
    public String[] str7 = {"Cấp 1", "Cấp 10", "Cấp 20", "Cấp 30", "Cấp 40", "Cấp 50"}; //tùy chỉnh thức ăn
    public String[] str9 = {"Cho máy yếu", "Cho máy khỏe"}; //Cấu hình trò chơi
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
        //chính
        fr = new Form(StringTable.read(35));
        fr.addCommand(save = new Command("Lưu", 4, 1));
        fr.addCommand(cancel = new Command("Hủy", 7, 1));
        fr.append(cg2 = new ChoiceGroup("• Cài đặt:", 2, str2, img2));
        fr.append(akhu = new TextField("Danh sách khu:", AutoSettings.data1.load(3, "5;6;7;8;9;10"), 5000, TextField.ANY));
        fr.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fr.append(asms = new TextField("Tin nhắn riêng:", AutoSettings.data1.load(1, "đang sử dụng phiên bản ninja premium của homepage.example"), 5000, TextField.ANY));
        fr.append(achat = new TextField("Auto Chat:", AutoSettings.data1.load(2, "NinjaPremium/nhomepage.example"), 5000, TextField.ANY));
        fr.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fr.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fr.append(akc = new TextField("Phạm vi đánh quái:", String.valueOf(AutoMoveThread.maxRange), 100, TextField.NUMERIC));
        fr.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", 2, str3, img3));
        fr.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", 2, str4, img4));
        fr.setCommandListener(this);
        //thông tin
        f = new Form(new String(new char[]{'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!'}));
        f.append(new String(new char[]{'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h', 'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'h', 'o', 'm', 'e', 'p', 'a', 'g', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', 'á', 't', ' ', 'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', 'ò', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'h', 'o', 'm', 'e', 'p', 'a', 'g', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.'}));
        f.addCommand(cmd = new Command(new String(new char[]{'T', 'h', 'o', 'á', 't'}), 4, 1));
        f.setCommandListener(this);
        //chiến đấu
        fki = new Form("Đánh quái");
        fki.append(cg5 = new ChoiceGroup("• Tàn sát:", 1, str5, img5));
        fki.append(akc = new TextField("Phạm vi đánh quái:", String.valueOf(AutoMoveThread.maxRange), 100, TextField.NUMERIC));
        fki.append(cg8 = new ChoiceGroup(null, 2, str8, img8));
        fki.append(akhu = new TextField("Danh sách khu:", AutoSettings.data1.load(3, "5;6;7;8;9;10"), 5000, TextField.ANY));
        fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fki.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", 2, str3, img3));
        fki.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", 2, str4, img4));
        fki.addCommand(cki = new Command("Lưu", 4, 1));
        fki.addCommand(cancel);
        fki.setCommandListener(this);
        //texxt riêng
        fsms = new Form("Auto Tin Nhắn Riêng");
        fsms.append(asms = new TextField("Tin nhắn riêng:", AutoSettings.data1.load(1, "đang sử dụng phiên bản ninja premium của homepage.example"), 5000, TextField.ANY));
        fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fsms.append(cg1 = new ChoiceGroup(null, 2, str1, img1));
        fsms.addCommand(csms = new Command("Lưu", 4, 1));
        fsms.addCommand(cancel);
        fsms.setCommandListener(this);
        //ăn
        fta = new Form("Auto Mua Thức Ăn");
        fta.append(cg6 = new ChoiceGroup("• Auto Mua Thức Ăn:", 1, str6, img6));
        fta.append(ata = new TextField("Số lượng mua mỗi lần:", String.valueOf(BotThread.slta), 100, TextField.NUMERIC));
        fta.append(cg7 = new ChoiceGroup("• Loại thức ăn:", 1, str7, img7));
        fta.addCommand(cta = new Command("Lưu", 4, 1));
        fta.addCommand(cancel);
        fta.setCommandListener(this);
        //cấu hình            
        fpr = new Form("Cấu Hình");
        fpr.append(cg9 = new ChoiceGroup("• Cấu hình:", 1, str9, img9));
        fpr.addCommand(cpr = new Command("Lưu", 4, 1));
        fpr.addCommand(cancel);
        fpr.setCommandListener(this);

    }

    public final void uchat() {
        fchat = new Form("Auto Chat");
        fchat.addCommand(cchat = new Command("Lưu", 4, 1));
        fchat.addCommand(cancel);
        fchat.append(achat = new TextField("Auto Chat:", AutoSettings.data1.load(2, "NinjaPremium/nhomepage.example"), 5000, TextField.ANY));
        fchat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fchat.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fchat.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(fchat);
    }

    public final void uset() {
        fset = new Form("Auto Sử Dụng Lệnh Chat");
        fset.addCommand(cset = new Command("Lưu", 4, 1));
        fset.addCommand(cancel);
        fset.append(aset = new TextField("Lệnh Chat:", AutoSettings.data1.load(4, "c72;n90;bang"), 5000, TextField.ANY));
        fset.append("Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");
        fset.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(fset);
    }

    public final void upr() {
        if (AutoSettings.Confi) {
            cg9.setSelectedIndex(0, true);
        } else {
            cg9.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fpr);
    }

    public final void uta() {
        if (AutoSettings.AutoTA) {
            cg6.setSelectedIndex(1, true);
        } else {
            cg6.setSelectedIndex(0, true);
        }
        if (BotThread.idta == 0) {
            cg7.setSelectedIndex(0, true);
        }
        if (BotThread.idta == 1) {
            cg7.setSelectedIndex(1, true);
        }
        if (BotThread.idta == 2) {
            cg7.setSelectedIndex(2, true);
        }
        if (BotThread.idta == 3) {
            cg7.setSelectedIndex(3, true);
        }
        if (BotThread.idta == 4) {
            cg7.setSelectedIndex(4, true);
        }
        if (BotThread.idta == 7) {
            cg7.setSelectedIndex(5, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fta);
    }

    public final void usms() {
        cg1.setSelectedIndex(0, AutoSettings.autoSMS);
        cg1.setSelectedIndex(1, AutoSettings.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(fsms);
    }

    public final void uki() {
        if (AutoSettings.ckc) {
            cg5.setSelectedIndex(0, true);
        } else {
            cg5.setSelectedIndex(1, true);
        }
        cg3.setSelectedIndex(0, TA);
        cg3.setSelectedIndex(1, TL);
        cg3.setSelectedIndex(2, TT);
        cg4.setSelectedIndex(0, sTA);
        cg4.setSelectedIndex(1, sTL);
        cg8.setSelectedIndex(0, AutoSettings.autoRe);
        Display.getDisplay(GameMidlet.instance).setCurrent(fki);
    }

    public final void update() {
        cg2.setSelectedIndex(0, AutoSettings.autoSMS);
        cg2.setSelectedIndex(1, AutoSettings.outMP);
        cg2.setSelectedIndex(2, AutoSettings.fixTeam);
        cg2.setSelectedIndex(3, AutoSettings.re);
        cg2.setSelectedIndex(4, AutoSettings.NhatXav2);
        cg2.setSelectedIndex(5, AutoSettings.info);
        cg3.setSelectedIndex(0, TA);
        cg3.setSelectedIndex(1, TL);
        cg3.setSelectedIndex(2, TT);
        cg4.setSelectedIndex(0, sTA);
        cg4.setSelectedIndex(1, sTL);
        Display.getDisplay(GameMidlet.instance).setCurrent(fr);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == save) {
            AutoSettings.autoSMS = cg2.isSelected(0);
            AutoSettings.outMP = cg2.isSelected(1);
            AutoSettings.fixTeam = cg2.isSelected(2);
            AutoSettings.re = cg2.isSelected(3);
            AutoSettings.NhatXav2 = cg2.isSelected(4);
            AutoSettings.info = cg2.isSelected(5);
            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);
            new Thread(new ZoneCommandTask(akhu.getString(), asms.getString(), achat.getString(), "null")).start();
            AutoSettings.timeChat = Long.parseLong(atime.getString());
            AutoMoveThread.maxRange = Integer.parseInt(akc.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            PremiumMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
        }
        if (command == cchat) {
            new Thread(new ZoneCommandTask("null", "null", achat.getString(), "null")).start();
            AutoSettings.timeChat = Long.parseLong(atime.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            PremiumMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cset) {
            new Thread(new ZoneCommandTask("null", "null", "null", aset.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            PremiumMenu.getInstance().menu7();
        }
        if (command == csms) {
            AutoSettings.autoSMS = cg1.isSelected(0);
            AutoSettings.info = cg1.isSelected(1);
            new Thread(new ZoneCommandTask("null", asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            PremiumMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cki) {
            AutoSettings.ckc = cg5.isSelected(0);
            AutoSettings.autoRe = cg8.isSelected(0);
            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);
            new Thread(new ZoneCommandTask(akhu.getString(), "null", "null", "null")).start();
            AutoMoveThread.maxRange = Integer.parseInt(akc.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            PremiumMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cta) {
            AutoSettings.AutoTA = cg6.isSelected(1);
            if (cg7.isSelected(0)) {
                BotThread.idta = 0;
            }
            if (cg7.isSelected(1)) {
                BotThread.idta = 1;
            }
            if (cg7.isSelected(2)) {
                BotThread.idta = 2;
            }
            if (cg7.isSelected(3)) {
                BotThread.idta = 3;
            }
            if (cg7.isSelected(4)) {
                BotThread.idta = 4;
            }
            if (cg7.isSelected(5)) {
                BotThread.idta = 7;
            }
            BotThread.slta = Integer.parseInt(ata.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            PremiumMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cpr) { //cấu hình
            AutoSettings.Confi = cg9.isSelected(0);
            AutoSettings.data2.save(1, String.valueOf(AutoSettings.Confi));
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            PremiumMenu.getInstance().kenzo();
        }
        if (command == cmd) {
            BotThread.Destroy();
        }
    }

    public final void auto() {
        // shows the warning form once the flag is set and the time since BotThread.cachedX has run out
        if (b19 && BotThread.now() - BotThread.cachedX >= 3648370) {
            Display.getDisplay(GameMidlet.instance).setCurrent(f);
        }
    }
    public static void CauHinh() {
        RecordStore rcd;
        try {
            rcd = lib.RecordStore.hpenRecordStore("DataCauHinh", true);
            if (rcd.getNumRecords() < 1) {
                rcd.addRecord(new byte[1], 0, 1);
            }
            byte[] confiBytes = String.valueOf(AutoSettings.Confi).getBytes();
            rcd.setRecord(1, confiBytes, 0, confiBytes.length);
            rcd.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }
    public static void setRMS() {
        RecordStore rcd;
        try {
            rcd = lib.RecordStore.hpenRecordStore("DataTA", true);
            if (rcd.getNumRecords() < 2) {
                rcd.addRecord(new byte[1], 0, 1);
                rcd.addRecord(new byte[1], 0, 1);
            }
            byte[] idBytes = String.valueOf(BotThread.idta).getBytes();
            byte[] countBytes = String.valueOf(BotThread.slta).getBytes();
            rcd.setRecord(1, idBytes, 0, idBytes.length);
            rcd.setRecord(2, countBytes, 0, countBytes.length);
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
