/*
 * Loads a bundled resource, flips every byte by XOR with 0xFF, decodes the result as UTF-8 and
 * splits it on '|' into a static list that read(int) serves by position. Before any constructor
 * has run, the list is empty and read returns its fallback text. After clears(), the list is null
 * and read throws NullPointerException.
 */
package game2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ConfigReader 
{
    static 
	{
		Static.regClass(46);
		cinitclone();
	}
	public static void cinitclone()
	{
	    entries = new Vector();
	}
	
    public ConfigReader() {
        String content = readResource();
        parseEntries(content);
    }

    public String readResource() {
        try {
            InputStream is = getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
            // The buffer is sized from available() and filled by a single read(), so the whole
            // resource is taken from that one call.
            byte[] buf = new byte[is.available()];
            is.read(buf);
            is.close();
            // The raw byte count is stored in BotThread.cbyte before BotThread.markAlarm runs.
            int len = BotThread.cbyte = buf.length;
            BotThread.markAlarm();
            byte[] decoded = new byte[len];
            for (int i = 0; i < len; i++) {
                decoded[i] = (byte) (buf[i] ^ 0xFF);
            }
            return new String(decoded, new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException e) {
            return null;
        }
    }

    public void parseEntries(String content) {
        String delimiter = new String(new char[]{'|'});
        // A trailing delimiter is added so the last entry is also terminated. For example, "a|b"
        // becomes "a|b|" and yields "a" and "b". Text between two adjacent delimiters becomes an
        // empty entry.
        if (!content.endsWith(delimiter)) {
            content = new StringBuffer(String.valueOf(content)).append(delimiter).toString();
        }
        int start = 0;
        int end = content.indexOf(delimiter);
        while (end != -1) {
            entries.addElement(content.substring(start, end));
            start = end + delimiter.length();
            end = content.indexOf(delimiter, start);
        }
    }

    public static String read(int index) {
        if (index < entries.size()) {
            return (String) entries.elementAt(index);
        }
        return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void clears() {
        entries = null;
    }

    private static Vector entries;
}
