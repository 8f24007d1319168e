package game3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads and parses configuration from a pipe-delimited resource file.
 */
public class ConfigReader {

    private static Vector entries;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new Vector();
    }

    /**
     * Loads configuration entries from the resource file at construction time.
     */
    public ConfigReader() {
        String content = DE();
        pDE(content);
    }

    /**
     * Reads the raw configuration bytes from the classpath resource and
     * performs an inverted-byte decode pass before constructing the string.
     */
    public String DE() {
        try {
            InputStream is = this.getClass().getResourceAsStream(new String(new char[] {'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();

            int len = data.length;
            AutoBot.cbyte = len;
            AutoBot.abc();

            byte[] decoded = new byte[len];
            for (int i = 0; i < len; i++) {
                decoded[i] = (byte) (data[i] ^ 0xFF);
            }
            return new String(decoded, new String(new char[] {'U', 'T', 'F', '-', '8'}));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Tokenizes the raw content on the pipe delimiter and stores each token.
     */
    public void pDE(String x) {
        String delimiter = new String(new char[] {'|'});
        if (!x.endsWith(delimiter)) {
            x = new StringBuffer(String.valueOf(x)).append(delimiter).toString();
        }

        int start = 0;
        int end = x.indexOf(delimiter);
        while (end != -1) {
            String entry = x.substring(start, end);
            entries.addElement(entry);
            start = end + delimiter.length();
            end = x.indexOf(delimiter, start);
        }
    }

    public static String read(int index) {
        if (index < entries.size()) {
            return (String) entries.elementAt(index);
        } else {
            return new String(new char[] {'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
        }
    }

    public static void clears() {
        entries = null;
    }
}
