/*
 * Manages a user-edited list of item id and name pairs held in Config.dsVP and persisted to the
 * record store "myItem". update shows the list, or an alert when it is empty, with commands to
 * finish, add and delete; add shows an entry form whose OK appends a pair and returns to the list.
 * Storage uses two records, record 1 for ids and record 2 for names, each as a '-'-terminated
 * string, so loadItems pairs them by position. saveItems deletes the store before rewriting both
 * records, while the static add(short, String) rejects duplicate ids and overwrites the records
 * without deleting.
 */
package game3;

import game3.main.GameMidlet;
import game3.main.GameScreens;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStoreException;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;
import lib.List;
import lib.RecordStore;

public final class ItemEditor implements CommandListener {
	
    	public List vp;
    	public Form f;
    	public TextField tid;
    	public TextField tname;
    	public Image img;

    	public Command save = new Command("Xong", Command.EXIT, 1);
    	public Command add = new Command("Thêm", Command.SCREEN, 1);
    	public Command del = new Command("Xóa", Command.SCREEN, 2);
    	public Command ok = new Command("OK", Command.OK, 1);
    	public Command cancel = new Command("Hủy", Command.EXIT, 1);

	
	public final void add() {
		this.f = new Form("Thêm vật phẩm");
		// Numeric text that is later parsed with Short.parseShort, so values beyond the short
		// range make that parse throw.
		this.f.append(this.tid = new TextField("ID:", null, 500, TextField.NUMERIC));
		this.f.append(this.tname = new TextField("Tên:", null, 5000, TextField.ANY));
		this.f.addCommand(this.ok);
		this.f.addCommand(this.cancel);
		this.f.setCommandListener(this);
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.f);
	}

	public final void update() {
		if (Config.dsVP.size() > 0) {
			try {
				// A failed load is ignored and the previous img, initially null, is used for every
				// row.
				this.img = Image.createImage("/x1/vp.png");
			} catch (Exception e) {
			}
			this.vp = new List("Lọc đồ tùy chọn",
					List.IMPLICIT);
			for (int i = 0; i < Config.dsVP.size(); i++) {
				IdNamePair item = (IdNamePair) Config.dsVP
						.elementAt(i);
				// Row text has the form "id: name", which the delete command splits on ':' to
				// recover the id.
				this.vp.append(item.id + ": " + item.name, this.img);
			}
			this.vp.addCommand(this.save);
			this.vp.addCommand(this.add);
			this.vp.addCommand(this.del);
			this.vp.setCommandListener(this);
			Display.getDisplay(GameMidlet.midlet).setCurrent(this.vp);
		} else {
			Alert alert = new Alert("Thông báo", "Danh sách trống. Mở hành trang chọn món đồ bạn muốn thêm!",
					null, AlertType.INFO);
			alert.setTimeout(Alert.FOREVER);
			Display.getDisplay(GameMidlet.midlet).setCurrent(alert);
		}
	}

	/**
	 * The checks are not else-if, but each Command is a distinct object, so at most one branch
	 * runs.
	 */
	public void commandAction(Command cm, Displayable da) {
		if (cm == this.save) {
			saveItems();
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameScreens.screen);
			CheatMenu.sendMessage("Đã lưu thành công!");
		}
		if (cm == this.add) {
			add();
		}
		if (cm == this.del) {
			int index = this.vp.getSelectedIndex();
			if (index < 0) {
				return;
			}
			// For the row "12: Sword" the first piece is "12", and the first entry in dsVP with id
			// 12 is removed.
			String[] sts = split(this.vp.getString(index), ":");
			this.vp.delete(index);
			for (int i = 0; i < Config.dsVP.size(); i++) {
				IdNamePair item = (IdNamePair) Config.dsVP
						.elementAt(i);
				if (sts[0].equals(String.valueOf(item.id))) {
					Config.dsVP.removeElementAt(i);
					break;
				}
			}
		}
		if (cm == this.cancel) {
			update();
		}
		if (cm == this.ok) {
			String id = this.tid.getString();
			String name = this.tname.getString();
			// Blank id or name adds nothing, but the list is still shown again.
			if (!id.equals("") && !name.equals("")) {
				short zid = Short.parseShort(id);
				Config.dsVP.addElement(new IdNamePair(zid, name));
			}
			update();
		}
	}

	public void saveItems() {
		// Deleting first means an empty list leaves no store, so loadItems later falls back to its
		// "null" default and loads nothing.
		deleteRecordStore("myItem");
		if (Config.dsVP.size() > 0) {
			StringBuffer listID = new StringBuffer();
			StringBuffer listNAME = new StringBuffer();
			for (int i = 0; i < Config.dsVP.size(); i++) {
				IdNamePair vp = (IdNamePair) Config.dsVP
						.elementAt(i);
				// Ids 5 and 12 produce "5-12-".
				listID.append(new StringBuffer().append(vp.id)
						.append("-").toString());
				listNAME.append(new StringBuffer().append(vp.name)
						.append("-").toString());
			}
			save(1, listID.toString());
			save(2, listNAME.toString());
		}
	}

	/**
	 * Duplicates are detected by id alone; a duplicate only triggers a message and nothing is
	 * saved.
	 */
	public static void add(short id, String name) {
		if (Config.dsVP.size() > 0) {
			for (int i = 0; i < Config.dsVP.size(); i++) {
				IdNamePair vp = (IdNamePair) Config.dsVP
						.elementAt(i);
				if (vp.id == id) {
					CheatMenu.sendMessage(new StringBuffer().append(name)
							.append(" đã có trong danh sách.").toString());
					return;
				}
			}
		}

		// Records 1 and 2 are overwritten in place by save without deleting the store first.
		Config.dsVP.addElement(new IdNamePair(id, name));

		StringBuffer listID = new StringBuffer();
		StringBuffer listNAME = new StringBuffer();
		for (int i = 0; i < Config.dsVP.size(); i++) {
			IdNamePair vp = (IdNamePair) Config.dsVP
					.elementAt(i);
			listID.append(new StringBuffer().append(vp.id).append("-")
					.toString());
			listNAME.append(new StringBuffer().append(vp.name)
					.append("-").toString());
		}
		save(1, listID.toString());
		save(2, listNAME.toString());
		CheatMenu
				.sendMessage(new StringBuffer().append("Đã thêm ")
						.append(name).append(" vào d.s nhặt đồ tùy chọn.")
						.toString());
	}

	public final void loadItems() {
		String listID = load(1, "null");
		String listNAME = load(2, "null");
		// "null" is the fallback load returns when the store or a record is unreadable.
		if ((listID.equals("null")) || (listNAME.equals("null"))) {
			return;
		}
		String[] strID = split(listID, "-");
		String[] strNAME = split(listNAME, "-");
		// Names are taken by the same index as ids, so the two records must hold the same number
		// of pieces.
		for (int i = 0; i < strID.length; i++) {
			short id = Short.parseShort(strID[i]);
			Config.dsVP.addElement(new IdNamePair(id,
					strNAME[i]));
		}
	}

	
	/**
	 * Appends the separator when x does not already end with it, then collects the text between
	 * consecutive separators: "5-12-" gives ["5", "12"] and "a--b" gives ["a", "", "b"].
	 */
	public static String[] split(String x, String m) {
		Vector v = new Vector();
		String str = m;
		if (!x.endsWith(str)) {
			x = new StringBuffer(String.valueOf(x)).append(str).toString();
		}
		int pos = 0;
		for (int dau1 = x.indexOf(m); dau1 != -1; dau1 = x.indexOf(m, pos)) {
			String kq = x.substring(pos, dau1);
			v.addElement(kq);
			pos = dau1 + str.length();
		}
		String[] xx = new String[v.size()];
		v.copyInto(xx);
		return xx;
	}

	public static void deleteRecordStore(String name) {
		try {
			RecordStore.ieleteRecordStore(name);
		} catch (RecordStoreException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * setRecord needs an existing record id, so a store with fewer than index records is first
	 * padded with empty ones; in a fresh store, index 2 adds records 1 and 2 before writing record
	 * 2. Errors are swallowed, and the store is closed in finally either way.
	 */
	public static void save(int index, String data) {
		javax.microedition.rms.RecordStore rs = null;
		try {
			rs = RecordStore.ipenRecordStore("myItem", true);
			int nums = rs.getNumRecords();
			if (nums < index) {
				byte[] nbf = new byte[0];
				for (int i = 0; i < index - nums; i++) {
					rs.addRecord(nbf, 0, 0);
				}
			}
			byte[] b = data.getBytes("UTF-8");
			rs.setRecord(index, b, 0, b.length);
			b = null;
		} catch (Exception ex) {
		} finally {
			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Returns orr unchanged when the store, the record or its decoding fails.
	 */
	public static String load(int index, String orr) {
		String out = orr;
		javax.microedition.rms.RecordStore rs = null;
		try {
			rs = RecordStore.ipenRecordStore("myItem", true);
			byte[] b = rs.getRecord(index);
			out = new String(b, "UTF-8");
		} catch (Exception ex) {
		} finally {
			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (Exception e) {
				}
			}
		}
		return out;
	}

	/**
	 * Reverses the byte order and XORs each byte with the constant, of which only the low eight
	 * bits survive the byte cast.
	 */
	public static String reverseXor(byte[] in) {
		byte[] out = new byte[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = ((byte) (in[(in.length - i - 1)] ^ 0xff00ff));
		}
		return new String(out);
	}
}
