/*
 * Shows nineteen checkboxes bound to SettingsMenu.flag0 through flag18 and persists them in the
 * "ItemWapVip" record store, one record per flag holding "true" or "false" text. The constructor
 * loads the saved flags before building the form, update copies the flags into the shared static
 * ChoiceGroup, and Save copies them back and writes the store. draw paints the map through
 * GameLists and, when Config.Line is set, overlays lines from the player to chosen items and
 * current targets. checkAppProperty, cinitclone and clears manage the static checkTime and
 * checkFailed pair.
 */
package game2;

import game2.main.GameMidlet;
import game2.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Display;
import lib.Form;

public final class VipItemMenu implements CommandListener {

    public final Form fr;
    public Command save;
    public Command cancel;
    public static ChoiceGroup cg;
    /**
     * Nineteen labels, one per checkbox index 0..18 and therefore one per flag.
     */
    public String[] str = {"", "", "","",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * 9*2+1 = 19 images, the same length as str, which ChoiceGroup's constructor requires when it
     * is given an image array.
     */
    public Image[] img = new Image[9 *2 +1];
    /**
     * Time at which checkAppProperty last saw a mismatch; clears resets it to 0.
     */
    public static long checkTime;
    /**
     * Set by checkAppProperty on a mismatch and cleared only by cinitclone or clears.
     */
    public static boolean checkFailed;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
        checkFailed = false;
    }

    /**
     * loadSettings fills the flags before update reads them, and checkAppProperty runs before any
     * UI is built. cg is static, so building a second menu replaces the group that every
     * instance's update and commandAction use.
     */
    public VipItemMenu() {
        loadSettings();
        checkAppProperty();
        save = new Command("", Command.OK, 1);
        cancel = new Command("", Command.EXIT, 1);
        fr = new Form("Menu Nhặt Vật Phẩm");
        fr.addCommand(save);
        fr.addCommand(cancel);
        fr.append(cg = new ChoiceGroup("", Choice.MULTIPLE, str, img));
        fr.setCommandListener(this);
    }

    public final void update() {
        // Index i of cg mirrors SettingsMenu.flag{i}; this mapping must stay in step with
        // commandAction and with the record ids, where flag i lives in record i+1.
        cg.setSelectedIndex(0, SettingsMenu.flag0);
        cg.setSelectedIndex(1, SettingsMenu.flag1);
        cg.setSelectedIndex(2, SettingsMenu.flag2);
        cg.setSelectedIndex(3, SettingsMenu.flag3);
        cg.setSelectedIndex(4, SettingsMenu.flag4);
        cg.setSelectedIndex(5, SettingsMenu.flag5);
        cg.setSelectedIndex(6, SettingsMenu.flag6);
        cg.setSelectedIndex(7, SettingsMenu.flag7);
        cg.setSelectedIndex(8, SettingsMenu.flag8);
        cg.setSelectedIndex(9, SettingsMenu.flag9);
        cg.setSelectedIndex(10, SettingsMenu.flag10);
        cg.setSelectedIndex(11, SettingsMenu.flag11);
        cg.setSelectedIndex(12, SettingsMenu.flag12);
        cg.setSelectedIndex(13, SettingsMenu.flag13);
        cg.setSelectedIndex(14, SettingsMenu.flag14);
        cg.setSelectedIndex(15, SettingsMenu.flag15);
        cg.setSelectedIndex(16, SettingsMenu.flag16);
        cg.setSelectedIndex(17, SettingsMenu.flag17);
        cg.setSelectedIndex(18, SettingsMenu.flag18);
        Display.getDisplay(GameMidlet.midlet).setCurrent(fr);
    }


    public void commandAction(Command cm, Displayable da) {
        // Save reads back every checkbox, persists all nineteen flags and returns to the game
        // canvas; Cancel returns without touching the flags, so unsaved ticks vanish at the next
        // update.
        if (cm == save) {
            SettingsMenu.flag0 = cg.isSelected(0);
            SettingsMenu.flag1 = cg.isSelected(1);
            SettingsMenu.flag2 = cg.isSelected(2);
            SettingsMenu.flag3 = cg.isSelected(3);
            SettingsMenu.flag4 = cg.isSelected(4);
            SettingsMenu.flag5 = cg.isSelected(5);
            SettingsMenu.flag6 = cg.isSelected(6);
            SettingsMenu.flag7 = cg.isSelected(7);
            SettingsMenu.flag8 = cg.isSelected(8);
            SettingsMenu.flag9 = cg.isSelected(9);
            SettingsMenu.flag10 = cg.isSelected(10);
            SettingsMenu.flag11 = cg.isSelected(11);
            SettingsMenu.flag12 = cg.isSelected(12);
            SettingsMenu.flag13 = cg.isSelected(13);
            SettingsMenu.flag14 = cg.isSelected(14);
            SettingsMenu.flag15 = cg.isSelected(15);
            SettingsMenu.flag16 = cg.isSelected(16);
            SettingsMenu.flag17 = cg.isSelected(17);
            SettingsMenu.flag18 = cg.isSelected(18);
            saveSettings();
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainCanvas.canvas);
            PremiumMenu.showMessage("");
        }
        if (cm == cancel) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainCanvas.canvas);
        }
    }

    public static void saveSettings() {
        try {
            RecordStore rs = lib.RecordStore.gpenRecordStore("ItemWapVip", true);
            int numRecords = rs.getNumRecords();
            // 8*2+3 = 19, one record per flag. When the store holds fewer, nineteen one-byte
            // records are appended, so a fresh store gets ids 1..19 before setRecord writes them.
            if (numRecords < 8 * 2 + 3) {
                for (int i = 0; i < 8 * 2 + 3; i++) {
                    rs.addRecord(new byte[1], 0, 1);
                }
            }

            // Each flag becomes the default-charset bytes of "true" or "false".
            byte[] f0 = String.valueOf(SettingsMenu.flag0).getBytes();
            byte[] f1 = String.valueOf(SettingsMenu.flag1).getBytes();
            byte[] f2 = String.valueOf(SettingsMenu.flag2).getBytes();
            byte[] f3 = String.valueOf(SettingsMenu.flag3).getBytes();
            byte[] f4 = String.valueOf(SettingsMenu.flag4).getBytes();
            byte[] f5 = String.valueOf(SettingsMenu.flag5).getBytes();
            byte[] f6 = String.valueOf(SettingsMenu.flag6).getBytes();
            byte[] f7 = String.valueOf(SettingsMenu.flag7).getBytes();
            byte[] f8 = String.valueOf(SettingsMenu.flag8).getBytes();
            byte[] f9 = String.valueOf(SettingsMenu.flag9).getBytes();
            byte[] f10 = String.valueOf(SettingsMenu.flag10).getBytes();
            byte[] f11 = String.valueOf(SettingsMenu.flag11).getBytes();
            byte[] f12 = String.valueOf(SettingsMenu.flag12).getBytes();
            byte[] f13 = String.valueOf(SettingsMenu.flag13).getBytes();
            byte[] f14 = String.valueOf(SettingsMenu.flag14).getBytes();
            byte[] f15 = String.valueOf(SettingsMenu.flag15).getBytes();
            byte[] f16 = String.valueOf(SettingsMenu.flag16).getBytes();
            byte[] f17 = String.valueOf(SettingsMenu.flag17).getBytes();
            byte[] f18 = String.valueOf(SettingsMenu.flag18).getBytes();

            // Record ids start at 1, so flag i goes to record i+1: flag0 to 1, flag18 to 19.
            rs.setRecord(1, f0, 0, f0.length);
            rs.setRecord(2, f1, 0, f1.length);
            rs.setRecord(3, f2, 0, f2.length);
            rs.setRecord(4, f3, 0, f3.length);
            rs.setRecord(5, f4, 0, f4.length);
            rs.setRecord(6, f5, 0, f5.length);
            rs.setRecord(7, f6, 0, f6.length);
            rs.setRecord(8, f7, 0, f7.length);
            rs.setRecord(9, f8, 0, f8.length);
            rs.setRecord(10, f9, 0, f9.length);
            rs.setRecord(11, f10, 0, f10.length);
            rs.setRecord(12, f11, 0, f11.length);
            rs.setRecord(13, f12, 0, f12.length);
            rs.setRecord(14, f13, 0, f13.length);
            rs.setRecord(15, f14, 0, f14.length);
            rs.setRecord(16, f15, 0, f15.length);
            rs.setRecord(17, f16, 0, f16.length);
            rs.setRecord(18, f17, 0, f17.length);
            rs.setRecord(19, f18, 0, f18.length);

            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainCanvas.canvas);
            PremiumMenu.showMessage("Lỗi. Không thể lưu dữ liệu!");
        }
    }

    public static void loadSettings() {
        try {
            // Opened without creating. A missing store, or one with fewer than 19 records, leaves
            // every flag unchanged.
            RecordStore rs = lib.RecordStore.gpenRecordStore("ItemWapVip", false);
            if (rs != null && rs.getNumRecords() >= 8 * 2 + 3) {
                String f0 = new String(rs.getRecord(1));
                String f1 = new String(rs.getRecord(2));
                String f2 = new String(rs.getRecord(3));
                String f3 = new String(rs.getRecord(4));
                String f4 = new String(rs.getRecord(5));
                String f5 = new String(rs.getRecord(6));
                String f6 = new String(rs.getRecord(7));
                String f7 = new String(rs.getRecord(8));
                String f8 = new String(rs.getRecord(9));
                String f9 = new String(rs.getRecord(10));
                String f10 = new String(rs.getRecord(11));
                String f11 = new String(rs.getRecord(12));
                String f12 = new String(rs.getRecord(13));
                String f13 = new String(rs.getRecord(14));
                String f14 = new String(rs.getRecord(15));
                String f15 = new String(rs.getRecord(16));
                String f16 = new String(rs.getRecord(17));
                String f17 = new String(rs.getRecord(18));
                String f18 = new String(rs.getRecord(19));


                // Any text other than exactly "true" reads as false, including the one-byte
                // placeholder records saveSettings creates.
                SettingsMenu.flag0 = f0.equals("true");
                SettingsMenu.flag1 = f1.equals("true");
                SettingsMenu.flag2 = f2.equals("true");
                SettingsMenu.flag3 = f3.equals("true");
                SettingsMenu.flag4 = f4.equals("true");
                SettingsMenu.flag5 = f5.equals("true");
                SettingsMenu.flag6 = f6.equals("true");
                SettingsMenu.flag7 = f7.equals("true");
                SettingsMenu.flag8 = f8.equals("true");
                SettingsMenu.flag9 = f9.equals("true");
                SettingsMenu.flag10 = f10.equals("true");
                SettingsMenu.flag11 = f11.equals("true");
                SettingsMenu.flag12 = f12.equals("true");
                SettingsMenu.flag13 = f13.equals("true");
                SettingsMenu.flag14 = f14.equals("true");
                SettingsMenu.flag15 = f15.equals("true");
                SettingsMenu.flag16 = f16.equals("true");
                SettingsMenu.flag17 = f17.equals("true");
                SettingsMenu.flag18 = f18.equals("true");
                rs.closeRecordStore();
            }
        } catch (RecordStoreException ignored) {
        }
    }

    /**
     * Draws the map first, so the guide lines sit on top of it, and adds lines only while
     * Config.Line is set.
     */
    public static void draw(ScaledGraphics g) {
        GameLists.paint(g);
        if (Config.Line) {
            for (int i = 0; i < GameLists.items.size(); i++) {
                Item item = (Item) GameLists.items.elementAt(i);
                // Items at non-positive coordinates get no line.
                if (item.x > 0 && item.y > 0) {
                    // First highlight: kind 1, or an amount equal to ten times the item's level,
                    // such as level 3 with amount 30; items in state 0 or 1 are excluded. The
                    // three checks are separate ifs, so an item matching more than one gets
                    // overlapping lines, with the later color drawn on top.
                    if ((item.kind == 1 || item.amount == 10 * item.getInfo().level) && item.state != 0 && item.state != 1) {
                        g.setColor(0xffff00);
                        int[] lineCoords = toScreenLine(GameClient.getInstance().playerX, GameClient.getInstance().playerY, item.x, item.y);
                        g.drawDashedLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
                    }
                    // Second highlight: kind 2, or an amount a hundred times the level, such as
                    // level 3 with amount 300, drawn dashed in 0xffd100.
                    if ((item.kind == 2 || item.amount == 100 * item.getInfo().level) && item.state != 0 && item.state != 1) {
                        g.setColor(0xffd100);
                        int[] lineCoords = toScreenLine(GameClient.getInstance().playerX, GameClient.getInstance().playerY, item.x, item.y);
                        g.drawDashedLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
                    }
                    // Kind 3 items get a solid line in 0x00fff9 rather than a dashed one.
                    if (item.kind == 3 && item.state != 0 && item.state != 1) {
                        g.setColor(0xfff9);
                        int[] lineCoords = toScreenLine(GameClient.getInstance().playerX, GameClient.getInstance().playerY, item.x, item.y);
                        g.drawLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
                    }
                }
            }
            // Each non-null target below adds a solid line from the player: the selected NPC in
            // 0x04e500, the loot target in 0xffbe19, the move destination in 0xde19ff and the
            // enemy in 0xff0000.
            if (GameClient.getInstance().selectedNpc != null) {
                g.setColor(0x04e500);
                int[] lineCoords = toScreenLine(GameClient.getInstance().playerX, GameClient.getInstance().playerY, GameClient.getInstance().selectedNpc.x, GameClient.getInstance().selectedNpc.y);
                g.drawLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
            }
            if (GameClient.getInstance().lootTarget != null) {
                g.setColor(0xffbe19);
                int[] lineCoords = toScreenLine(GameClient.getInstance().playerX, GameClient.getInstance().playerY, GameClient.getInstance().lootTarget.x, GameClient.getInstance().lootTarget.y);
                g.drawLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
            }
            if (GameClient.getInstance().moveDest != null) {
                g.setColor(0xde19ff);
                int[] lineCoords = toScreenLine(GameClient.getInstance().playerX, GameClient.getInstance().playerY, GameClient.getInstance().moveDest.x, GameClient.getInstance().moveDest.y);
                g.drawLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
            }
            if (GameClient.getInstance().enemyTarget != null) {
                g.setColor(0xff0000);
                int[] lineCoords = toScreenLine(GameClient.getInstance().playerX, GameClient.getInstance().playerY, GameClient.getInstance().enemyTarget.x, GameClient.getInstance().enemyTarget.y);
                g.drawLine(lineCoords[0], lineCoords[1], lineCoords[2], lineCoords[3]);
            }
        }
    }

    // Converts two map points into screen coordinates relative to the camera.
    private static int[] toScreenLine(int x1, int y1, int x2, int y2) {
        // Subtracts the camera offset and lifts both ends 8 pixels: with the player at (100,200)
        // and offset (40,50), the start is (60,142).
        return new int[]{x1 - GameLists.offsetX, y1 - GameLists.offsetY - 8,
                x2 - GameLists.offsetX, y2 - GameLists.offsetY - 8};
    }

    /**
     * Behaves like ItemListMenu.splitString: the delimiter is appended if missing, so "a:b" and
     * "a:b:" both give {"a","b"}.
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


    // Marks the copy as failed when the application property doesn't match the expected value.
    public void checkAppProperty() {
        byte[] key$bytes = new byte[]{};
        byte[] value$bytes = new byte[]{};
        String key = new String(key$bytes);
        String value = GameMidlet.midlet.getAppProperty(key);

        // The property is compared with decodeBytes of the byte array. On a mismatch, the time is
        // kept in checkTime and checkFailed is raised; a later match does not lower it.
        if (!value.equals(ItemListMenu.decodeBytes(value$bytes))) {
            checkTime = BotThread.now();
            checkFailed = true;
        }
    }

    /**
     * Resets the static state: drops the shared ChoiceGroup, so update needs a new VipItemMenu
     * first, zeroes checkTime and clears checkFailed.
     */
    public static void clears() {
        cg = null;
        checkTime = 0L;
        checkFailed = false;
    }
}
