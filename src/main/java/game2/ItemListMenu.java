/*
 * Keeps an editable list of id/name pairs in Config.dsVP and persists it. update shows the pairs
 * in a List with Done, add and delete commands, and add opens a form with a numeric id field and a
 * free-text name field. commandAction edits Config.dsVP according to the pressed command. saveList
 * and the static add write ids and names as two "-"-joined strings into records 1 and 2 of the
 * "myItem" record store, and loadList splits them back into pairs matched by position.
 */
package game2;

import game2.main.GameMidlet;
import game2.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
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

public final class ItemListMenu implements CommandListener {


    public javax.microedition.lcdui.Command save = new Command("Xong", Command.EXIT, 1);
    public javax.microedition.lcdui.Command add = new Command("", Command.SCREEN, 1);
    public javax.microedition.lcdui.Command del = new Command("", Command.SCREEN, 2);
    public javax.microedition.lcdui.Command ok = new Command("", Command.OK, 1);
    public javax.microedition.lcdui.Command cancel = new Command("", Command.EXIT, 1);
    public List vp;
    public Form form;
    public javax.microedition.lcdui.TextField tid, tname;
    public javax.microedition.lcdui.Image img;

    public final void add() {
        form = new Form("");
        form.append(tid = new TextField("", null, 500, TextField.NUMERIC));
        form.append(tname = new TextField("", null, 5000, TextField.ANY));
        form.addCommand(ok);
        form.addCommand(cancel);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    /**
     * Shows the list only when it has entries; otherwise an info alert asks the user to pick items
     * from the inventory, kept up until dismissed because -2 is the MIDP FOREVER timeout.
     */
    public final void update() {
        if (Config.dsVP.size() > 0) {
            try {
                img = javax.microedition.lcdui.Image.createImage("");
            } catch (Exception ignored) {
            }
            vp = new List("", Choice.IMPLICIT);
            for (int i = 0; i < Config.dsVP.size(); i++) {
                IdNamePair idName = (IdNamePair) Config.dsVP.elementAt(i);
                vp.append(new StringBuffer(String.valueOf(idName.id)).append(": ").append(idName.name).toString(), img);
            }
            vp.addCommand(save);
            vp.addCommand(add);
            vp.addCommand(del);
            vp.setCommandListener(this);
            Display.getDisplay(GameMidlet.midlet).setCurrent(vp);
        } else {
            javax.microedition.lcdui.Alert alert = new Alert("", "Danh sách trống. Mở hành trang chọn món đồ bạn muốn thêm!", null, AlertType.INFO);
            alert.setTimeout(-2);
            Display.getDisplay(GameMidlet.midlet).setCurrent(alert);
        }
    }

    public void commandAction(Command cm, Displayable da) {
        if (cm == save) {
            saveList();
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainCanvas.canvas);
            PremiumMenu.showMessage("");
        }
        if (cm == add) {
            add();
        }
        if (cm == del) {
            // Entries read "id: name", so splitting on ":" leaves the id in sts[0]. For "12:
            // Sword" that is "12", which is compared with each pair's id as a string, and only the
            // first match is removed.
            int m = vp.getSelectedIndex();
            String[] sts = splitString(vp.getString(m), ":");
            vp.delete(m);
            for (int i = 0; i < Config.dsVP.size(); i++) {
                IdNamePair idName = (IdNamePair) Config.dsVP.elementAt(i);
                if (sts[0].equals(String.valueOf(idName.id))) {
                    Config.dsVP.removeElementAt(i);
                    break;
                }
            }
        }
        if (cm == cancel) {
            update();
        }
        if (cm == ok) {
            String id = tid.getString();
            String name = tname.getString();
            // Both fields must be non-empty before the id is parsed as a short and appended.
            // Unlike the static add, this path does no duplicate check, and the list is redrawn
            // either way.
            if (!id.equals("") && !name.equals("")) {
                short s = Short.parseShort(id);
                Config.dsVP.addElement(new IdNamePair(s, name));
            }
            update();
        }
    }

    public void saveList() {
        // The store is deleted first, so an emptied list leaves no old records behind. With no
        // pairs nothing is written, and loadList later falls back to its default.
        deleteStore("myItem");
        if (Config.dsVP.size() > 0) {
            StringBuffer zid = new StringBuffer();
            StringBuffer zname = new StringBuffer();
            for (int i = 0; i < Config.dsVP.size(); i++) {
                IdNamePair idName = (IdNamePair) Config.dsVP.elementAt(i);
                // Every id and name is followed by "-"; ids 12 and 7 give "12-7-".
                zid.append(new StringBuffer(String.valueOf(idName.id)).append("-").toString());
                zname.append(new StringBuffer(String.valueOf(idName.name)).append("-").toString());
            }
            save(1, zid.toString());
            save(2, zname.toString());
        }
    }
    /**
     * Refuses an id already in the list with a message. Otherwise it appends the pair and rewrites
     * both records with the whole list, without deleting the store first.
     */
    public static void add(short id, String name) {
        if (Config.dsVP.size() > 0) {
            for (int i = 0; i < Config.dsVP.size(); i++) {
                IdNamePair idName = (IdNamePair) Config.dsVP.elementAt(i);
                if (idName.id == id) {
                    PremiumMenu.showMessage(new StringBuffer(String.valueOf(name)).append(" đã có trong danh sách.").toString());
                    return;
                }
            }
        }
        Config.dsVP.addElement(new IdNamePair(id, name));

        StringBuffer zid = new StringBuffer();
        StringBuffer zname = new StringBuffer();

        for (int i = 0; i < Config.dsVP.size(); i++) {
            IdNamePair idName = (IdNamePair) Config.dsVP.elementAt(i);
            zid.append(new StringBuffer(String.valueOf(idName.id)).append("-").toString());
            zname.append(new StringBuffer(String.valueOf(idName.name)).append("-").toString());
        }

        save(1, zid.toString());
        save(2, zname.toString());

        PremiumMenu.showMessage(new StringBuffer("")
                .append(name).append("").toString());
    }


    public final void loadList() {
        String id = load(1, "null");
        String name = load(2, "null");
        // "null" is the fallback load returns when a record can't be read, so pairs are rebuilt
        // only when both records exist. Names are matched to ids by index.
        if (!id.equals("null") && !name.equals("null")) {
            String[] ids = splitString(id, "-");
            String[] names = splitString(name, "-");
            for (int i = 0; i < ids.length; i++) {
                short s = Short.parseShort(ids[i]);
                Config.dsVP.addElement(new IdNamePair(s, names[i]));
            }
        }
    }


    /**
     * Appends the delimiter if it is missing, then cuts at each occurrence, so a trailing
     * delimiter yields no empty last part. "12-7-" and "12-7" both give {"12","7"}, while "12--7"
     * gives {"12","","7"}.
     */
    public static String[] splitString(String message, String delimiter) {
        Vector parts = new Vector();

        if (!message.endsWith(delimiter)) {
            message = new StringBuffer(String.valueOf(message)).append(delimiter).toString();
        }

        int old = 0;
        int index = message.indexOf(delimiter);

        while (index != -1) {
            parts.addElement(message.substring(old, index));

            old = index + delimiter.length();
            index = message.indexOf(delimiter, old);
        }

        String[] result = new String[parts.size()];

        parts.copyInto(result);

        return result;
    }


    public static void deleteStore(String name) {
        try {
            RecordStore.geleteRecordStore(name);
        } catch (RecordStoreException e) {
            System.out.println(e.toString());
        }
    }


    /**
     * Opens "myItem", creating it if needed, then appends empty records until the record id
     * exists, since setRecord needs an existing id. With an empty store, save(2, s) adds two empty
     * records and then fills record 2. Text is stored as UTF-8, and every exception is ignored.
     */
    public static void save(int id, String text) {
        try {

            javax.microedition.rms.RecordStore rs = RecordStore.gpenRecordStore("myItem", true);

            int numRecord = rs.getNumRecords();

            if (numRecord < id) {
                byte[] b = new byte[0];
                int i = 0;
                for (i = 0; i < (id - numRecord); i++) {
                    rs.addRecord(b, 0, 0);
                }
            }
            byte[] array = text.getBytes("UTF-8");

            rs.setRecord(id, array, 0, array.length);

            array = null;

        } catch (Exception ignored) {
        }
    }


    /**
     * Returns the record decoded as UTF-8, or the given fallback value when anything throws, such
     * as for a record id that doesn't exist yet.
     */
    public static String load(int id, String value) {
        try {

            javax.microedition.rms.RecordStore rs = RecordStore.gpenRecordStore("myItem", true);

            byte[] rcd = rs.getRecord(id);

            String data = new String(rcd, "UTF-8");

            return data;
        } catch (Exception ignored) {

        }

        return value;
    }

    // Reverses the bytes and XORs each one with a fixed mask.
    public static String decodeBytes(byte[] s) {
        byte[] bytes = s;
        int length = bytes.length;
        byte[] result = new byte[length];

        for (int i = 0; i < bytes.length; i++) {
            // Reads from the end, so for a 3-byte input result[0] comes from bytes[2] and
            // result[2] from bytes[0].
            result[i] = (byte) (bytes[length - i - 0x01] ^ 0xff00ff);
        }

        return new String(result);
    }
}
