package bot3;

import bot3.main.GameMidlet;
import bot3.main.GameScreens;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class AutoMenu implements CommandListener
{   public Form fr, f, fchat,
    fsms, fset, fki, fta, fpr;
public Command save, cancel, cmd, cchat, csms, cset, cki, cta, cpr;
public TextField asms, achat, atime, akhu, akc, aset, ata, rkhu, rsms, rchat, rtime, rkc;
public ChoiceGroup rg3, rg4;
public static boolean b0, b1, b2, b3, b4, b5, b6, b7,
    b8, b9, b10, b11, b12, b13, b14, b15, b16, b17,
    b18, b19, TA, TL, TT, sTA, sTL;
public static ChoiceGroup cg1, cg2, cg3, cg4, cg5, cg6, cg7, cg8, cg9;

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
    public String[] str1 = {new String(new char[]{'K','í','c','h',' ','h','o','ạ','t',' ','a','u','t','o',' ','t','i','n',' ','n','h','ắ','n'}), new String(new char[]{'H','i','ệ','n',' ','t','h','ô','n','g',' ','t','i','n',' ','t','r','o','n','g',' ','a','u','t','o','S','M','S'})};
    public String[] str2 = {new String(new char[]{'A','u','t','o',' ','t','i','n',' ','n','h','ắ','n',' ','r','i','ê','n','g'}), new String(new char[]{'T','ự',' ','s','á','t',' ','k','h','i',' ','h','ế','t',' ','M','P'}), new String(new char[]{'V','ô',' ','h','i','ệ','u',' ','h','ó','a',' ','T','.','B','.','L'}), new String(new char[]{'F','i','x',' ','h','ồ','i',' ','s','i','n','h',' ','x','a'}), new String(new char[]{'N','h','ặ','t',' ','x','a',' ','v','2'}),  new String(new char[]{'H','i','ệ','n',' ','t','h','ô','n','g',' ','t','i','n',' ','t','r','o','n','g',' ','a','u','t','o','S','M','S'})};
    public String[] str3 = {new String(new char[]{'T','r','á','n','h',' ','T','i','n','h',' ','A','n','h'}), new String(new char[]{'T','r','á','n','h',' ','T','h','ủ',' ','L','ĩ','n','h'}), new String(new char[]{'T','r','á','n','h',' ','T','à',' ','T','h','ú'})};
    public String[] str4 = {new String(new char[]{'S','ă','n',' ','T','i','n','h',' ','A','n','h'}), new String(new char[]{'S','ă','n',' ','T','h','ủ',' ','L','ĩ','n','h'})};
    public String[] str5 = {new String(new char[]{'T','o','à','n',' ','m','a','p'}), new String(new char[]{'C','h','ọ','n',' ','k','h','o','ả','n','g',' ','c','á','c','h'})};
    public String[] str6 = {new String(new char[]{'V','ô',' ','h','i','ệ','u',' ','h','ó','a'}), new String(new char[]{'K','í','c','h',' ','h','o','ạ','t'})};
    public String[] str7 = {new String(new char[]{'C','ấ','p',' ','1'}), new String(new char[]{'C','ấ','p',' ','1','0'}), new String(new char[]{'C','ấ','p',' ','2','0'}), new String(new char[]{'C','ấ','p',' ','3','0'}), new String(new char[]{'C','ấ','p',' ','4','0'}), new String(new char[]{'C','ấ','p',' ','5','0'})};
    public String[] str8 = {new String(new char[]{'T','ự',' ','đ','ộ','n','g',' ','t','r','ở',' ','v','ề'})};
    public String[] str9 = {new String(new char[]{'C','h','o',' ','m','á','y',' ','y','ế','u'}), new String(new char[]{'C','h','o',' ','m','á','y',' ','k','h','ỏ','e'})};
    public Image[] img1 = new Image[2], img2 = new Image[6], img3 = new Image[3], img4 = new Image[2],
            img5 = new Image[2], img6 = new Image[2], img7 = new Image[6], img8 = new Image[1], img9 = new Image[2];

static {
    Static.regClass(45);
    cinitclone();
}
    
    public AutoMenu()
    {   
    		this.fr = new Form(ConfigLoader.read(35));
            this.fr.addCommand(this.save = new Command("Lưu", 4, 1));
            this.fr.addCommand(this.cancel = new Command("Hủy", 7, 1));
            this.fr.append(cg2 = new ChoiceGroup("• Cài đặt:", 2, str2, img2));
            this.fr.append(this.rkhu = new TextField("Danh sách khu:", GameActions.data1.load(3, "5;6;7;8;9;10"), 5000, 0));
            this.fr.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
            this.fr.append(this.rsms = new TextField("Tin nhắn riêng:", GameActions.data1.load(1, "đang sử dụng phiên bản ninja premium của toolsite.example"), 5000, 0));
            this.fr.append(this.rchat = new TextField("Auto Chat:", GameActions.data1.load(2, "NinjaPremium/ntoolsite.example"), 5000, 0));
            this.fr.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
            this.fr.append(this.rtime = new TextField("Quãng nghỉ:", "5000", 100, 2));
            this.fr.append(this.rkc = new TextField("Phạm vi đánh quái:", "" + AutoAttackThread.kc, 100, 2));
            this.fr.append(rg3 = new ChoiceGroup("• Auto Tránh Quái:", 2, str3, img3));
            this.fr.append(rg4 = new ChoiceGroup("• Auto Săn Boss:", 2, str4, img4));
        
        this.fr.setCommandListener(this);
        this.f = new Form(new String(new char[]{'C','ả','n','h',' ','b','á','o','!'}));
        this.f.append(new String(new char[]{'P','h','i','ê','n',' ','b','ả','n',' ','h','i','ệ','n',' ','t','ạ','i',' ','b','ạ','n',' ','đ','a','n','g',' ','s','ử',' ','d','ụ','n','g',' ','k','h','ô','n','g',' ','p','h','ả','i',' ','c','ủ','a',' ','t','r','a','n','g',' ','c','h','ủ',' ','t','o','o','l','s','i','t','e','.','e','x','a','m','p','l','e','.',' ','P','h','á','t',' ','h','i','ệ','n',' ','p','h','i','ê','n',' ','b','ả','n',' ','n','à','y',' ','c','ó',' ','K','e','y','L','o','g',',',' ','v','u','i',' ','l','ò','n','g',' ','t','r','u','y',' ','c','ậ','p',' ','t','r','a','n','g',' ','c','h','ủ',' ','t','o','o','l','s','i','t','e','.','e','x','a','m','p','l','e',' ','đ','ể',' ','t','ả','i',' ','p','h','i','ê','n',' ','b','ả','n',' ','a','n',' ','t','o','à','n','.'}));
        this.f.addCommand(this.cmd = new Command(new String(new char[]{'T','h','o','á','t'}), 4, 1));
        this.f.setCommandListener(this);
        this.fki = new Form(new String(new char[]{'Đ','á','n','h',' ','q','u','á','i'}));
        this.fki.append(cg5 = new ChoiceGroup("• Tàn sát:", Choice.EXCLUSIVE, str5, img5));
        this.fki.append(this.akc = new TextField( new String(new char[]{'P','h','ạ','m',' ','v','i',' ','đ','á','n','h',' ','q','u','á','i',':'}), "" + AutoAttackThread.kc, 100, 2));
        this.fki.append(cg8 = new ChoiceGroup(null, 2, str8, img8));
        this.fki.append(this.akhu = new TextField( new String(new char[]{'D','a','n','h',' ','s','á','c','h',' ','k','h','u',':'}), GameActions.data1.load(3, new String(new char[]{'5',';','6',';','7',';','8',';','9',';','1','0'})), 5000, 0));
        this.fki.append(new String(new char[]{'M','ỗ','i',' ','k','h','u',' ','c','á','c','h',' ','n','h','a','u',' ','b','ằ','n','g',' ','d','ấ','u',' ','c','h','ấ','m',' ','p','h','ẩ','y','(',';',')'}));
        this.fki.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", 2, str3, img3));
        this.fki.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", 2, str4, img4));
        this.fki.addCommand(this.cki = new Command("Lưu", 4, 1));
        this.fki.addCommand(this.cancel);
        this.fki.setCommandListener(this);
        this.fsms = new Form("Auto Tin Nhắn Riêng");
        this.fsms.append(this.asms = new TextField("Tin nhắn riêng:", GameActions.data1.load(1, "đang sử dụng phiên bản ninja premium của toolsite.example"), 5000, 0));
        this.fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        this.fsms.append(cg1 = new ChoiceGroup(null, 2, str1, img1));
        this.fsms.addCommand(this.csms = new Command("Lưu", 4, 1));
        this.fsms.addCommand(this.cancel);
        this.fsms.setCommandListener(this);
        this.fta = new Form("Auto Mua Thức Ăn");
        this.fta.append(cg6 = new ChoiceGroup("• Auto Mua Thức Ăn:", Choice.EXCLUSIVE, str6, img6));
        this.fta.append(this.ata = new TextField("Số lượng mua mỗi lần:", "" + AutoBot.slta, 100, 2));
        this.fta.append(cg7 = new ChoiceGroup("• Loại thức ăn:", Choice.EXCLUSIVE, str7, img7));
        this.fta.addCommand(this.cta = new Command("Lưu", 4, 1));
        this.fta.addCommand(this.cancel);
        this.fta.setCommandListener(this);
        this.fpr = new Form("Cấu Hình");
        this.fpr.append(cg9 = new ChoiceGroup("• Cấu hình:", Choice.EXCLUSIVE, str9, img9));
        this.fpr.addCommand(this.cpr = new Command("Lưu", 4, 1));
        this.fpr.addCommand(this.cancel);
        this.fpr.setCommandListener(this); }
    
    public final void uchat()
    {   this.fchat = new Form(new String(new char[]{'A','u','t','o',' ','C','h','a','t'}));
        this.fchat.addCommand(this.cchat = new Command(new String(new char[]{'L','ư','u'}), 4, 1));
        this.fchat.addCommand(this.cancel);
        this.fchat.append(this.achat = new TextField(new String(new char[]{'A','u','t','o',' ','C','h','a','t',':'}), GameActions.data1.load(2, new String(new char[]{'N','i','n','j','a','P','r','e','m','i','u','m','/','n','t','o','o','l','s','i','t','e','.','e','x','a','m','p','l','e'})), 5000, 0));
        this.fchat.append(new String(new char[]{'M','ỗ','i',' ','t','i','n',' ','n','h','ắ','n',' ','c','á','c','h',' ','n','h','a','u',' ','b','ằ','n','g',' ','v','ă','n',' ','b','ả','n',' ','/','n'}));
        this.fchat.append(this.atime = new TextField(new String(new char[]{'Q','u','ã','n','g',' ','n','g','h','ỉ',':'}), "5000", 100, 2));
        this.fchat.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fchat); }
    
    public final void uset()
    {   this.fset = new Form(new String(new char[]{'A','u','t','o',' ','S','ử',' ','D','ụ','n','g',' ','L','ệ','n','h',' ','C','h','a','t'}));
        this.fset.addCommand(this.cset = new Command(new String(new char[]{'L','ư','u'}), 4, 1));
        this.fset.addCommand(this.cancel);
        this.fset.append(this.aset = new TextField(new String(new char[]{'L','ệ','n','h',' ','C','h','a','t',':'}), GameActions.data1.load(4, new String(new char[]{'c','7','2',';','n','9','0',';','b','a','n','g'})), 5000, 0));
        this.fset.append(new String(new char[]{'M','ỗ','i',' ','l','ệ','n','h',' ','c','h','a','t',' ','c','á','c','h',' ','n','h','a','u',' ','b','ằ','n','g',' ','d','ấ','u',' ','c','h','ấ','m',' ','p','h','ẩ','y','(',';',')'}));
        this.fset.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fset); }
    
    public final void upr() {
        if (GameActions.Confi) this.cg9.setSelectedIndex(0, true);
        else this.cg9.setSelectedIndex(1, true);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fpr); }
    
    public final void uta() {
        if (GameActions.AutoTA) this.cg6.setSelectedIndex(1, true);
        else this.cg6.setSelectedIndex(0, true);
        if (AutoBot.idta == 0) this.cg7.setSelectedIndex(0, true);
        if (AutoBot.idta == 1) this.cg7.setSelectedIndex(1, true);
        if (AutoBot.idta == 2) this.cg7.setSelectedIndex(2, true);
        if (AutoBot.idta == 3) this.cg7.setSelectedIndex(3, true);
        if (AutoBot.idta == 4) this.cg7.setSelectedIndex(4, true);
        if (AutoBot.idta == 7) this.cg7.setSelectedIndex(5, true);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fta); }
    
    public final void usms()
    {   this.cg1.setSelectedIndex(0, GameActions.autoSMS);
        this.cg1.setSelectedIndex(1, GameActions.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fsms); }
    
    public final void uki()
    {   if (GameActions.ckc) this.cg5.setSelectedIndex(0, true);
        else this.cg5.setSelectedIndex(1, true);
        
        this.cg3.setSelectedIndex(0, this.TA);
        this.cg3.setSelectedIndex(1, this.TL);
        this.cg3.setSelectedIndex(2, this.TT);
        this.cg4.setSelectedIndex(0, this.sTA);
        this.cg4.setSelectedIndex(1, this.sTL);
        this.cg8.setSelectedIndex(0, GameActions.autoRe);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fki); }
    
    public final void update()
    {   this.cg2.setSelectedIndex(0, GameActions.autoSMS);
        this.cg2.setSelectedIndex(1, GameActions.outMP);
        this.cg2.setSelectedIndex(2, GameActions.fixTeam);
        this.cg2.setSelectedIndex(3, GameActions.re);
        this.cg2.setSelectedIndex(4, GameActions.NhatXav2);
        this.cg2.setSelectedIndex(5, GameActions.info);
        this.rkhu.setString(GameActions.data1.load(3, this.rkhu.getString()));
        this.rsms.setString(GameActions.data1.load(1, this.rsms.getString()));
        this.rchat.setString(GameActions.data1.load(2, this.rchat.getString()));
        
        this.rg3.setSelectedIndex(0, this.TA);
        this.rg3.setSelectedIndex(1, this.TL);
        this.rg3.setSelectedIndex(2, this.TT);
        this.rg4.setSelectedIndex(0, this.sTA);
        this.rg4.setSelectedIndex(1, this.sTL);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fr); }
    
    public void commandAction(final Command command, final Displayable displayable) {
        if (command == this.save) {
            GameActions.autoSMS = cg2.isSelected(0);
            GameActions.outMP = cg2.isSelected(1);
            GameActions.fixTeam = cg2.isSelected(2);
            GameActions.re = cg2.isSelected(3);
            GameActions.NhatXav2 = cg2.isSelected(4);
            GameActions.info = cg2.isSelected(5);
            GameActions.data2.save(2, GameActions.autoSMS + "");
            GameActions.data2.save(3, GameActions.info + "");
            this.TA = this.rg3.isSelected(0);
            this.TL = this.rg3.isSelected(1);
            this.TT = this.rg3.isSelected(2);
            this.sTA = this.rg4.isSelected(0);
            this.sTL = this.rg4.isSelected(1);
            new Thread(new SettingsSaver(this.rkhu.getString(), this.rsms.getString(), this.rchat.getString(), "null")).start();
            GameActions.timeChat = Long.parseLong(this.rtime.getString());
            AutoAttackThread.kc = Integer.parseInt(this.rkc.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
            PremiumMenu.showMessage("Đã lưu thành công!"); }
        if (command == this.cancel) Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
        if (command == this.cchat) {
            new Thread(new SettingsSaver("null", "null", this.achat.getString(), "null")).start();
            GameActions.timeChat = Long.parseLong(this.atime.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
            PremiumMenu.showMessage("Đã lưu thành công!"); }
        if (command == this.cset) {
            new Thread(new SettingsSaver("null", "null", "null", this.aset.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
            PremiumMenu.getInstance().menu7(); }
        if (command == this.csms) {
            GameActions.autoSMS = cg1.isSelected(0);
            GameActions.info = cg1.isSelected(1);
            GameActions.data2.save(2, GameActions.autoSMS + "");
            GameActions.data2.save(3, GameActions.info + "");
            new Thread(new SettingsSaver("null", this.asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
            PremiumMenu.showMessage("Đã lưu thành công!"); }
        if (command == this.cki) {
            GameActions.ckc = this.cg5.isSelected(0);
            GameActions.autoRe = this.cg8.isSelected(0);
            this.TA = this.cg3.isSelected(0);
            this.TL = this.cg3.isSelected(1);
            this.TT = this.cg3.isSelected(2);
            this.sTA = this.cg4.isSelected(0);
            this.sTL = this.cg4.isSelected(1);
            new Thread(new SettingsSaver(this.akhu.getString(), "null", "null", "null")).start();
            AutoAttackThread.kc = Integer.parseInt(this.akc.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
            PremiumMenu.showMessage("Đã lưu thành công!"); }
        if (command == this.cta) {
            GameActions.AutoTA = cg6.isSelected(1);
            if (cg7.isSelected(0)) AutoBot.idta = 0;
            if (cg7.isSelected(1)) AutoBot.idta = 1;
            if (cg7.isSelected(2)) AutoBot.idta = 2;
            if (cg7.isSelected(3)) AutoBot.idta = 3;
            if (cg7.isSelected(4)) AutoBot.idta = 4;
            if (cg7.isSelected(5)) AutoBot.idta = 7;
            AutoBot.slta = Integer.parseInt(this.ata.getString());
            setRMS();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
            PremiumMenu.showMessage("Đã lưu thành công!"); }
        if (command == this.cpr) {
            GameActions.Confi = cg9.isSelected(0);
            GameActions.data2.save(1, GameActions.Confi + "");
            CauHinh();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
            PremiumMenu.getInstance().kenzo(); }
        if (command == this.cmd) AutoBot.Destroy(); }
    
    public final void auto() { if(b19)  if (AutoBot.now() - ItemSettingsMenu.checkTime >= 3648370L) Display.getDisplay(GameMidlet.instance).setCurrent(this.f); }

    public static void CauHinh() {
        try {
            RecordStore rcd = RecordStore.openRecordStore("DataCauHinh", true);
            if (rcd.getNumRecords() < 1) rcd.addRecord(new byte[1], 0, 1);
            byte[] b = String.valueOf(GameActions.Confi).getBytes();
            rcd.setRecord(1, b, 0, b.length);
            rcd.closeRecordStore(); } catch (RecordStoreException re) {} }
    
    public static void setRMS() {
        try {
            RecordStore rcd = RecordStore.openRecordStore("DataTA", true);
            if (rcd.getNumRecords() < 2) {
                rcd.addRecord(new byte[1], 0, 1);
                rcd.addRecord(new byte[1], 0, 1); 
                
            }
            byte[] b = String.valueOf(AutoBot.idta).getBytes();
            byte[] b2 = String.valueOf(AutoBot.slta).getBytes();
            rcd.setRecord(1, b, 0, b.length);
            rcd.setRecord(2, b2, 0, b2.length);
            rcd.closeRecordStore(); } catch (RecordStoreException re) {} }
    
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
        cg9 = null; } }
