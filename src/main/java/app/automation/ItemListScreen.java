/*
 * Keeps the shared list Settings.dsVP of id/name pairs, shows it as a selectable list, and lets
 * the user add entries through a two-field form or delete the selected one. It persists the list
 * in the record store "myItem". Record 1 holds the ids, each followed by '-', and record 2 holds
 * the names, each ended by a newline. save writes one record, load reads one back, and loadAll
 * rebuilds the pairs by splitting both. Edits made through the list change dsVP in memory only,
 * until the save command runs saveAll; the static add writes to the store at once.
 */
package app.automation;

import app.automation.main.GameMidlet;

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

import app.automation.main.GameScreen;

public final class ItemListScreen implements CommandListener {
	/**
	 * Command types follow MIDP: 7 is EXIT, 1 is SCREEN and 4 is OK.
	 */
	public Command save = new Command("Xong", 7, 1);
	public Command add = new Command("", 1, 1);
	public Command del = new Command("", 1, 2);
	public Command ok = new Command("", 4, 1);
	public Command cancel = new Command("", 7, 1);
	/**
	 * Rebuilt from scratch by every update call, so its rows mirror dsVP as it was at that moment.
	 */
	public List vp;
	public Form form;
	public TextField tid;
	public TextField tname;
	public Image img;

	public final void add() {
		this.form = new Form("");
		// Constraint 2 is NUMERIC, which keeps the id field to digits so the ok handler can parse
		// it as a short.
		this.form.append(this.tid = new TextField("", null, 500, 2));
		this.form.append(this.tname = new TextField("", null, 5000, 0));
		this.form.addCommand(this.ok);
		this.form.addCommand(this.cancel);
		this.form.setCommandListener(this);
		Display.getDisplay(GameMidlet.game).setCurrent(this.form);
	}

	public final void update() {
		if (Settings.dsVP.size() > 0) {
			try {
				this.img = Image.createImage("");
			} catch (Exception e) {
			}
			// Type 3 is IMPLICIT; each row reads "id: name", e.g. "12: Sword", and the delete
			// handler parses that text back.
			this.vp = new List("", 3);
			IdNamePair pair;
			for (int i = 0; i < Settings.dsVP.size(); i++) {
				pair = (IdNamePair) Settings.dsVP.elementAt(i);
				this.vp.append(new StringBuffer(String.valueOf(pair.id)).append(": ").append(pair.name).toString(),
						this.img);
			}
			this.vp.addCommand(this.save);
			this.vp.addCommand(this.add);
			this.vp.addCommand(this.del);
			this.vp.setCommandListener(this);
			Display.getDisplay(GameMidlet.game).setCurrent(this.vp);
		} else {
			final Alert a = new Alert("",
					"Danh s\u00E1ch tr\u1ED1ng. M\u1EDF h\u00E0nh trang ch\u1ECDn m\u00F3n \u0111\u1ED3 b\u1EA1n mu\u1ED1n th\u00EAm!",
					null, AlertType.INFO);
			// -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
			a.setTimeout(-2);
			Display.getDisplay(GameMidlet.game).setCurrent((javax.microedition.lcdui.Alert) a);
		}
	}

	public void commandAction(final Command c, final Displayable d) {
		if (c == this.save) {
			this.saveAll();
			Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.canvas);
			PremiumMenu.notify("");
		}
		if (c == this.add) {
			this.add();
		}
		if (c == this.del) {
			// getSelectedIndex returns -1 when nothing is selected, hence the early return.
			final int index = this.vp.getSelectedIndex();
			if (index < 0) {
				return;
			}
			// Splitting "12: Sword" on ':' gives "12" first, which is compared with each pair's id
			// as text; only the first pair with that id is removed.
			final String[] sr = split(this.vp.getString(index), ":");
			this.vp.delete(index);
			for (int i = 0; i < Settings.dsVP.size(); ++i) {
				final IdNamePair pair = (IdNamePair) Settings.dsVP.elementAt(i);
				if (sr[0].equals(String.valueOf(pair.id))) {
					Settings.dsVP.removeElementAt(i);
					break;
				}
			}
		}
		if (c == this.cancel) {
			this.update();
		}
		if (c == this.ok) {
			final String stx1 = this.tid.getString();
			final String stx2 = this.tname.getString();
			// Both fields must be non-empty; this path appends without checking for an existing id
			// and does not write to the store.
			if (!stx1.equals("") && !stx2.equals("")) {
				final short vml1 = Short.parseShort(stx1);
				Settings.dsVP.addElement(new IdNamePair(vml1, stx2));
			}
			this.update();
		}
	}

	public void saveAll() {
		// Dropping the store first makes the rewritten records start again at id 1; with an empty
		// list the store stays deleted, and load then returns its default.
		deleteStore("myItem");
		if (Settings.dsVP.size() > 0) {
			final StringBuffer temp1 = new StringBuffer();
			final StringBuffer temp2 = new StringBuffer();
			for (int i = 0; i < Settings.dsVP.size(); ++i) {
				final IdNamePair pair = (IdNamePair) Settings.dsVP.elementAt(i);
				// For ids 12 and 34 named A and B this builds "12-34-" and "A\nB\n"; split later
				// drops the trailing separator.
				temp1.append(String.valueOf(pair.id) + "-");
				temp2.append(String.valueOf(pair.name) + "\n");
			}
			save(1, temp1.toString());
			save(2, temp2.toString());
		}
	}

	public static void add(final short id, final String name) {
		// A pair with the same id stops the call with a notice and leaves both the list and the
		// store as they were.
		if (Settings.dsVP.size() > 0) {
			for (int i = 0; i < Settings.dsVP.size(); ++i) {
				final IdNamePair pair = (IdNamePair) Settings.dsVP.elementAt(i);
				if (pair.id == id) {
					PremiumMenu.notify(String.valueOf(name) + " \u0111\u00E3 c\u00F3 trong danh s\u00E1ch.");
					return;
				}
			}
		}
		Settings.dsVP.addElement(new IdNamePair(id, name));
		// Rewrites both records from the whole list rather than appending, so records 1 and 2 stay
		// index-aligned.
		final StringBuffer temp1 = new StringBuffer();
		final StringBuffer temp2 = new StringBuffer();
		for (int j = 0; j < Settings.dsVP.size(); ++j) {
			final IdNamePair pair2 = (IdNamePair) Settings.dsVP.elementAt(j);
			temp1.append(String.valueOf(pair2.id) + "-");
			temp2.append(String.valueOf(pair2.name) + "\n");
		}
		save(1, temp1.toString());
		save(2, temp2.toString());
		PremiumMenu.notify("" + name + "");
	}

	public final void loadAll() {
		// "null" is the fallback load returns on any failure, including a missing record, so
		// either missing record skips the whole load.
		final String st1 = load(1, "null");
		final String st2 = load(2, "null");
		if (!st1.equals("null") && !st2.equals("null")) {
			final String[] sr1 = split(st1, "-");
			// a name may hold a '-', so names are kept one a line; a list saved before that has '-'
			final String[] sr2 = split(st2, st2.indexOf('\n') >= 0 ? "\n" : "-");
			// Entries are appended to whatever dsVP already holds, so a second call would list
			// every entry twice; the j-th id pairs with the j-th name.
			for (int j = 0; j < sr1.length; ++j) {
				final short vml2 = Short.parseShort(sr1[j]);
				Settings.dsVP.addElement(new IdNamePair(vml2, sr2[j]));
			}
		}
	}

	public static String[] split(String s, final String d) {
		final Vector result = new Vector();
		// Appending a missing trailing separator lets the loop emit the last piece: "5-7" becomes
		// "5-7-" and yields "5" and "7", while "5--7" yields an empty middle piece.
		if (!s.endsWith(d)) {
			s = new StringBuffer(String.valueOf(s)).append(d).toString();
		}
		int start = 0;
		for (int pos = s.indexOf(d); pos != -1; pos = s.indexOf(d, start)) {
			result.addElement(s.substring(start, pos));
			start = pos + d.length();
		}
		final String[] arr = new String[result.size()];
		result.copyInto(arr);
		return arr;
	}

	public static void deleteStore(final String storeName) {
		try {
			// A failure such as a missing store is only printed, so saveAll carries on to write.
			RecordStore.eeleteRecordStore(storeName);
		} catch (RecordStoreException rmse) {
			System.out.println(rmse.toString());
		}
	}

	public static void save(final int index, final String st) {
		try {
			final javax.microedition.rms.RecordStore lc = RecordStore.epenRecordStore("myItem", true);
			final int NumRecords = lc.getNumRecords();
			byte[] p;
			// Record ids start at 1, so writing index 2 into an empty store first adds two empty
			// records; setRecord then replaces the one at that index.
			if (NumRecords < index) {
				p = new byte[0];
				for (int i = 0; i < index - NumRecords; ++i) {
					lc.addRecord(p, 0, 0);
				}
			}
			// UTF-8 matches what load decodes; any exception is swallowed and the caller is not
			// told.
			p = st.getBytes("UTF-8");
			lc.setRecord(index, p, 0, p.length);
			lc.closeRecordStore();
			p = null;
		} catch (Exception me) {
		}
	}

	public static String load(final int vt, final String st) {
		try {
			final javax.microedition.rms.RecordStore lc = RecordStore.epenRecordStore("myItem", true);
			// When fewer than vt records exist, p is null and new String(null, ...) throws, so the
			// catch returns the default st.
			final byte[] p = lc.getNumRecords() >= vt ? lc.getRecord(vt) : null;
			lc.closeRecordStore();
			return new String(p, "UTF-8");
		} catch (Exception e) {
			return st;
		}
	}

	public static String reverseXorDecode(final byte[] bytes) {
		// Walks the input from the end: result[i] is data[length-1-i] XOR 0xff00ff, and the byte
		// cast keeps only the low 8 bits, which flips every bit; {0x01, 0x02} becomes {0xFD,
		// 0xFE}.
		final byte[] data = bytes;
		final byte[] result = new byte[data.length];
		for (int i = 0; i < bytes.length; i++) {
			final byte b = data[data.length - i - 1];
			final int b2 = 0xff00ff;
			final int j = b ^ b2;
			result[i] = (byte) j;
		}
		return new String(result);
	}
}
