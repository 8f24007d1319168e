/*
 * Shows a form of 19 checkboxes that mirror the static flags AutoMenu.b0 to b18. The settings are
 * kept in the record store "ItemWapVip", with record n holding the text "true" or "false" for flag
 * b(n-1). The constructor loads the stored flags first. update copies the flags into the
 * checkboxes and shows the form, and the save command copies them back and persists them. The
 * class also draws guide lines from the player to mobs and targets over the map, splits strings on
 * a delimiter, and sets a trial flag from an application-property comparison.
 */
package bot3;

import bot3.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class ItemSettingsMenu implements CommandListener {

    /**
     * The form built once per instance; update and commandAction switch the display to and from
     * it.
     */
    public final Form fr;
    public Command save, cancel;
    /**
     * Static, so each new instance replaces it, and update and commandAction always work on the
     * most recently built group.
     */
    public static ChoiceGroup cg;
    public String[] str = {"", "", "",
        "", "", "",
        "", "", "",
        "", "", "",
        "", "", "",
        "", "", "",
        "",};
    /**
     * Nineteen image slots, one per entry of str; the ChoiceGroup takes both arrays, so their
     * lengths must match.
     */
    public Image[] img = new Image[19];

    static {
        Static.regClass(51);
        cinitclone();
    }

    /**
     * Resets trialExpired to false; the static initializer calls it when the class loads.
     */
    public static void cinitclone() {
        trialExpired = false;
    }

    public ItemSettingsMenu() {
        // Loads stored settings before the form exists, so the flags hold saved values by the time
        // update fills the checkboxes.
        loadSettings();
        checkAppProperty();
        save = new Command("", Command.OK, 1);
        cancel = new Command("", Command.EXIT, 1);
        fr = new Form("Menu Nhặt Vật Phẩm");
        fr.addCommand(save);
        fr.addCommand(cancel);
        // MULTIPLE lets each of the 19 entries be toggled on its own; its indices 0..18 match
        // flags b0..b18.
        fr.append(cg = new ChoiceGroup("", ChoiceGroup.MULTIPLE, str, img));
        fr.setCommandListener(this);
    }

    /**
     * Must run before the form is shown so the checkboxes show the current flags and not the
     * previous selection.
     */
    public final void update() {
        cg.setSelectedIndex(0, AutoMenu.b0);
        cg.setSelectedIndex(1, AutoMenu.b1);
        cg.setSelectedIndex(2, AutoMenu.b2);
        cg.setSelectedIndex(3, AutoMenu.b3);
        cg.setSelectedIndex(4, AutoMenu.b4);
        cg.setSelectedIndex(5, AutoMenu.b5);
        cg.setSelectedIndex(6, AutoMenu.b6);
        cg.setSelectedIndex(7, AutoMenu.b7);
        cg.setSelectedIndex(8, AutoMenu.b8);
        cg.setSelectedIndex(9, AutoMenu.b9);
        cg.setSelectedIndex(10, AutoMenu.b10);
        cg.setSelectedIndex(11, AutoMenu.b11);
        cg.setSelectedIndex(12, AutoMenu.b12);
        cg.setSelectedIndex(13, AutoMenu.b13);
        cg.setSelectedIndex(14, AutoMenu.b14);
        cg.setSelectedIndex(15, AutoMenu.b15);
        cg.setSelectedIndex(16, AutoMenu.b16);
        cg.setSelectedIndex(17, AutoMenu.b17);
        cg.setSelectedIndex(18, AutoMenu.b18);
        Display.getDisplay(GameMidlet.instance).setCurrent(fr);
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        // Save reads every checkbox into its flag, writes all 19 to storage and returns to the
        // main screen.
        if (c == save) {
            AutoMenu.b0 = cg.isSelected(0);
            AutoMenu.b1 = cg.isSelected(1);
            AutoMenu.b2 = cg.isSelected(2);
            AutoMenu.b3 = cg.isSelected(3);
            AutoMenu.b4 = cg.isSelected(4);
            AutoMenu.b5 = cg.isSelected(5);
            AutoMenu.b6 = cg.isSelected(6);
            AutoMenu.b7 = cg.isSelected(7);
            AutoMenu.b8 = cg.isSelected(8);
            AutoMenu.b9 = cg.isSelected(9);
            AutoMenu.b10 = cg.isSelected(10);
            AutoMenu.b11 = cg.isSelected(11);
            AutoMenu.b12 = cg.isSelected(12);
            AutoMenu.b13 = cg.isSelected(13);
            AutoMenu.b14 = cg.isSelected(14);
            AutoMenu.b15 = cg.isSelected(15);
            AutoMenu.b16 = cg.isSelected(16);
            AutoMenu.b17 = cg.isSelected(17);
            AutoMenu.b18 = cg.isSelected(18);
            saveSettings();
            Display.getDisplay(GameMidlet.instance).setCurrent(bot3.main.GameScreens.mainScreen);
            PremiumMenu.showMessage("");
        }
        // Cancel returns without copying the checkboxes, so the flags keep their values from
        // before the form was opened.
        if (c == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(bot3.main.GameScreens.mainScreen);
        }
    }

    public static void saveSettings() {
        try {
            // The store is created on first use.
            RecordStore itemRS = RecordStore.openRecordStore("ItemWapVip", true);
            // With fewer than 19 records it adds 19 one-byte records, so record ids 1..19 exist
            // before setRecord writes to them.
            if (itemRS.getNumRecords() < 19) {
                for (int i = 0; i < 19; i++) {
                    itemRS.addRecord(new byte[1], 0, 1);
                }
            }
            // String.valueOf writes each flag as the text "true" or "false", which loadSettings
            // matches against "true".
            byte[] new1 = String.valueOf(AutoMenu.b0).getBytes();
            byte[] new2 = String.valueOf(AutoMenu.b1).getBytes();
            byte[] new3 = String.valueOf(AutoMenu.b2).getBytes();
            byte[] new4 = String.valueOf(AutoMenu.b3).getBytes();
            byte[] new5 = String.valueOf(AutoMenu.b4).getBytes();
            byte[] new6 = String.valueOf(AutoMenu.b5).getBytes();
            byte[] new7 = String.valueOf(AutoMenu.b6).getBytes();
            byte[] new8 = String.valueOf(AutoMenu.b7).getBytes();
            byte[] new9 = String.valueOf(AutoMenu.b8).getBytes();
            byte[] new10 = String.valueOf(AutoMenu.b9).getBytes();
            byte[] new11 = String.valueOf(AutoMenu.b10).getBytes();
            byte[] new12 = String.valueOf(AutoMenu.b11).getBytes();
            byte[] new13 = String.valueOf(AutoMenu.b12).getBytes();
            byte[] new14 = String.valueOf(AutoMenu.b13).getBytes();
            byte[] new15 = String.valueOf(AutoMenu.b14).getBytes();
            byte[] new16 = String.valueOf(AutoMenu.b15).getBytes();
            byte[] new17 = String.valueOf(AutoMenu.b16).getBytes();
            byte[] new18 = String.valueOf(AutoMenu.b17).getBytes();
            byte[] new19 = String.valueOf(AutoMenu.b18).getBytes();
            itemRS.setRecord(1, new1, 0, new1.length);
            itemRS.setRecord(2, new2, 0, new2.length);
            itemRS.setRecord(3, new3, 0, new3.length);
            itemRS.setRecord(4, new4, 0, new4.length);
            itemRS.setRecord(5, new5, 0, new5.length);
            itemRS.setRecord(6, new6, 0, new6.length);
            itemRS.setRecord(7, new7, 0, new7.length);
            itemRS.setRecord(8, new8, 0, new8.length);
            itemRS.setRecord(9, new9, 0, new9.length);
            itemRS.setRecord(10, new10, 0, new10.length);
            itemRS.setRecord(11, new11, 0, new11.length);
            itemRS.setRecord(12, new12, 0, new12.length);
            itemRS.setRecord(13, new13, 0, new13.length);
            itemRS.setRecord(14, new14, 0, new14.length);
            itemRS.setRecord(15, new15, 0, new15.length);
            itemRS.setRecord(16, new16, 0, new16.length);
            itemRS.setRecord(17, new17, 0, new17.length);
            itemRS.setRecord(18, new18, 0, new18.length);
            itemRS.setRecord(19, new19, 0, new19.length);
            itemRS.closeRecordStore();
        } catch (javax.microedition.rms.RecordStoreException e) {
            // On a storage error it returns to the main screen and shows an error message. Flags
            // already copied in memory stay changed.
            Display.getDisplay(GameMidlet.instance).setCurrent(bot3.main.GameScreens.mainScreen);
            PremiumMenu.showMessage("Lỗi. Không thể lưu dữ liệu!");
        }
    }

    public static void loadSettings() {
        try {
            // Opens without creating. A store that does not exist throws a RecordStoreException,
            // which is caught silently, so the flags keep their defaults.
            RecordStore itemRS = RecordStore.openRecordStore("ItemWapVip", false);
            // Reads only when at least 19 records exist; a shorter store is ignored.
            if (itemRS != null && itemRS.getNumRecords() >= 19) {
                String new1 = new String(itemRS.getRecord(1));
                String new2 = new String(itemRS.getRecord(2));
                String new3 = new String(itemRS.getRecord(3));
                String new4 = new String(itemRS.getRecord(4));
                String new5 = new String(itemRS.getRecord(5));
                String new6 = new String(itemRS.getRecord(6));
                String new7 = new String(itemRS.getRecord(7));
                String new8 = new String(itemRS.getRecord(8));
                String new9 = new String(itemRS.getRecord(9));
                String new10 = new String(itemRS.getRecord(10));
                String new11 = new String(itemRS.getRecord(11));
                String new12 = new String(itemRS.getRecord(12));
                String new13 = new String(itemRS.getRecord(13));
                String new14 = new String(itemRS.getRecord(14));
                String new15 = new String(itemRS.getRecord(15));
                String new16 = new String(itemRS.getRecord(16));
                String new17 = new String(itemRS.getRecord(17));
                String new18 = new String(itemRS.getRecord(18));
                String new19 = new String(itemRS.getRecord(19));
                // Any record other than exactly "true", including a one-byte padding record, gives
                // false.
                AutoMenu.b0 = new1.equals("true");
                AutoMenu.b1 = new2.equals("true");
                AutoMenu.b2 = new3.equals("true");
                AutoMenu.b3 = new4.equals("true");
                AutoMenu.b4 = new5.equals("true");
                AutoMenu.b5 = new6.equals("true");
                AutoMenu.b6 = new7.equals("true");
                AutoMenu.b7 = new8.equals("true");
                AutoMenu.b8 = new9.equals("true");
                AutoMenu.b9 = new10.equals("true");
                AutoMenu.b10 = new11.equals("true");
                AutoMenu.b11 = new12.equals("true");
                AutoMenu.b12 = new13.equals("true");
                AutoMenu.b13 = new14.equals("true");
                AutoMenu.b14 = new15.equals("true");
                AutoMenu.b15 = new16.equals("true");
                AutoMenu.b16 = new17.equals("true");
                AutoMenu.b17 = new18.equals("true");
                AutoMenu.b18 = new19.equals("true");
                itemRS.closeRecordStore();
            }
        } catch (javax.microedition.rms.RecordStoreException e) {
        }
    }

    /**
     * Draws the map and then, when GameActions.Line is set, draws guide lines from the player's
     * position. Each line passes through screenLine to reach screen coordinates.
     */
    public static void draw(ScaledGraphics g) {
        MapView.drawMap(g);
        if (GameActions.Line) {
            for (int i = 0; i < MapView.mobs.size(); i++) {
                Mob m = (Mob) MapView.mobs.elementAt(i);
                // Only mobs with positive coordinates get a line, and a mob in state 0 or 1 is
                // skipped within each colour check.
                if (m.posX > 0 && m.posY > 0) {
                    // The first two checks are not exclusive. A mob with rank 0 and templateId 0
                    // matches both 10*0 and 100*0 and is drawn in both yellow tones.
                    if (m.kind == 1 || m.templateId == (10 * m.template().rank)) {
                        if (m.state != 0 && m.state != 1) {
                            g.setColor(0xFFFF00);
                            int[] screenLine = screenLine(GameState.current().x, GameState.current().y, m.posX, m.posY);
                            g.drawDashedLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
                        }
                    }
                    if (m.kind == 2 || m.templateId == (100 * m.template().rank)) {
                        if (m.state != 0 && m.state != 1) {
                            g.setColor(0xFFD100);
                            int[] screenLine = screenLine(GameState.current().x, GameState.current().y, m.posX, m.posY);
                            g.drawDashedLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
                        }
                    }
                    // Kind 3 uses a solid line where the first two checks use dashed ones.
                    if (m.kind == 3) {
                        if (m.state != 0 && m.state != 1) {
                            g.setColor(0x00FFF9);
                            int[] screenLine = screenLine(GameState.current().x, GameState.current().y, m.posX, m.posY);
                            g.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
                        }
                    }
                }
            }
            // One solid line goes to each of the pick target, attack target, move target and
            // location that is set, each in its own colour.
            if (GameState.current().pickTarget != null) {
                g.setColor(0x04E500);
                int[] screenLine = screenLine(GameState.current().x, GameState.current().y, GameState.current().pickTarget.x, GameState.current().pickTarget.y);
                g.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
            }
            if (GameState.current().target != null) {
                g.setColor(0xFFBE19);
                int[] screenLine = screenLine(GameState.current().x, GameState.current().y, GameState.current().target.posX, GameState.current().target.posY);
                g.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
            }
            if (GameState.current().moveTarget != null) {
                g.setColor(0xDE19FF);
                int[] screenLine = screenLine(GameState.current().x, GameState.current().y, GameState.current().moveTarget.x, GameState.current().moveTarget.y);
                g.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
            }
            if (GameState.current().location != null) {
                g.setColor(0xFF0000);
                int[] screenLine = screenLine(GameState.current().x, GameState.current().y, GameState.current().location.x, GameState.current().location.y);
                g.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
            }
        }
    }

    /**
     * Turns two map points into screen coordinates by subtracting the map offset, and lifts the y
     * values by 8. For example, a player at (200,150) with offset (100,50) maps to (100,92).
     */
    private static int[] screenLine(int x1, int y1, int x2, int y2) {
        return new int[]{
                    x1 - MapView.offsetX,
                    y1 - MapView.offsetY - 8,
                    x2 - MapView.offsetX,
                    y2 - MapView.offsetY - 8};
    }

    /**
     * This method converts a single string to an array of strings.
     *
     * @param theString String to be converted
     * @param delimiter Delimiters specify where to begin a new string
     * @return SplitString
     */
    public static String[] splitString(String theString, String delimiter) {
        // Vector of elements to be added to array
        Vector elements = new Vector();
        // A delimiter is added at the end when missing, so the last piece is also collected. For
        // example, "a-b" becomes "a-b-" and gives ["a","b"].
        String delim = delimiter;
        if (!theString.endsWith(delim)) {
            theString = theString + delim;
        }

        // Each pass takes the text between start and the next delimiter, so consecutive delimiters
        // give empty strings: "a--b" gives ["a","","b"]. An empty input becomes a single delimiter
        // and gives one empty string.
        for (int start = 0, stop = theString.indexOf(delim);
                stop != -1; stop = theString.indexOf(delim, start)) {
            elements.addElement(theString.substring(start, stop));
            start = stop + delim.length();
        }
        // Create array of strings
        String[] splitString = new String[elements.size()];
        elements.copyInto(splitString);
        return splitString;
    }
    /**
     * Set to the current time when the property check fails.
     */
    public static long checkTime;
    public static boolean trialExpired;
    public void checkAppProperty() {
        // Reads an application property and compares it with the xorDecode result; a mismatch
        // records the time and sets trialExpired.
        String st = GameMidlet.instance.getAppProperty(new String(new byte[]{}));
        if (!VipListMenu.xorDecode(new byte[]{}).equals(st)) {
            checkTime = AutoBot.now();
            trialExpired = true;
        }
    }
    /**
     * Clear static state
     */
    public static void clears() {
        // Drops the shared choice group and resets both trial fields, so the next constructor
        // starts from a clean state.
        cg = null;
        checkTime = 0;
        trialExpired = false;
    }
}
