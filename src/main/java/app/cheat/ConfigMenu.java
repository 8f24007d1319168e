package app.cheat;

import app.cheat.main.GameMidlet;
import app.cheat.main.MainDisplays;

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

public final class ConfigMenu  implements CommandListener {
    public Form fr;
    public Form noticeForm;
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

    public static boolean b0 = true;
    public static boolean b1 = false;
    public static boolean b2 = false;
    public static boolean b3 = false;
    public static boolean b4 = false;
    public static boolean b5 = false;
    public static boolean b6 = false;
    public static boolean b7 = false;
    public static boolean b8 = false;
    public static boolean b9 = false;
    public static boolean b10 = false;
    public static boolean b11 = false;
    public static boolean b12 = false;
    public static boolean b13 = false;
    public static boolean b14 = false;
    public static boolean b15 = false;
    public static boolean b16 = false;
    public static boolean b17 = false;
    public static boolean b18 = false;

    public static boolean b19 = false;
    public static boolean TA = false;
    public static boolean TL = false;
    public static boolean TT = false;
    public static boolean sTA = true;
    public static boolean sTL = true;

    public String[] str1 = {"Kích hoạt auto tin nhắn", "Hiện thông tin trong autoSMS"};

    public static ChoiceGroup cg1;
    public String[] str2 = new String[] {"Auto tin nhắn riêng", "Tự sát khi hết MP", "Vô hiệu hóa T.B.L", "Fix hồi sinh xa", "Nhặt xa v2", "Hiện thông tin trong autoSMS"};
    public static ChoiceGroup cg2;
    public String[] str3 = new String[] {"Tránh Tinh Anh", "Tránh Thủ Lĩnh", "Tránh Tà Thú"};

    public static ChoiceGroup cg3;
    public String[] str4 = new String[] {"Săn Tinh Anh", "Săn Thủ Lĩnh"};
    public static ChoiceGroup cg4;
    public String[] str5 = new String[] {"Toàn map", "Chọn khoảng cách"};

    public static ChoiceGroup cg5;
    public String[] str6 = new String[] {"Vô hiệu hóa", "Kích hoạt"};

    public static ChoiceGroup cg6;
    public String[] str7 = new String[] {"Cấp 1", "Cấp 10", "Cấp 20", "Cấp 30", "Cấp 40", "Cấp 50"};

    public static ChoiceGroup cg7;
    public String[] str8 = new String[] {"Tự động trở về"};

    public static ChoiceGroup cg8;
    public static ChoiceGroup cg9;
    public String[] str9 = new String[] {"Cho máy yếu", "Cho máy khỏe"};
    public Image[] img1 = new Image[2],
            img2 = new Image[6],
            img3 = new Image[3],
            img4 = new Image[2],
            img5 = new Image[2],
            img6 = new Image[2],
            img7 = new Image[6],
            img8 = new Image[1],
            img9 = new Image[2];

    public ConfigMenu() {
        fr = new Form(ResourceList.read(35));
        fr.addCommand(save = new Command("Lưu", 4, 1));
        fr.addCommand(cancel = new Command("Hủy", 7, 1));
        fr.append(cg2 = new ChoiceGroup("• Cài đặt:", ChoiceGroup.MULTIPLE, str2, this.img2));
        fr.append(akhu = new TextField("Danh sách khu:", BotSettings.data1.load(3, "5;6;7;8;9;10"), 5000, TextField.ANY));
        fr.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fr.append(asms = new TextField("Tin nhắn riêng:", BotSettings.data1.load(1, new String(new char[] {'đ', 'a', 'n', 'g', ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'i', 'n', 'j', 'a', ' ', 'p', 'r', 'e', 'm', 'i', 'u', 'm', ' ', 'c', 'ủ', 'a', ' ', 'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'})), 5000, TextField.ANY));
        fr.append(achat = new TextField("Auto Chat:", BotSettings.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, TextField.ANY));
        fr.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fr.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fr.append(akc = new TextField("Phạm vi đánh quái:", String.valueOf(AutoTravelThread.kc), 100, TextField.NUMERIC));
        fr.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, str3, this.img3));
        fr.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE , str4, this.img4));
        fr.setCommandListener(this);

        noticeForm = new Form(new String(new char[] {'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!'}));
        noticeForm.append(new String(new char[] {'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h', 'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', 'á', 't', ' ', 'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', 'ò', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.'}));
        noticeForm.addCommand(cmd = new Command(new String(new char[] {'T', 'h', 'o', 'á', 't'}), 4, 1));
        noticeForm.setCommandListener(this);

        fki = new Form("Đánh quái");
        fki.append(cg5 = new ChoiceGroup("• Tàn sát:", ChoiceGroup.EXCLUSIVE, str5, this.img5));
        fki.append(akc = new TextField("Phạm vi đánh quái:", String.valueOf(AutoTravelThread.kc), 100, 2));
        fki.append(cg8 = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, str8, this.img8));
        fki.append(akhu = new TextField("Danh sách khu:", BotSettings.data1.load(3, "5;6;7;8;9;10"), 5000, TextField.ANY));
        fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fki.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, str3, this.img3));
        fki.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE, str4, this.img4));
        fki.addCommand(cki = new Command("Lưu", 4, 1));
        fki.addCommand(cancel);

        fki.setCommandListener(this);

        fsms = new Form("Auto Tin Nhắn Riêng");
        fsms.append(asms = new TextField("Tin nhắn riêng:", BotSettings.data1.load(1, "đang sử dụng phiên bản ninja premium của modsite.example"), 5000, TextField.ANY));
        fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fsms.append(cg1 = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, this.str1, this.img1));
        fsms.addCommand(csms = new Command("Lưu", 4, 1));
        fsms.addCommand(cancel);

        fsms.setCommandListener(this);

        fta = new Form("Auto Mua Thức Ăn");
        fta.append(cg6 = new ChoiceGroup("• Auto Mua Thức Ăn:", ChoiceGroup.EXCLUSIVE, str6, this.img6));
        fta.append(ata = new TextField("Số lượng mua mỗi lần:", String.valueOf(AutoPlayer.slta), 100, 2));
        fta.append(cg7 = new ChoiceGroup("• Loại thức ăn:", ChoiceGroup.EXCLUSIVE, str7, this.img7));
        fta.addCommand(cta = new Command("Lưu", 4, 1));
        fta.addCommand(cancel);

        fta.setCommandListener(this);
        fpr = new Form("Cấu Hình");
        fpr.append(cg9 = new ChoiceGroup("• Cấu hình:", ChoiceGroup.EXCLUSIVE, str9, this.img9));
        fpr.addCommand(cpr = new Command("Lưu", 4, 1));
        fpr.addCommand(cancel);

        fpr.setCommandListener(this);
    }

    public final void uchat() {
        fchat = new Form("Auto Chat");
        fchat.addCommand(cchat = new Command("Lưu", 4, 1));
        fchat.addCommand(cancel);

        fchat.append(achat = new TextField("Auto Chat:", BotSettings.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, TextField.ANY));
        fchat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fchat.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));

        fchat.setCommandListener(this);
        Display.getDisplay(GameMidlet.midlet).setCurrent(fchat);
    }

    public final void uset() {
        fset = new Form("Auto Sử Dụng Lệnh Chat");
        fset.addCommand(cset = new Command("Lưu", 4, 1));
        fset.addCommand(cancel);

        fset.append(aset = new TextField("Lệnh Chat:", BotSettings.data1.load(4, "c72;n90;bang"), 5000, TextField.ANY));
        fset.append("Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");

        fset.setCommandListener(this);
        Display.getDisplay(GameMidlet.midlet).setCurrent(fset);
    }

    public final void upr() {
        if (BotSettings.Confi) {
            ConfigMenu.cg9.setSelectedIndex(0, true);
        } else {
            ConfigMenu.cg9.setSelectedIndex(1, true);
        }

        Display.getDisplay(GameMidlet.midlet).setCurrent(fpr);
    }

    public final void uta() {
        if (BotSettings.AutoTA) {
            ConfigMenu.cg6.setSelectedIndex(1, true);
        } else {
            ConfigMenu.cg6.setSelectedIndex(0, true);
        }

        if (AutoPlayer.idta == 0) {
            ConfigMenu.cg7.setSelectedIndex(0, true);
        }

        if (AutoPlayer.idta == 1) {
            ConfigMenu.cg7.setSelectedIndex(1, true);
        }

        if (AutoPlayer.idta == 2) {
            ConfigMenu.cg7.setSelectedIndex(2, true);
        }

        if (AutoPlayer.idta == 3) {
            ConfigMenu.cg7.setSelectedIndex(3, true);
        }

        if (AutoPlayer.idta == 4) {
            ConfigMenu.cg7.setSelectedIndex(4, true);
        }

        // the last food choice maps to id 7
        if (AutoPlayer.idta == 7) {
            ConfigMenu.cg7.setSelectedIndex(5, true);
        }
        Display.getDisplay(GameMidlet.midlet).setCurrent(fta);
    }

    public final void usms() {
        ConfigMenu.cg1.setSelectedIndex(0, BotSettings.autoSMS);
        ConfigMenu.cg1.setSelectedIndex(1, BotSettings.info);
        Display.getDisplay(GameMidlet.midlet).setCurrent(fsms);
    }

    public final void uki() {
        if (BotSettings.ckc) {
            cg5.setSelectedIndex(0, true);
        } else {
            cg5.setSelectedIndex(1, true);
        }

        ConfigMenu.cg3.setSelectedIndex(0, ConfigMenu.TA);
        ConfigMenu.cg3.setSelectedIndex(1, ConfigMenu.TL);
        ConfigMenu.cg3.setSelectedIndex(2, ConfigMenu.TT);
        ConfigMenu.cg4.setSelectedIndex(0, ConfigMenu.sTA);
        ConfigMenu.cg4.setSelectedIndex(1, ConfigMenu.sTL);
        cg8.setSelectedIndex(0, BotSettings.autoRe);
        Display.getDisplay(GameMidlet.midlet).setCurrent(fki);
    }

    public final void update() {

        ConfigMenu.cg2.setSelectedIndex(0, BotSettings.autoSMS);
        ConfigMenu.cg2.setSelectedIndex(1, BotSettings.outMP);
        ConfigMenu.cg2.setSelectedIndex(2, BotSettings.fixTeam);
        ConfigMenu.cg2.setSelectedIndex(3, BotSettings.re);
        ConfigMenu.cg2.setSelectedIndex(4, BotSettings.NhatXav2);
        ConfigMenu.cg2.setSelectedIndex(5, BotSettings.info);

        ConfigMenu.cg3.setSelectedIndex(0, ConfigMenu.TA);
        ConfigMenu.cg3.setSelectedIndex(1, ConfigMenu.TL);
        ConfigMenu.cg3.setSelectedIndex(2, ConfigMenu.TT);
        ConfigMenu.cg4.setSelectedIndex(0, ConfigMenu.sTA);
        ConfigMenu.cg4.setSelectedIndex(1, ConfigMenu.sTL);
        Display.getDisplay(GameMidlet.midlet).setCurrent(fr);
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

    public void commandAction(Command cm, Displayable disp) {
        if (cm == save) {
            BotSettings.autoSMS = cg2.isSelected(0);
            BotSettings.outMP = cg2.isSelected(1);
            BotSettings.fixTeam = cg2.isSelected(2);
            BotSettings.re = cg2.isSelected(3);
            BotSettings.NhatXav2 = cg2.isSelected(4);
            BotSettings.info = cg2.isSelected(5);

            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);

            (new Thread(new SettingsSaveTask(akhu.getString(), asms.getString(), achat.getString(), "null"))).start();
            BotSettings.timeChat = Long.parseLong(atime.getString());
            AutoTravelThread.kc = Integer.parseInt(akc.getString());
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainDisplays.mainScreen);
            CheatMenu.showMessage("Đã lưu thành công!");
        }

        if (cm == cancel) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainDisplays.mainScreen);
        }

        if (cm == cchat) {
            (new Thread(new SettingsSaveTask("null", "null", achat.getString(), "null"))).start();
            BotSettings.timeChat = Long.parseLong(atime.getString());
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainDisplays.mainScreen);
            CheatMenu.showMessage("Đã lưu thành công!");
        }

        if (cm == cset) {
            (new Thread(new SettingsSaveTask("null", "null", "null", aset.getString()))).start();
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainDisplays.mainScreen);
            CheatMenu.getInstance().menu7();
        }
        if (cm == csms) {
            BotSettings.autoSMS = ConfigMenu.cg1.isSelected(0);
            BotSettings.info = ConfigMenu.cg1.isSelected(1);
            (new Thread(new SettingsSaveTask("null",asms.getString() ,"null", "null"))).start();
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainDisplays.mainScreen);
            CheatMenu.showMessage("Đã lưu thành công!");
        }

        if (cm == cki) {
            BotSettings.ckc = cg5.isSelected(0);
            BotSettings.autoRe = cg8.isSelected(0);
            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);
            (new Thread(new SettingsSaveTask(akhu.getString(), "null", "null", "null"))).start();
            AutoTravelThread.kc = Integer.parseInt(akc.getString());
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainDisplays.mainScreen);
            CheatMenu.showMessage("Đã lưu thành công!");
        }
        if (cm == cta) {
            BotSettings.AutoTA = ConfigMenu.cg6.isSelected(1);
            if (ConfigMenu.cg7.isSelected(0)) {
                AutoPlayer.idta = 0;
            }

            if (ConfigMenu.cg7.isSelected(1)) {
                AutoPlayer.idta = 1;
            }

            if (ConfigMenu.cg7.isSelected(2)) {
                AutoPlayer.idta = 2;
            }

            if (ConfigMenu.cg7.isSelected(3)) {
                AutoPlayer.idta = 3;
            }

            if (ConfigMenu.cg7.isSelected(4)) {
                AutoPlayer.idta = 4;
            }

            if (ConfigMenu.cg7.isSelected(5)) {
                AutoPlayer.idta = 7;
            }
            AutoPlayer.slta = Integer.parseInt(ata.getString());
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainDisplays.mainScreen);
            CheatMenu.showMessage("Đã lưu thành công!");
        }

        if (cm == cpr) {
            BotSettings.Confi = ConfigMenu.cg9.isSelected(0);
            BotSettings.data2.save(1,"" + BotSettings.Confi);
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainDisplays.mainScreen);
            CheatMenu.getInstance().kenzo();
        }

        if (cm == cmd) {
            AutoPlayer.Destroy();
        }
    }

    public final void auto() {
        if (b19 && AutoPlayer.t() - AutoPlayer.x >= 3648370L) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(noticeForm);
        }
    }

    public static void CauHinh()
    {
        try {
            RecordStore rcd = lib.RecordStore.fpenRecordStore("DataCauHinh", true);

            if(rcd.getNumRecords() < 1)   {
                rcd.addRecord(new byte[1], 0, 1);
            }

            byte[] brc = String.valueOf(BotSettings.Confi).getBytes();
            rcd.setRecord(1, brc, 0, brc.length);
            rcd.closeRecordStore();
        }
        catch(RecordStoreException e){}
    }

    public static void setRMS()
    {
        try {
            RecordStore rcd = lib.RecordStore.fpenRecordStore("DataTA", true);

            if(rcd.getNumRecords() < 2)   {
                rcd.addRecord(new byte[1], 0, 1);
                rcd.addRecord(new byte[1], 0, 1);
            }

            byte[] brc = String.valueOf(AutoPlayer.idta).getBytes();
            byte[] krc = String.valueOf(AutoPlayer.slta).getBytes();
            rcd.setRecord(1, brc, 0, brc.length);
            rcd.setRecord(2, krc, 0, krc.length);
            rcd.closeRecordStore();
        }
        catch(RecordStoreException e){}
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

    static
    {
        Static.regClass(45);
        cinitclone();
    }
}
