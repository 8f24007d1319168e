/*
 * Shows a checklist of 19 pickup options and keeps it in sync with the static flags PickupFlags.b0
 * to b18. The flags are stored in the "ItemWapVip" record store as one "true" or "false" record
 * each, with flag bi in record i+1. The constructor loads the saved flags and then builds the
 * form; update copies the flags into the checkboxes and shows the form, and the save command
 * copies them back and writes the store. The class also paints an overlay of lines from the player
 * to chosen monsters and focused targets, and runs a startup check whose result lands in the
 * static fields x and u.
 */
package bot2;

import bot2.main.GameMidlet;
import bot2.main.GameScreen;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Display;
import lib.Form;

public final class PickupItemMenu implements CommandListener {

    public final Form fr;
    public Command save;
    public Command cancel;
    /**
     * Static so that clears can drop it; each constructor call replaces it.
     */
    public static ChoiceGroup cg;
	/**
	 * Nineteen empty labels, and in img nineteen null images, one per flag.
	 */
	public String[] str = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public Image[] img = new Image[19];
	/**
	 * x holds the time at which checkAppProperty saw a mismatch, and u marks that it did; clears
	 * resets both.
	 */
	public static long x;
	public static boolean u;

	static {
		// Runs once when the class loads, passing 51 to Static.regClass and then resetting u.
		Static.regClass(51);
		cinitclone();
	}

	public static void cinitclone() {
		u = false;
	}

    /**
     * loadSettings runs before the ChoiceGroup is built, but the checkboxes reflect the flags only
     * once update is called.
     */
    public PickupItemMenu() {
		loadSettings();
		checkAppProperty();
        save = new Command("", Command.OK, 1);
        cancel = new Command("", Command.EXIT, 1);
        fr = new Form("Menu Nhặt Vật Phẩm");
        fr.addCommand(save);
        fr.addCommand(cancel);
        // Choice type 2 is ChoiceGroup.MULTIPLE, so each option is an independent checkbox.
        fr.append(cg = new ChoiceGroup("", 2, str, img));
        fr.setCommandListener(this);
    }

    public final void update() {
		// Index i maps to PickupFlags.bi here, in commandAction, and in the record numbers of
		// saveSettings and loadSettings, so all four must change together.
		cg.setSelectedIndex(0, PickupFlags.b0);
		cg.setSelectedIndex(1, PickupFlags.b1);
		cg.setSelectedIndex(2, PickupFlags.b2);
		cg.setSelectedIndex(3, PickupFlags.b3);
		cg.setSelectedIndex(4, PickupFlags.b4);
		cg.setSelectedIndex(5, PickupFlags.b5);
		cg.setSelectedIndex(6, PickupFlags.b6);
		cg.setSelectedIndex(7, PickupFlags.b7);
		cg.setSelectedIndex(8, PickupFlags.b8);
		cg.setSelectedIndex(9, PickupFlags.b9);
		cg.setSelectedIndex(10, PickupFlags.b10);
		cg.setSelectedIndex(11, PickupFlags.b11);
		cg.setSelectedIndex(12, PickupFlags.b12);
		cg.setSelectedIndex(13, PickupFlags.b13);
		cg.setSelectedIndex(14, PickupFlags.b14);
		cg.setSelectedIndex(15, PickupFlags.b15);
		cg.setSelectedIndex(16, PickupFlags.b16);
		cg.setSelectedIndex(17, PickupFlags.b17);
		cg.setSelectedIndex(18, PickupFlags.b18);
        Display.getDisplay(GameMidlet.instance).setCurrent(fr);
    }

    public void commandAction(Command cm, Displayable da) {
        // The flags are updated before saving, so the store receives what is on screen at that
        // moment.
        if (cm == save) {
			PickupFlags.b0 = cg.isSelected(0);
			PickupFlags.b1 = cg.isSelected(1);
			PickupFlags.b2 = cg.isSelected(2);
			PickupFlags.b3 = cg.isSelected(3);
			PickupFlags.b4 = cg.isSelected(4);
			PickupFlags.b5 = cg.isSelected(5);
			PickupFlags.b6 = cg.isSelected(6);
			PickupFlags.b7 = cg.isSelected(7);
			PickupFlags.b8 = cg.isSelected(8);
			PickupFlags.b9 = cg.isSelected(9);
			PickupFlags.b10 = cg.isSelected(10);
			PickupFlags.b11 = cg.isSelected(11);
			PickupFlags.b12 = cg.isSelected(12);
			PickupFlags.b13 = cg.isSelected(13);
			PickupFlags.b14 = cg.isSelected(14);
			PickupFlags.b15 = cg.isSelected(15);
			PickupFlags.b16 = cg.isSelected(16);
			PickupFlags.b17 = cg.isSelected(17);
			PickupFlags.b18 = cg.isSelected(18);
            PickupItemMenu.saveSettings();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
        	Notifier.showMessage("");
        }
		// Cancel leaves the flags unchanged and does not reset the checkboxes; the next update
		// overwrites them from the flags.
		if (cm == cancel) {
			Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
		}
    }

	public static void saveSettings() {
        try {
            RecordStore rs = lib.RecordStore.bpenRecordStore("ItemWapVip", true);
			// A store with fewer than 19 records gets 19 one-byte placeholders added, which on a
			// fresh store creates ids 1 to 19 for the setRecord calls below.
			if (rs.getNumRecords() < 19) {
				for (int i = 0; i < 19; ++i) {
					rs.addRecord(new byte[1], 0, 1);
				}
			}
			// String.valueOf turns each flag into "true" or "false", the exact text that
			// loadSettings compares against.
			byte[] cant0 = String.valueOf(PickupFlags.b0).getBytes();
			byte[] cant1 = String.valueOf(PickupFlags.b1).getBytes();
			byte[] cant2 = String.valueOf(PickupFlags.b2).getBytes();
			byte[] cant3 = String.valueOf(PickupFlags.b3).getBytes();
			byte[] cant4 = String.valueOf(PickupFlags.b4).getBytes();
			byte[] cant5 = String.valueOf(PickupFlags.b5).getBytes();
			byte[] cant6 = String.valueOf(PickupFlags.b6).getBytes();
			byte[] cant7 = String.valueOf(PickupFlags.b7).getBytes();
			byte[] cant8 = String.valueOf(PickupFlags.b8).getBytes();
			byte[] cant9 = String.valueOf(PickupFlags.b9).getBytes();
			byte[] cant10 = String.valueOf(PickupFlags.b10).getBytes();
			byte[] cant11 = String.valueOf(PickupFlags.b11).getBytes();
			byte[] cant12 = String.valueOf(PickupFlags.b12).getBytes();
			byte[] cant13 = String.valueOf(PickupFlags.b13).getBytes();
			byte[] cant14 = String.valueOf(PickupFlags.b14).getBytes();
			byte[] cant15 = String.valueOf(PickupFlags.b15).getBytes();
			byte[] cant16 = String.valueOf(PickupFlags.b16).getBytes();
			byte[] cant17 = String.valueOf(PickupFlags.b17).getBytes();
			byte[] cant18 = String.valueOf(PickupFlags.b18).getBytes();
			rs.setRecord(1, cant0, 0, cant0.length);
			rs.setRecord(2, cant1, 0, cant1.length);
			rs.setRecord(3, cant2, 0, cant2.length);
			rs.setRecord(4, cant3, 0, cant3.length);
			rs.setRecord(5, cant4, 0, cant4.length);
			rs.setRecord(6, cant5, 0, cant5.length);
			rs.setRecord(7, cant6, 0, cant6.length);
			rs.setRecord(8, cant7, 0, cant7.length);
			rs.setRecord(9, cant8, 0, cant8.length);
			rs.setRecord(10, cant9, 0, cant9.length);
			rs.setRecord(11, cant10, 0, cant10.length);
			rs.setRecord(12, cant11, 0, cant11.length);
			rs.setRecord(13, cant12, 0, cant12.length);
			rs.setRecord(14, cant13, 0, cant13.length);
			rs.setRecord(15, cant14, 0, cant14.length);
			rs.setRecord(16, cant15, 0, cant15.length);
			rs.setRecord(17, cant16, 0, cant16.length);
			rs.setRecord(18, cant17, 0, cant17.length);
			rs.setRecord(19, cant18, 0, cant18.length);
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
        	Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
        	Notifier.showMessage("Lỗi. Không thể lưu dữ liệu!");
        }
    }

    /**
     * Opens without creating the store, so before the first save either the null check or the
     * catch leaves the flags at their defaults.
     */
    public static void loadSettings() {
        try {
            RecordStore rs = lib.RecordStore.bpenRecordStore("ItemWapVip", false);
			if (rs == null) return;
            // Fewer than 19 records leaves every flag unchanged. Any text other than "true",
            // including a one-byte placeholder, reads as false.
            if (rs.getNumRecords() >= 19) {
				String cant0 = new String(rs.getRecord(1));
				String cant1 = new String(rs.getRecord(2));
				String cant2 = new String(rs.getRecord(3));
				String cant3 = new String(rs.getRecord(4));
				String cant4 = new String(rs.getRecord(5));
				String cant5 = new String(rs.getRecord(6));
				String cant6 = new String(rs.getRecord(7));
				String cant7 = new String(rs.getRecord(8));
				String cant8 = new String(rs.getRecord(9));
				String cant9 = new String(rs.getRecord(10));
				String cant10 = new String(rs.getRecord(11));
				String cant11 = new String(rs.getRecord(12));
				String cant12 = new String(rs.getRecord(13));
				String cant13 = new String(rs.getRecord(14));
				String cant14 = new String(rs.getRecord(15));
				String cant15 = new String(rs.getRecord(16));
				String cant16 = new String(rs.getRecord(17));
				String cant17 = new String(rs.getRecord(18));
				String cant18 = new String(rs.getRecord(19));
				PickupFlags.b0 = cant0.equals("true");
				PickupFlags.b1 = cant1.equals("true");
				PickupFlags.b2 = cant2.equals("true");
				PickupFlags.b3 = cant3.equals("true");
				PickupFlags.b4 = cant4.equals("true");
				PickupFlags.b5 = cant5.equals("true");
				PickupFlags.b6 = cant6.equals("true");
				PickupFlags.b7 = cant7.equals("true");
				PickupFlags.b8 = cant8.equals("true");
				PickupFlags.b9 = cant9.equals("true");
				PickupFlags.b10 = cant10.equals("true");
				PickupFlags.b11 = cant11.equals("true");
				PickupFlags.b12 = cant12.equals("true");
				PickupFlags.b13 = cant13.equals("true");
				PickupFlags.b14 = cant14.equals("true");
				PickupFlags.b15 = cant15.equals("true");
				PickupFlags.b16 = cant16.equals("true");
				PickupFlags.b17 = cant17.equals("true");
				PickupFlags.b18 = cant18.equals("true");
                rs.closeRecordStore();
            }
        } catch (RecordStoreException rse) {
        }
    }
	
	/**
	 * Paints the game first, then draws lines from the player over it while Settings.Line is on.
	 */
	public static void draw(Painter g) {
		GameData.paint(g);
		if (Settings.Line) {
			for (int i = 0; i < GameData.mobs.size(); ++i) {
                ItemDrop invEntry = (ItemDrop) GameData.mobs.elementAt(i);
                if (invEntry.x > 0 && invEntry.y > 0) {
					// Draws a yellow dotted line for rank 1 or a max HP of ten times the
					// template's base, e.g. base 50 and maxHp 500. Mobs with status 0 or 1 are
					// skipped in all three checks.
					if ((invEntry.rank == 1 || invEntry.maxHp == 10 * invEntry.getTemplate().baseHp) && invEntry.status != 0 && invEntry.status != 1) {
						g.setColor(0xFFFF00);
						int[] line = PickupItemMenu.toScreen(GameState.getInstance().x, GameState.getInstance().y, invEntry.x, invEntry.y);
						g.drawDottedLine(line[0], line[1], line[2], line[3]);
					}
					// Draws a gold dotted line for rank 2 or a hundredfold max HP. A mob that
					// matches more than one check gets several lines in the same place, with the
					// later colour drawn on top.
					if ((invEntry.rank == 2 || invEntry.maxHp == 100 * invEntry.getTemplate().baseHp) && invEntry.status != 0 && invEntry.status != 1) {
						g.setColor(0xFFD100);
						int[] line = PickupItemMenu.toScreen(GameState.getInstance().x, GameState.getInstance().y, invEntry.x, invEntry.y);
						g.drawDottedLine(line[0], line[1], line[2], line[3]);
					}
					// Rank 3 alone gets a solid cyan line.
					if (invEntry.rank == 3 && invEntry.status != 0 && invEntry.status != 1) {
						g.setColor(0x00FFF9);
						int[] line = PickupItemMenu.toScreen(GameState.getInstance().x, GameState.getInstance().y, invEntry.x, invEntry.y);
						g.drawLine(line[0], line[1], line[2], line[3]);
					}
				}
			}
			// Each focused target that is present gets its own solid line: green for a character,
			// orange for a mob, purple for an item and red for an NPC.
			if (GameState.getInstance().focusedChar != null) {
				g.setColor(0x04E500);
				int[] line = PickupItemMenu.toScreen(GameState.getInstance().x, GameState.getInstance().y, GameState.getInstance().focusedChar.x, GameState.getInstance().focusedChar.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}
			if (GameState.getInstance().focusedMob != null) {
				g.setColor(0xFFBE19);
				int[] line = PickupItemMenu.toScreen(GameState.getInstance().x, GameState.getInstance().y, GameState.getInstance().focusedMob.x, GameState.getInstance().focusedMob.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}
			if (GameState.getInstance().focusedItem != null) {
				g.setColor(0xDE19FF);
				int[] line = PickupItemMenu.toScreen(GameState.getInstance().x, GameState.getInstance().y, GameState.getInstance().focusedItem.x, GameState.getInstance().focusedItem.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}
			if (GameState.getInstance().focusedNpc != null) {
				g.setColor(0xFF0000);
				int[] line = PickupItemMenu.toScreen(GameState.getInstance().x, GameState.getInstance().y, GameState.getInstance().focusedNpc.x, GameState.getInstance().focusedNpc.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}
		}
	}

	// World coordinates to screen coordinates, shifted up by 8 pixels
	private static int[] toScreen(int playerX, int playerY, int targetX, int targetY) {
        // Subtracting the camera offset gives screen positions, so a player at (300, 200) with the
        // camera at (100, 50) starts the line at (200, 142).
        return new int[]{
			playerX - GameData.cameraX,
			playerY - GameData.cameraY - 8,
			targetX - GameData.cameraX,
			targetY - GameData.cameraY - 8
		};
    }
	
	/**
	 * Splits the same way as MyItemList.splitString: "a-b" and "a-b-" both give {"a","b"}.
	 */
	public static String[] splitString(String s, String delim) {
        Vector<String> v = new Vector<>();
        if (!s.endsWith(delim)) {
            s += delim;
        }
        int sPos;
        int posi = 0;
        while ((sPos = s.indexOf(delim, posi)) != -1) {
            v.addElement(s.substring(posi, sPos));
            posi = sPos + delim.length();
        }
        String[] sp = new String[v.size()];
        v.copyInto(sp);
        return sp;
    }
	
	/**
	 * Reads an application property and compares it with a string built by MyItemList.xorDecode;
	 * on a mismatch it stores the current time in x and sets u.
	 */
	public void checkAppProperty() {
        String st = GameMidlet.instance.getAppProperty(new String(new byte[]{}));
        if (!st.equals(MyItemList.xorDecode(new byte[]{}))) {
			PickupItemMenu.x = Util.now();
			PickupItemMenu.u = true;
		}
    }
	
	/**
	 * Resets the shared statics, dropping the checklist and clearing the mismatch state that
	 * checkAppProperty sets.
	 */
	public static void clears() {
		PickupItemMenu.cg = null;
		PickupItemMenu.x = 0;
		PickupItemMenu.u = false;
	}
}
