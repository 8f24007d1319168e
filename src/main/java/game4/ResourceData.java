package game4;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ResourceData {

    private static Vector entries;

    static 
    {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone()
    {
        entries = new Vector();
    }

	public ResourceData() {
		String raw = this.DE();
		this.pDE(raw);
	}

	/**
	 * Reads the bundled resource and returns its decoded content
	 */
	public String DE() {
		try {
			String resPath = new String(new char[]{'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'});
			InputStream is = this.getClass().getResourceAsStream(resPath);
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			AutoBot.cbyte = buffer.length;
			AutoBot.abc();
			byte[] decoded = new byte[buffer.length];
			for (int i = 0; i < decoded.length; ++i) {
				decoded[i] = (byte)(buffer[i] ^ 0xFF);
			}
			return new String(decoded, new String(new char[]{'U', 'T', 'F', '-', '8'}));
		} catch (IOException ioe) {
			return null;
		} 
	}

	/**
	 * Parses decoded string into static entries
	 */
	public void pDE(String raw) {
		String delim = new String(new char[]{'|'});
		if (!raw.endsWith(delim)) {
			raw = new StringBuffer(String.valueOf(raw)).append(delim).toString();
		}
		int start = 0;
		int idx = raw.indexOf(delim);
		while (idx != -1) {
			entries.addElement(raw.substring(start, idx));
			start = idx + delim.length();
			idx = raw.indexOf(delim, start);
		}
	}

	/**
	 * Returns the i-th entry as String
	 */
	public static String read(final int index) {
		if (index < entries.size()) {
			return (String) entries.elementAt(index);
		}
		return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
	}

	/**
	 * Clears static entries
	 */
	public static void clears() {
		entries = null;
	}
}
