package app.cheat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ResourceList {
    private static Vector entries;

    public static void cinitclone() {
        entries = new Vector();
    }



    public ResourceList() {
        String data = this.DE();
        this.pDE(data);
    }
    public String DE() {
        try {
            InputStream is = this.getClass().getResourceAsStream(new String(new char[] {'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            int len = AutoPlayer.cbyte = buffer.length;
            AutoPlayer.abc();

            // the resource is stored with every byte inverted
            byte[] decoded = new byte[len];
            for(int i = 0; i < len; i++) {
                decoded[i] = (byte)(buffer[i] ^ 0xFF);
            }

            return new String(decoded, new String(new char[] {'U', 'T', 'F', '-', '8'}));
        } catch(IOException e) {
            return null;
        }
    }



    public void pDE(String data) {
        String delimiter = new String(new char[] {'|'});
        if (!data.endsWith(delimiter)) {
            data = data + delimiter;
        }
        int start = 0;
        int pos = data.indexOf(delimiter);
        while(pos != -1) {
            entries.addElement(data.substring(start, pos));
            start = pos + delimiter.length();
            pos = data.indexOf(delimiter, start);
        }
    }



    public static String read(int index) {
        if (index < entries.size()) {
            return (String)entries.elementAt(index);
        }
        return new String(new char[] {'E','r','r','o','r',' ','R','e','a','d'});
    }

    public static void clears() {
        entries = null;
    }

    static {Static.regClass(46);
cinitclone();}
}
