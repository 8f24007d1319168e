package automation;

import automation.main.GameMidlet;
import automation.main.MainScreen;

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

public final class FavoriteItemMenu implements CommandListener {
	public Form f;
	public Command save = new Command("Xong", 7, 1);
	public Command add = new Command("", 1, 1);
	public Command del = new Command("", 1, 2);
	public TextField tid;
	public TextField tname;
	public Command ok = new Command("", Command.OK, 1);
	public Command cancel = new Command("", 7, 1);
	public List vp;
	public Image img;

	public final void add() {
		this.f = new Form("");
		this.f.append(this.tid = new TextField("", (String) null, 500, TextField.NUMERIC));
		this.f.append(this.tname = new TextField("", (String) null, 5000, TextField.ANY));
		this.f.addCommand(this.ok);
		this.f.addCommand(this.cancel);
		this.f.setCommandListener(this);
		Display.getDisplay(GameMidlet.game).setCurrent(this.f);
	}

	public final void update() {
		if (AutoSettings.itemRecords.size() > 0) {
			try {
				this.img = Image.createImage("");
			} catch (Exception e) {
			}

			this.vp = new List("", List.IMPLICIT);

			for (int i = 0; i < AutoSettings.itemRecords.size(); ++i) {
				NamedRecord record = (NamedRecord) AutoSettings.itemRecords.elementAt(i);
				this.vp.append(record.id + ": " + record.name, this.img);
			}

			this.vp.addCommand(this.save);
			this.vp.addCommand(this.add);
			this.vp.addCommand(this.del);
			this.vp.setCommandListener(this);
			Display.getDisplay(GameMidlet.game).setCurrent(this.vp);
		} else {
			Alert alert;
			(alert = new Alert("", "Danh sách trống. Mở hành trang chọn món đồ bạn muốn thêm!", null,
					AlertType.INFO)).setTimeout(-2);
			Display.getDisplay(GameMidlet.game).setCurrent(alert);
		}

	}

	public void commandAction(Command cm, Displayable da) {
		if (cm == this.save) {
			this.saveAll();
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.instance);
			PremiumMenu.showMessage("");
		}

		if (cm == this.add) {
			this.add();
		}

		if (cm == this.del) {
			int m = this.vp.getSelectedIndex();
			String[] sts = split(this.vp.getString(m), ":");
			this.vp.delete(m);

			for (int i = 0; i < AutoSettings.itemRecords.size(); ++i) {
				NamedRecord record;
				if (sts[0].equals(String.valueOf((record = (NamedRecord) AutoSettings.itemRecords
						.elementAt(i)).id))) {
					AutoSettings.itemRecords.removeElementAt(i);
					break;
				}
			}
		}

		if (cm == this.cancel) {
			this.update();
		}

		if (cm == this.ok) {
			String id;
			if (!(id = this.tid.getString()).equals("") && !this.tname.getString().equals("")) {
				short s = Short.parseShort(id);
				AutoSettings.itemRecords.addElement(new NamedRecord(s, this.tname.getString()));
			}

			this.update();
		}

	}

	public void saveAll() {
		deleteStore("myItem");
		if (AutoSettings.itemRecords.size() > 0) {
			StringBuffer zid = new StringBuffer("");
			StringBuffer zname = new StringBuffer("");

			for (int i = 0; i < AutoSettings.itemRecords.size(); ++i) {
				NamedRecord record = (NamedRecord) AutoSettings.itemRecords.elementAt(i);
				zid.append(record.id + "-");
				zname.append(record.name + "-");
			}

			save(1, zid.toString());
			save(2, zname.toString());
		}

	}

	public static void add(short id, String name) {
		if (AutoSettings.itemRecords.size() > 0) {
			for (int i = 0; i < AutoSettings.itemRecords.size(); ++i) {
				if (((NamedRecord) AutoSettings.itemRecords.elementAt(i)).id == id) {
					PremiumMenu.showMessage(name + " đã có trong danh sách.");
					return;
				}
			}
		}

		AutoSettings.itemRecords.addElement(new NamedRecord(id, name));
		StringBuffer zid = new StringBuffer("");
		StringBuffer zname = new StringBuffer("");

		for (int i = 0; i < AutoSettings.itemRecords.size(); ++i) {
			NamedRecord record = (NamedRecord) AutoSettings.itemRecords.elementAt(i);
			zid.append(record.id + "-");
			zname.append(record.name + "-");
		}

		save(1, zid.toString());
		save(2, zname.toString());
		PremiumMenu.showMessage("" + name + "");
	}

	public final void loadAll() {
		String id = load(1, "null");
		String name = load(2, "null");
		if (id.equals("null") || name.equals("null")) {
			return;
		}

		String[] ids = split(id, "-");
		String[] names = split(name, "-");

		for (int i = 0; i < ids.length; ++i) {
			short s = Short.parseShort(ids[i]);
			AutoSettings.itemRecords.addElement(new NamedRecord(s, names[i]));
		}

	}

	public static String[] split(String text, String separator) {
		Vector parts = new Vector();
		String sep = separator;
		if (!text.endsWith(separator)) {
			text = text + separator;
		}

		int start = 0;
		for (int end = text.indexOf(sep); end != -1; end = text.indexOf(sep, start)) {
			parts.addElement(text.substring(start, end));
			start = end + sep.length();
		}

		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	public static void deleteStore(String name) {
		try {
			RecordStore.heleteRecordStore(name);
		} catch (RecordStoreException e) {
			System.out.println(e.toString());
		}

	}

	public static void save(int id, String text) {
		try {
			javax.microedition.rms.RecordStore record = RecordStore.hpenRecordStore("myItem", true);
			int num = record.getNumRecords();
			if (num < id) {
				byte[] empty = new byte[0];

				for (int i = 0; i < id - num; ++i) {
					record.addRecord(empty, 0, 0);
				}
			}

			byte[] data = text.getBytes("UTF-8");
			record.setRecord(id, data, 0, data.length);
			data = null;
		} catch (Exception e) {
		}

	}

	public static String load(int id, String fallback) {
		try {
			javax.microedition.rms.RecordStore record = RecordStore.hpenRecordStore("myItem", true);
			byte[] data = record.getRecord(id);
			return new String(data, "UTF-8");
		} catch (Exception e) {
			return fallback;
		}
	}

	// Reverses the byte order and XORs each byte with the low byte of 0xff00ff
	public static String unscramble(byte[] bytes) {
		byte[] result = new byte[bytes.length];

		for (int i = 0; i < bytes.length; ++i) {
			result[i] = (byte)(bytes[bytes.length - i - 1] ^ 0xff00ff);
		}

		return new String(result);
	}
}
