/*
 * Keeps a user's list of items in Settings.dsVP, each entry a short id and a name, and shows it
 * through lcdui screens. update draws the list, add opens a form for a new entry, and
 * commandAction handles saving, adding, deleting and confirming. The list is stored in the
 * "myItem" record store as two records: record 1 holds the ids, each followed by "-", and record 2
 * holds the names one per line. saveList and the static add write these records, and loadList
 * reads them back into dsVP.
 */
package bot2;

import bot2.main.GameMidlet;
import bot2.main.GameScreen;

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

public final class MyItemList implements CommandListener {

    public List vp;
    public Image img;
    public Form f;
    public TextField tid;
    public TextField tname;
    /**
     * save confirms the whole list; add and del act on the list screen, while ok and cancel act on
     * the new-entry form.
     */
    public Command save = new Command("Xong", Command.EXIT, 1);
    public Command add = new Command("", Command.SCREEN, 1);
    public Command del = new Command("", Command.SCREEN, 2);
    public Command ok = new Command("", Command.OK, 1);
    public Command cancel = new Command("", Command.EXIT, 1);

    public final void add() {
      this.f = new Form("");
      // The id field accepts only digits, but its 500-character limit allows numbers beyond the
      // short range that commandAction parses the text into.
      f.append(tid = new TextField("", null, 500, TextField.NUMERIC));
      f.append(tname = new TextField("", null, 5000, TextField.ANY));
      f.addCommand(this.ok);
      f.addCommand(this.cancel);
      f.setCommandListener(this);
	  Display.getDisplay(GameMidlet.instance).setCurrent(f);
    }
	
	public final void update() {
        // With dsVP empty, an alert is shown instead of the list.
        if (Settings.dsVP.size() > 0) {
            try {
                // A failure to load the image is ignored, and img keeps its previous value, which
                // may be null.
                img = Image.createImage("");
            } catch (Exception ex) {
            }
            this.vp = new List("", List.IMPLICIT);
            for (int i = 0; i < Settings.dsVP.size(); ++i) {
                ItemEntry entry_2 = (ItemEntry) Settings.dsVP.elementAt(i);
                // Each row reads "id: name", e.g. "12: Sword"; the delete path takes the text
                // before the first ':' as the id.
                this.vp.append(new StringBuffer().append(entry_2.id).append(": ").append(entry_2.name).toString(), img);
            }
            this.vp.addCommand(save);
            this.vp.addCommand(add);
            this.vp.addCommand(del);
            this.vp.setCommandListener(this);
            Display.getDisplay(GameMidlet.instance).setCurrent(vp);
        } else {
            Alert al = new Alert("", "Danh sách trống. Mở hành trang chọn món đồ bạn muốn thêm!", null, AlertType.INFO);
            al.setTimeout(-2);
            Display.getDisplay(GameMidlet.instance).setCurrent(al);
        }
    }

    /**
     * These are separate ifs rather than else-ifs, but each command is a distinct object, so at
     * most one branch matches per call.
     */
    public void commandAction(Command cm, Displayable da) {
        if (cm == save) {
            saveList();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
			Notifier.showMessage("");
        }
        if (cm == add) {
            add();
        }
		if (cm == del) {
            int index = vp.getSelectedIndex();
            if (index < 0) {
                return;
            }
			// For the row "12: Sword", words[0] is "12", which is compared with each entry's id as
			// text; only the first entry with that id is removed.
			String[] words = splitString(vp.getString(index), ":");
			vp.delete(index);
			for (int i = 0; i < Settings.dsVP.size(); ++i) {
                ItemEntry entry_2 = (ItemEntry) Settings.dsVP.elementAt(i);
                if (words[0].equals(String.valueOf(entry_2.id))) {
					Settings.dsVP.removeElementAt(i);
					return;
				}
			}
        }
		if (cm == cancel) {
           update();
        }
        if (cm == ok) {
            String id = tid.getString();
            String _tname = tname.getString();
            // Both fields must be non-empty. The entry is appended without checking for an
            // existing id, and update redraws the list either way.
            if (!id.equals("") && !_tname.equals("")) {
            	// A value outside -32768..32767, e.g. "40000", makes parseShort throw
            	// NumberFormatException, which is not caught here.
            	short i = Short.parseShort(id);
            	Settings.dsVP.addElement(new ItemEntry(i, _tname));
            }
            update();
        }
    }
	
	/**
	 * The store is deleted first, so saving an empty list leaves no records, and a later loadList
	 * finds nothing.
	 */
	public void saveList() {
		MyItemList.deleteRecordStore("myItem");
		if (Settings.dsVP.size() > 0) {
			StringBuffer id = new StringBuffer();
			StringBuffer name = new StringBuffer();
			for (int i = 0; i < Settings.dsVP.size(); ++i) {
                ItemEntry entry_2 = (ItemEntry) Settings.dsVP.elementAt(i);
                // For ids 3 and 7 named "A" and "B", record 1 becomes "3-7-" and record 2 becomes
                // "A\nB\n".
                id.append(new StringBuffer(String.valueOf(entry_2.id)).append("-").toString());
				name.append(new StringBuffer(String.valueOf(entry_2.name)).append("\n").toString());
            }
			MyItemList.save(1, id.toString());
			MyItemList.save(2, name.toString());
		}
	}
	
	/**
	 * If the id is already in dsVP, this only shows a message. Otherwise the entry is appended and
	 * both records are rewritten from the whole list.
	 */
	public static void add(short id, String name) {
		if (Settings.dsVP.size() > 0) {
			for (int i = 0; i < Settings.dsVP.size(); ++i) {
				ItemEntry entry_2 = (ItemEntry) Settings.dsVP.elementAt(i);
				if(entry_2.id == id) {
					Notifier.showMessage(new StringBuffer(String.valueOf(name)).append(" đã có trong danh sách.").toString());
					return;
				}
			}
		}
		Settings.dsVP.addElement(new ItemEntry(id, name));
		StringBuffer id_2 = new StringBuffer();
		StringBuffer name_2 = new StringBuffer();
		for (int i = 0; i < Settings.dsVP.size(); ++i) {
			ItemEntry entry_2 = (ItemEntry) Settings.dsVP.elementAt(i);
			id_2.append(new StringBuffer(String.valueOf(entry_2.id)).append("-").toString());
			name_2.append(new StringBuffer(String.valueOf(entry_2.name)).append("\n").toString());
		}
		MyItemList.save(1, id_2.toString());
		MyItemList.save(2, name_2.toString());
		Notifier.showMessage(new StringBuffer("").append(name).append("").toString());
	}

	public final void loadList() {
		// "null" is the fallback when a record is missing or unreadable, and either fallback stops
		// loading.
		String id = load(1, "null");
		String name = load(2, "null");
		if (id.equals("null") || name.equals("null")) return;
		String[] split_id = splitString(id, "-");
		// a name may hold a '-', so names are kept one a line; a list saved before that has '-'
		String[] split_name = splitString(name, name.indexOf('\n') >= 0 ? "\n" : "-");
		for(int i = 0; i < split_id.length; i++) {
			// Names are matched to ids by position, so "3-7-" with "A\nB\n" yields (3, "A") and
			// (7, "B"). Entries are appended to whatever dsVP already holds.
			short i_2 = Short.parseShort(split_id[i]);
			Settings.dsVP.addElement(new ItemEntry(i_2, split_name[i]));
		}
	}
	
	/**
	 * Appends delim when it is absent and then cuts at each occurrence, so a trailing delimiter
	 * gives no empty last piece: "3-7-" and "3-7" both give {"3","7"}, and "" gives {""}.
	 */
	public static String[] splitString(String s, String delim) {
        Vector<String> v = new Vector<>();
        if (!s.endsWith(delim)) {
            s += delim;
        }
        int sPos;
        int posi = 0;
        while ((sPos = s.indexOf(delim, posi)) != -1) {
            v.addElement(s.substring(posi, sPos));
            posi = sPos + delim.length();
        }
        String[] sp = new String[v.size()];
        v.copyInto(sp);
        return sp;
    }
	
	/**
	 * Failures such as a missing store are printed and otherwise ignored.
	 */
	public static void deleteRecordStore(String name) {
        try {
            RecordStore.beleteRecordStore(name);
        } catch (RecordStoreException exception) {
            System.out.println(exception.toString());
        }
    }
	
	/**
	 * Record ids start at 1, so empty records are added until id index exists before setRecord
	 * overwrites it; saving index 2 into an empty store first adds two empty records. Any
	 * exception is swallowed, so a failed save is silent.
	 */
	public static void save(int index, final String data) {
		try {
			javax.microedition.rms.RecordStore rs = RecordStore.bpenRecordStore("myItem", true);
			int numRecords = rs.getNumRecords();
			byte[] buffer;
			// Pad with empty records up to the requested index
			if (numRecords < index) {
				buffer = new byte[0];
				final int n = index - numRecords;
				for (int i = 0; i < n; ++i) {
					rs.addRecord(buffer, 0, 0);
				}
			}
			buffer = data.getBytes("UTF-8");
			rs.setRecord(index, buffer, 0, buffer.length);
			rs.closeRecordStore();
			buffer = null;
		}
		catch (Exception ex) {
		}
	}
	
	/**
	 * If the store has fewer than index records, bdt is null and the String constructor throws.
	 * The catch then returns defaultString, as it does for any other failure.
	 */
	public static String load(final int index, final String defaultString) {
		try {
			final javax.microedition.rms.RecordStore rs = RecordStore.bpenRecordStore("myItem", true);
			final byte[] bdt = rs.getNumRecords() >= index ? rs.getRecord(index) : null;
			rs.closeRecordStore();
			final String s = new String(bdt, "UTF-8");
			return s;
		}
		catch (Exception ex) {
			return defaultString;
		}
	}
	
    // Reverses the bytes and XORs each one
    public static String xorDecode(byte[] b) {
        byte[] b1 = b;
        int len = b1.length;
        byte[] out = new byte[len];
        for (int i = 0; i < b1.length; i++) {
            // Only the low byte of the XOR survives the cast, and 0xFF00FF has 0xFF there, so each
            // byte is inverted: {0x01, 0x02} becomes {0xFD, 0xFE}.
            out[i] = (byte) (b1[(len - i - 1)] ^ 0xFF00FF);
        }
        return new String(out);
    }
}
