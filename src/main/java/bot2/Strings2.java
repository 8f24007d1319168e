package bot2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class Strings2 {

    private static Vector entries;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new Vector();
    }

    public Strings2() {
        pDE(DE());
    }

    // the resource is stored with every byte inverted (XOR 0xFF)
    public String DE() {
        try {
            InputStream is = this.getClass().getResourceAsStream(
                    new String(new char[]{
                '/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'
            }));
            byte[] raw = new byte[is.available()];
            is.read(raw);
            is.close();
            int length = Util.cbyte = raw.length;
            Util.refreshWatchdog();
            byte[] decoded = new byte[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (byte) (raw[i] ^ 0xFF);
            }
            return new String(decoded, new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException e) {
            return null;
        }
    }

    public void pDE(String text) {
        String separator = new String(new char[]{'|'});
        if (!text.endsWith(separator)) {
            text = new StringBuffer(String.valueOf(text)).append(separator).toString();
        }
        int start = 0;
        int next = text.indexOf(separator);
        while (next != -1) {
            entries.addElement(text.substring(start, next));
            start = next + separator.length();
            next = text.indexOf(separator, start);
        }
    }

    public static String read(int i) {
        if (i < entries.size()) {
            return (String) entries.elementAt(i);
        }
        return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void clears() {
        entries = null;
    }
}
