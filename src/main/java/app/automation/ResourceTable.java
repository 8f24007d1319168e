package app.automation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ResourceTable {
    private static Vector entries;

    public ResourceTable() {
        String raw = this.DE();
        this.pDE(raw);
    }

    // Reads the bundled string table; every byte is stored inverted (XOR 0xFF).
    public String DE() {
        try {
            InputStream is = this.getClass().getResourceAsStream(
                new String(new char[]{'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
            byte[] raw = new byte[is.available()];
            is.read(raw);
            is.close();
            int len = AutoBot.cbyte = raw.length;
            AutoBot.abc();
            byte[] key = new byte[len];
            for (int i = 0; i < len; ++i) {
                key[i] = (byte)(raw[i] ^ 255);
            }
            return new String(key, new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException e) {
            return null;
        }
    }

    // Splits the table on '|' and appends each piece to the entries.
    public void pDE(String data) {
        String delim = new String(new char[]{'|'});
        if (!data.endsWith(delim)) {
            data = new StringBuffer(String.valueOf(data)).append(delim).toString();
        }
        int start = 0;
        int end = data.indexOf(delim);
        while (end != -1) {
            entries.addElement(data.substring(start, end));
            start = end + delim.length();
            end = data.indexOf(delim, start);
        }
    }

    public static String read(int index) {
        if (index < entries.size()) {
            return (String)entries.elementAt(index);
        }
        return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void clears() {
        entries = null;
    }

    static {
        Static.regClass(46);
        ResourceTable.cinitclone();
    }

    public static void cinitclone() {
        entries = new Vector();
    }
}
