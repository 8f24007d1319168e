package bot3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ConfigLoader {
    private static Vector entries;
    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new Vector();
    }
    public ConfigLoader() { pDE(DE()); }

    public String DE() {
        try {
            InputStream inputStream = this.getClass().getResourceAsStream(new String(new char[]{'/','x','1','/','W','a','p','V','i','p','.','P','r','o'}));
            byte[] bytes = new byte[inputStream.available()]; inputStream.read( bytes );
            inputStream.close();
            int bn = AutoBot.cbyte = bytes.length;
            AutoBot.abc();


            byte[] b2 = new byte[bn];

            // each byte of the resource is stored inverted
            for (int i = 0; i < bn; i++)
                b2[i] = (byte) (bytes[i] ^ 0xff);

            return new String(b2, new String(new char[]{'U','T','F','-','8'}));
        } catch (IOException ioe) { return null; } }
    public void pDE(String input) {
        String sec = new String(new char[]{'|'});
        if (!input.endsWith(sec)) input = input + sec;
        int position = 0, pos2 = input.indexOf(sec);
        while (pos2 != -1) {
            entries.addElement(input.substring(position, pos2));
            position = pos2 + sec.length();
            pos2 = input.indexOf(sec, position); } }
    public static String read(int index) {
        if (index < entries.size()) return (String) entries.elementAt(index);
        return new String(new char[]{'E','r','r','o','r',' ','R','e','a','d'}); }
    public static void clears() { entries = null; } }
