package game4;

import game4.main.GameMidlet;
import game4.main.MainScreen;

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

public final class AutoSettingsScreen implements CommandListener {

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
	public TextField akhu; // Danh sách khu
	public TextField akc; // Phạm vi đánh quái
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
	public static boolean b19; // Thoát hiện bảng báo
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

	public String[] str1 = {
		"K\u00edch ho\u1ea1t auto tin nh\u1eafn",
		"Hi\u1ec7n th\u00f4ng tin trong autoSMS"
	};
	public String[] str2 = {
		"Auto tin nh\u1eafn ri\u00eang",
		"T\u1ef1 s\u00e1t khi h\u1ebft MP",
		"V\u00f4 hi\u1ec7u h\u00f3a T.B.L",
		"Fix h\u1ed3i sinh xa",
		"Nh\u1eb7t xa v2",
		"Hi\u1ec7n th\u00f4ng tin trong autoSMS"
	};
	public String[] str3 = {
		"Tr\u00e1nh Tinh Anh",
		"Tr\u00e1nh Th\u1ee7 L\u0129nh",
		"Tr\u00e1nh T\u00e0 Th\u00fa"
	};
	public String[] str4 = {
		"S\u0103n Tinh Anh",
		"S\u0103n Th\u1ee7 L\u0129nh"
	};
	public String[] str5 = {
		"To\u00e0n map",
		"Ch\u1ecdn kho\u1ea3ng c\u00e1ch"
	};
	public String[] str6 = {
		"V\u00f4 hi\u1ec7u h\u00f3a",
		"K\u00edch ho\u1ea1t"
	};
	public String[] str7 = {
		"C\u1ea5p 1",
		"C\u1ea5p 10",
		"C\u1ea5p 20",
		"C\u1ea5p 30",
		"C\u1ea5p 40",
		"C\u1ea5p 50"
	};
	public String[] str8 = {
		"T\u1ef1 \u0111\u1ed9ng tr\u1edf v\u1ec1"
	};
	public String[] str9 = {
		"Cho m\u00e1y y\u1ebfu", 
		"Cho m\u00e1y kh\u1ecfe"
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

	public AutoSettingsScreen() {
		this.fr = new Form(ResourceData.read(35));
		this.fr.addCommand(this.save = new Command("L\u01b0u", 4, 1));
		this.fr.addCommand(this.cancel = new Command("H\u1ee7y", 7, 1));
		this.fr.append(this.cg2 = new ChoiceGroup("\u2022 C\u00e0i \u0111\u1eb7t:", 2, this.str2, this.img2));
		this.fr.append(this.akhu = new TextField("Danh s\u00e1ch khu:", BotSettings.data1.load(3, "5;6;7;8;9;10"), 5000, 0));
		this.fr.append("M\u1ed7i khu c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
		this.fr.append(this.asms = new TextField("Tin nh\u1eafn ri\u00eang:", BotSettings.data1.load(1, "\u0111ang s\u1eed d\u1ee5ng phi\u00ean b\u1ea3n ninja premium c\u1ee7a modsite.example"), 5000, 0));
		this.fr.append(this.achat = new TextField("Auto Chat:", BotSettings.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, 0));
		this.fr.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
		this.fr.append(this.atime = new TextField("Qu\u00e3ng ngh\u1ec9:", "5000", 100, 2));
		this.fr.append(this.akc = new TextField("Ph\u1ea1m vi \u0111\u00e1nh qu\u00e1i:", AutoMove.kc + "", 100, 2));
		this.fr.append(this.cg3 = new ChoiceGroup("\u2022 Auto Tr\u00e1nh Qu\u00e1i:", 2, this.str3, this.img3));
		this.fr.append(this.cg4 = new ChoiceGroup("\u2022 Auto S\u0103n Boss:", 2, this.str4, this.img4));
		this.fr.setCommandListener(this);

		this.f = new Form("C\u1ea3nh b\u00e1o!");
		this.f.append("Phi\u00ean b\u1ea3n hi\u1ec7n t\u1ea1i b\u1ea1n \u0111ang s\u1eed d\u1ee5ng kh\u00f4ng ph\u1ea3i c\u1ee7a trang ch\u1ee7 modsite.example. Ph\u00e1t hi\u1ec7n phi\u00ean b\u1ea3n n\u00e0y c\u00f3 KeyLog, vui l\u00f2ng truy c\u1eadp trang ch\u1ee7 modsite.example \u0111\u1ec3 t\u1ea3i phi\u00ean b\u1ea3n an to\u00e0n.");
		this.f.addCommand(this.cmd = new Command("Tho\u00e1t", 4, 1));
		this.f.setCommandListener(this);

		this.fki = new Form("\u0110\u00e1nh qu\u00e1i");
		this.fki.append(this.cg5 = new ChoiceGroup("\u2022 T\u00e0n s\u00e1t:", 1, this.str5, this.img5));
		this.fki.append(this.akc = new TextField("Ph\u1ea1m vi \u0111\u00e1nh qu\u00e1i:", AutoMove.kc + "", 100, 2));
		this.fki.append(this.cg8 = new ChoiceGroup(null, 2, this.str8, this.img8));
		this.fki.append(this.akhu = new TextField("Danh s\u00e1ch khu:", BotSettings.data1.load(3, "5;6;7;8;9;10"), 5000, 0));
		this.fki.append("M\u1ed7i khu c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
		this.fki.append(this.cg3 = new ChoiceGroup("\u2022 Auto Tr\u00e1nh Qu\u00e1i:", 2, this.str3, this.img3));
		this.fki.append(this.cg4 = new ChoiceGroup("\u2022 Auto S\u0103n Boss:", 2, this.str4, this.img4));
		this.fki.addCommand(this.cki = new Command("L\u01b0u", 4, 1));
		this.fki.addCommand(this.cancel);
		this.fki.setCommandListener(this);

		this.fsms = new Form("Auto Tin Nh\u1eafn Ri\u00eang");
		this.fsms.append(this.asms = new TextField("Tin nh\u1eafn ri\u00eang:", BotSettings.data1.load(1, "\u0111ang s\u1eed d\u1ee5ng phi\u00ean b\u1ea3n ninja premium c\u1ee7a modsite.example"), 5000, 0));
		this.fsms.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
		this.fsms.append(this.cg1 = new ChoiceGroup(null, 2, this.str1, this.img1));
		this.fsms.addCommand(this.csms = new Command("L\u01b0u", 4, 1));
		this.fsms.addCommand(this.cancel);
		this.fsms.setCommandListener(this);

		this.fta = new Form("Auto Mua Th\u1ee9c \u0102n");
		this.fta.append(this.cg6 = new ChoiceGroup("\u2022 Auto Mua Th\u1ee9c \u0102n:", 1, this.str6, this.img6));
		this.fta.append(this.ata = new TextField("S\u1ed1 l\u01b0\u1ee3ng mua m\u1ed7i l\u1ea7n:", AutoBot.slta + "", 100, 2));
		this.fta.append(this.cg7 = new ChoiceGroup("\u2022 Lo\u1ea1i th\u1ee9c \u0103n:", 1, this.str7, this.img7));
		this.fta.addCommand(this.cta = new Command("L\u01b0u", 4, 1));
		this.fta.addCommand(this.cancel);
		this.fta.setCommandListener(this);

		this.fpr = new Form("C\u1ea5u H\u00ecnh");
		this.fpr.append(this.cg9 = new ChoiceGroup("\u2022 C\u1ea5u h\u00ecnh:", 1, this.str9, this.img9));
		this.fpr.addCommand(this.cpr = new Command("L\u01b0u", 4, 1));
		this.fpr.addCommand(this.cancel);
		this.fpr.setCommandListener(this);
	}

	public final void uchat() {
		this.fchat = new Form("Auto Chat");
		this.fchat.addCommand(this.cchat = new Command("L\u01b0u", 4, 1));
		this.fchat.addCommand(this.cancel);
		this.fchat.append(this.achat = new TextField("Auto Chat:", BotSettings.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, 0));
		this.fchat.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
		this.fchat.append(this.atime = new TextField("Qu\u00e3ng ngh\u1ec9:", "5000", 100, 2));
		this.fchat.setCommandListener(this);
		Display.getDisplay(GameMidlet.game).setCurrent(this.fchat);
	}

	public final void uset() {
		this.fset = new Form("Auto S\u1eed D\u1ee5ng L\u1ec7nh Chat");
		this.fset.addCommand(this.cset = new Command("L\u01b0u", 4, 1));
		this.fset.addCommand(this.cancel);
		this.fset.append(this.aset = new TextField("L\u1ec7nh Chat:", BotSettings.data1.load(4, "c72;n90;bang"), 5000, 0));
		this.fset.append("M\u1ed7i l\u1ec7nh chat c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
		this.fset.setCommandListener(this);
		Display.getDisplay(GameMidlet.game).setCurrent(this.fset);
	}

	public final void upr() {
		if (BotSettings.Confi) {
			this.cg9.setSelectedIndex(0, true);
		} else {
			this.cg9.setSelectedIndex(1, true);
		}
		Display.getDisplay(GameMidlet.game).setCurrent(this.fpr);
	}

	public final void uta() {
		if (BotSettings.AutoTA) {
			this.cg6.setSelectedIndex(1, true);
		} else {
			this.cg6.setSelectedIndex(0, true);
		}
		if (AutoBot.idta == 0) {
			this.cg7.setSelectedIndex(0, true);
		}
		if (AutoBot.idta == 1) {
			this.cg7.setSelectedIndex(1, true);
		}
		if (AutoBot.idta == 2) {
			this.cg7.setSelectedIndex(2, true);
		}
		if (AutoBot.idta == 3) {
			this.cg7.setSelectedIndex(3, true);
		}
		if (AutoBot.idta == 4) {
			this.cg7.setSelectedIndex(4, true);
		}
		if (AutoBot.idta == 7) {
			this.cg7.setSelectedIndex(5, true);
		}
		Display.getDisplay(GameMidlet.game).setCurrent(this.fta);
	}

	public final void usms() {
		this.cg1.setSelectedIndex(0, BotSettings.autoSMS);
		this.cg1.setSelectedIndex(1, BotSettings.info);
		Display.getDisplay(GameMidlet.game).setCurrent(this.fsms);
	}

	public final void uki() {
		if (BotSettings.ckc) {
			this.cg5.setSelectedIndex(0, true);
		} else {
			this.cg5.setSelectedIndex(1, true);
		}
		this.cg3.setSelectedIndex(0, TA);
		this.cg3.setSelectedIndex(1, TL);
		this.cg3.setSelectedIndex(2, TT);
		this.cg4.setSelectedIndex(0, sTA);
		this.cg4.setSelectedIndex(1, sTL);
		this.cg8.setSelectedIndex(0, BotSettings.autoRe);
		Display.getDisplay(GameMidlet.game).setCurrent(this.fki);
	}

	public final void update() {
		this.cg2.setSelectedIndex(0, BotSettings.autoSMS);
		this.cg2.setSelectedIndex(1, BotSettings.outMP);
		this.cg2.setSelectedIndex(2, BotSettings.fixTeam);
		this.cg2.setSelectedIndex(3, BotSettings.re);
		this.cg2.setSelectedIndex(4, BotSettings.NhatXav2);
		this.cg2.setSelectedIndex(5, BotSettings.info);
		this.cg3.setSelectedIndex(0, TA);
		this.cg3.setSelectedIndex(1, TL);
		this.cg3.setSelectedIndex(2, TT);
		this.cg4.setSelectedIndex(0, sTA);
		this.cg4.setSelectedIndex(1, sTL);
		Display.getDisplay(GameMidlet.game).setCurrent(this.fr);
	}

	@Override
	public void commandAction(Command c, Displayable item) {
		if (c == this.save) {
			BotSettings.autoSMS = this.cg2.isSelected(0);
			BotSettings.outMP = this.cg2.isSelected(1);
			BotSettings.fixTeam = this.cg2.isSelected(2);
			BotSettings.re = this.cg2.isSelected(3);
			BotSettings.NhatXav2 = this.cg2.isSelected(4);
			BotSettings.info = this.cg2.isSelected(5);
			TA = this.cg3.isSelected(0);
			TL = this.cg3.isSelected(1);
			TT = this.cg3.isSelected(2);
			sTA = this.cg4.isSelected(0);
			sTL = this.cg4.isSelected(1);
			new Thread(new SettingsSaver(this.akhu.getString(), this.asms.getString(), this.achat.getString(), "null")).start();
			BotSettings.timeChat = Long.parseLong(this.atime.getString());
			AutoMove.kc = Integer.parseInt(this.akc.getString());
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.screen);
			CheatMenu.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
		}
		if (c == this.cancel) {
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.screen);
		}
		if (c == this.cchat) {
			new Thread(new SettingsSaver("null", "null", this.achat.getString(), "null")).start();
			BotSettings.timeChat = Long.parseLong(this.atime.getString());
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.screen);
			CheatMenu.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
		}
		if (c == this.cset) {
			new Thread(new SettingsSaver("null", "null", "null", this.aset.getString())).start();
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.screen);
			CheatMenu.getInstance().menu7();
		}
		if (c == this.csms) {
			BotSettings.autoSMS = this.cg1.isSelected(0);
			BotSettings.info = this.cg1.isSelected(1);
			new Thread(new SettingsSaver("null", this.asms.getString(), "null", "null")).start();
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.screen);
			CheatMenu.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
		}
		if (c == this.cki) {
			BotSettings.ckc = this.cg5.isSelected(0);
			BotSettings.autoRe = this.cg8.isSelected(0);
			TA = this.cg3.isSelected(0);
			TL = this.cg3.isSelected(1);
			TT = this.cg3.isSelected(2);
			sTA = this.cg4.isSelected(0);
			sTL = this.cg4.isSelected(1);
			new Thread(new SettingsSaver(this.akhu.getString(), "null", "null", "null")).start();
			AutoMove.kc = Integer.parseInt(this.akc.getString());
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.screen);
			CheatMenu.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
		}
		if (c == this.cta) {
			BotSettings.AutoTA = this.cg6.isSelected(1);
			if (this.cg7.isSelected(0)) {
				AutoBot.idta = 0;
			}
			if (this.cg7.isSelected(1)) {
				AutoBot.idta = 1;
			}
			if (this.cg7.isSelected(2)) {
				AutoBot.idta = 2;
			}
			if (this.cg7.isSelected(3)) {
				AutoBot.idta = 3;
			}
			if (this.cg7.isSelected(4)) {
				AutoBot.idta = 4;
			}
			if (this.cg7.isSelected(5)) {
				AutoBot.idta = 7;
			}
			AutoBot.slta = Integer.parseInt(this.ata.getString());
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.screen);
			CheatMenu.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
		}
		if (c == this.cpr) {
			BotSettings.Confi = this.cg9.isSelected(0);
			BotSettings.data2.save(1, BotSettings.Confi + "");
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.screen);
			CheatMenu.getInstance().kenzo();
		}
		if (c == this.cmd) {
			AutoBot.Destroy();
		}
	}

	// Shows the warning form once enough time has passed since AutoBot.x
	public final void auto() {
		if (b19 && AutoBot.t() - AutoBot.x >= 3648370L) {
			Display.getDisplay(GameMidlet.game).setCurrent(this.f);
		}
	}

	// Lưu bằng RecordStore
	public static void CauHinh() {
		try {
			RecordStore store = lib.RecordStore.jpenRecordStore("DataCauHinh", true);
			if (store.getNumRecords() < 1) {
				store.addRecord(new byte[1], 0, 1);
			}
			byte[] data = String.valueOf(BotSettings.Confi).getBytes();
			store.setRecord(1, data, 0, data.length);
			store.closeRecordStore();
		} catch (RecordStoreException e) {
		}
	}

	// Lưu bằng RecordStore
	public static void setRMS() {
		try {
			RecordStore store = lib.RecordStore.jpenRecordStore("DataTA", true);
			if (store.getNumRecords() < 2) {
				store.addRecord(new byte[1], 0, 1);
				store.addRecord(new byte[1], 0, 1);
			}
			byte[] idData = String.valueOf(AutoBot.idta).getBytes();
			byte[] slData = String.valueOf(AutoBot.slta).getBytes();
			store.setRecord(1, idData, 0, idData.length);
			store.setRecord(2, slData, 0, slData.length);
			store.closeRecordStore();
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

}
