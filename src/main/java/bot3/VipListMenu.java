/*
 * Edits the list GameActions.dsVP of item entries, each an id and a name. It uses a List screen
 * with add and delete commands, plus a small form for typing a new entry. Both saveList and the
 * static add write the list to the record store "myItem": record 1 holds the ids, each followed by
 * '-', and record 2 holds the names, each followed by a newline. loadList reads the two records
 * back and appends the entries to dsVP.
 */
package bot3;

import bot3.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

public final class VipListMenu implements CommandListener {

    public Command save = new Command("Xong", Command.EXIT, 1);
    public Command add = new Command("", Command.SCREEN, 1);
    public Command del = new Command("", Command.SCREEN, 2);
    public Command ok = new Command("", Command.OK, 1);
    public Command cancel = new Command("", Command.EXIT, 1);
    public List vp;
    public Form f;
    public TextField tid, tname;
    public Image img;

    /**
     * Builds a fresh entry form each time. The ok command reads its two fields and cancel goes
     * back to the list.
     */
    public final void add() {
        f = new Form("");
        f.append(tid = new TextField("", null, 500, TextField.NUMERIC));
        f.append(tname = new TextField("", null, 5000, TextField.ANY));
        f.addCommand(ok);
        f.addCommand(cancel);
        f.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(f);
    }

    public final void update() {
        // Rebuilds the List on every call from the current dsVP. Each row reads "id: name", and
        // the delete command relies on that layout.
        if (GameActions.dsVP.size() > 0) {
            try {
                // A failed image load is ignored and img keeps its old value, which is null at
                // first.
                img = Image.createImage("");
            } catch (Exception e) {
            }
            vp = new List("", List.IMPLICIT);
            for (int i = 0; i < GameActions.dsVP.size(); i++) {
                ItemEntry e = (ItemEntry) GameActions.dsVP.elementAt(i);
                vp.append(e.id + ": " + e.name, img);
            }
            vp.addCommand(save);
            vp.addCommand(add);
            vp.addCommand(del);
            vp.setCommandListener(this);
            Display.getDisplay(GameMidlet.instance).setCurrent(vp);
        } else {
            // With an empty list an alert is shown instead, and it stays until dismissed.
            Alert alert = new Alert("", "Danh sách trống. Mở hành trang chọn món đồ bạn muốn thêm!", null, AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);
            Display.getDisplay(GameMidlet.instance).setCurrent(alert);
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == save) {
            // Only the save command writes to storage; deletes and additions made on this screen
            // live in memory until then.
            saveList();
            Display.getDisplay(GameMidlet.instance).setCurrent(bot3.main.GameScreens.mainScreen);
            PremiumMenu.showMessage("");
        }
        if (c == add) {
            this.add();
        }
        if (c == del) {
            int index = vp.getSelectedIndex();
            if (index < 0) {
                return;
            }
            // Splitting the row on ':' leaves the id digits in sp[0]. For example, "12: Ngọc"
            // gives "12", which is matched against each entry's id.
            String[] sp = splitString(vp.getString(index), ":");
            vp.delete(index);
            for (int i = 0; i < GameActions.dsVP.size(); i++) {
                ItemEntry e = (ItemEntry) GameActions.dsVP.elementAt(i);
                // Removes only the first entry with that id and returns.
                if (sp[0].equals(String.valueOf(e.id))) {
                    GameActions.dsVP.removeElementAt(i);
                    return;
                }
            }
        }
        if (c == cancel) {
            // Goes back to the list; if the list is empty this shows the alert.
            update();
        }
        if (c == ok) {
            String idStr = tid.getString();
            String nameStr = tname.getString();
            // An entry is added only when both fields have text; either way the list screen is
            // shown again.
            if (!idStr.equals("") && !nameStr.equals("")) {
                final short id = Short.parseShort(idStr);
                final String name = nameStr;
                GameActions.dsVP.addElement(new ItemEntry(id, name));
            }
            update();
        }
    }

    public void saveList() {
        // Deleting the store first clears earlier records. An empty list therefore leaves no
        // records, and a later loadList finds nothing.
        deleteStore("myItem");
        if (GameActions.dsVP.size() > 0) {
            StringBuffer id = new StringBuffer();
            StringBuffer name = new StringBuffer();
            for (int i = 0; i < GameActions.dsVP.size(); i++) {
                ItemEntry e = (ItemEntry) GameActions.dsVP.elementAt(i);
                id.append(e.id + "-");
                name.append(e.name + "\n");
            }
            save(1, id.toString());
            save(2, name.toString());
        }
    }

    /**
     * Refuses an id that is already listed, with a message. Otherwise it appends the entry and
     * writes the whole list to storage at once, without waiting for the save command.
     */
    public static void add(short itemId, String itemName) {
        if (GameActions.dsVP.size() > 0) {
            for (int i = 0; i < GameActions.dsVP.size(); i++) {
                ItemEntry e = (ItemEntry) GameActions.dsVP.elementAt(i);
                if (e.id == itemId) {
                    PremiumMenu.showMessage(itemName + " đã có trong danh sách.");
                    return;
                }
            }
        }
        GameActions.dsVP.addElement(new ItemEntry(itemId, itemName));
        StringBuffer id = new StringBuffer();
        StringBuffer name = new StringBuffer();
        for (int i = 0; i < GameActions.dsVP.size(); i++) {
            ItemEntry e = (ItemEntry) GameActions.dsVP.elementAt(i);
            id.append(e.id + "-");
            name.append(e.name + "\n");
        }
        VipListMenu.save(1, id.toString());
        VipListMenu.save(2, name.toString());
        PremiumMenu.showMessage(""+itemName+"");
    }

    /**
     * Needs both records. If either read fails, load returns "null" and nothing is added.
     */
    public final void loadList() {
        String id = load(1, "null");
        String name = load(2, "null");
        if (id.equals("null") || name.equals("null")) {
            return;
        }
        // The ids are kept in record 1 with a '-' after each. For example, "3-7-" gives ["3","7"].
        String[] itemId = splitString(id, "-");
        // a name may hold a '-', so names are kept one a line; a list saved before that has '-'
        String[] itemName = splitString(name, name.indexOf('\n') >= 0 ? "\n" : "-");
        // Entries are appended to whatever dsVP already holds, paired by position with the names.
        for (int i = 0; i < itemId.length; i++) {
            final short itemid = Short.parseShort(itemId[i]);
            final String itemname = itemName[i];
            GameActions.dsVP.addElement(new ItemEntry(itemid, itemname));
        }
    }

    public static String[] splitString(String theString, String delimiter) {
        Vector elements = new Vector();
        String delim = delimiter;
        if (!theString.endsWith(delim)) {
            theString = theString + delim;
        }
        for (int start = 0, stop = theString.indexOf(delim);
                stop != -1; stop = theString.indexOf(delim, start)) {
            elements.addElement(theString.substring(start, stop));
            start = stop + delim.length();
        }
        String[] split = new String[elements.size()];
        elements.copyInto(split);
        return split;
    }

    /**
     * A missing store makes deleteRecordStore throw; the exception is printed and otherwise
     * ignored.
     */
    public static void deleteStore(String store) {
        try {
            javax.microedition.rms.RecordStore.deleteRecordStore(store);
        } catch (javax.microedition.rms.RecordStoreException rse) {
            System.out.println(rse.toString());
        }
    }

    /**
     * Pads the store with empty records until the index exists, then overwrites that record with
     * the UTF-8 bytes. For example, save(2, s) on an empty store adds two records and writes
     * record 2. Any exception is swallowed.
     */
    public static void save(int index, String data) {
        try {
            javax.microedition.rms.RecordStore store = javax.microedition.rms.RecordStore.openRecordStore("myItem", true);
            int count = store.getNumRecords();
            if (count < index) {
                byte[] def = new byte[0];
                int missing = index - count;
                for (int i = 0; i < missing; ++i) {
                    store.addRecord(def, 0, 0);
                }
            }
            byte[] bdt = data.getBytes("UTF-8");
            store.setRecord(index, bdt, 0, bdt.length);
            store.closeRecordStore();
            bdt = null;
        } catch (Exception ex) {
        }
    }

    /**
     * A record past the end gives null bytes, and so does an empty one, since MIDP getRecord
     * returns null for a record with no data. Building the string then throws, and def is
     * returned.
     */
    public static String load(int index, String def) {
        try {
            javax.microedition.rms.RecordStore store = javax.microedition.rms.RecordStore.openRecordStore("myItem", true);
            byte[] bdt = store.getNumRecords() >= index ? store.getRecord(index) : null;
            store.closeRecordStore();
            return new String(bdt, "UTF-8");
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Reverses the byte order and XORs each byte with 0xFF, since the byte cast keeps only the low
     * 8 bits of the constant. For example, input bytes {0x01, 0x02} become {0xFD, 0xFE}.
     */
    public static String xorDecode(byte[] b) {
        byte[] re = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            re[i] = (byte) (b[b.length - i - 1] ^ 0x00FF00FF);
        }
        return new String(re);
    }
}
