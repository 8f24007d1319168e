package automation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class StringTable {

    private static Vector entries;
    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new Vector();
    }

    public StringTable() {
        pDE(DE());
    }

    public String DE() {
        try {
            InputStream is = getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();
            int length = data.length;
            BotThread.cbyte = length;
            BotThread.abc();
            // every byte of the resource is stored inverted
            byte[] decoded = new byte[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (byte) (data[i] ^ 0xFF);
            }
            return new String(decoded, new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException ex) {

        }
        return null;
    }

    public void pDE(String text) {
        String separator = new String(new char[]{'|'});
        if (!text.endsWith(separator)) {
            text = new StringBuffer(String.valueOf(text)).append(separator).toString();
        }
        int start = 0;
        int end = text.indexOf(separator);
        while (end != -1) {
            entries.addElement(text.substring(start, end));
            start = end + separator.length();
            end = text.indexOf(separator, start);
        }
    }

    public static String read(int index) {
        if (index < entries.size()) {
            return (String) entries.elementAt(index);
        } else {
            return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
        }
    }

    public static void clears() {
        entries = null;
    }

}
