/*
 * Mirrors the nineteen flags SettingsScreen.b0 to b18 in a multiple-choice group on a form and
 * persists them to the record store "ItemWapVip", with flag bN stored as record N+1 holding the
 * text "true" or "false". The constructor loads the stored flags, update copies them into the
 * group and shows the form, and the save command copies the group back, writes the store and
 * returns to the game canvas. The static draw paints the game and, when Settings.Line is set,
 * overlays lines from the player to ranked mobs and to focused objects. Static fields cg,
 * lastCheckTime and checkFailed are shared by all instances, and clears resets them.
 */
package app.automation;

import app.automation.main.GameMidlet;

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

import app.automation.main.GameScreen;

public final class VipItemForm implements CommandListener {
	/**
	 * Labels for the 19 choices; the constructor sets each to an empty string before the group is
	 * built from them.
	 */
	public String[] str = new String[19];
	/**
	 * Image per choice, handed to the ChoiceGroup together with the labels.
	 */
	public Image[] img = new Image[19];
	public Command save;
	public Command cancel;
	public final Form fr;
	/**
	 * Static, so update and commandAction read the group of the most recently constructed form.
	 */
	public static ChoiceGroup cg;
	public static long lastCheckTime = 0L;
	/**
	 * Set by checkAppProperty on a mismatch; cinitclone and clears reset it to false.
	 */
	public static boolean checkFailed = false;

	static {
		Static.regClass(51);
		cinitclone();
	}

	public static void cinitclone() {
		checkFailed = false;
	}

	public VipItemForm() {
		// Loading first sets the SettingsScreen flags from storage; the group built below is not
		// selected from them until update runs.
		loadVipItems();
		checkAppProperty();
		for (int j = 0; j < 19; j++) {
			str[j] = "";
		}
		this.save = new Command("", 4, 1);
		this.cancel = new Command("", 7, 1);
		this.fr = new Form("Menu Nhặt Vật Phẩm");
		this.fr.addCommand(this.save);
		this.fr.addCommand(this.cancel);
		// Type 2 is MULTIPLE, so each of the 19 entries can be checked independently.
		this.fr.append(cg = new ChoiceGroup("", 2, str, img));
		this.fr.setCommandListener(this);
	}

	public final void update() {
		// Group index i maps to SettingsScreen.bi; update needs cg, so it must run after a form
		// has been constructed.
		cg.setSelectedIndex(0, SettingsScreen.b0);
		cg.setSelectedIndex(1, SettingsScreen.b1);
		cg.setSelectedIndex(2, SettingsScreen.b2);
		cg.setSelectedIndex(3, SettingsScreen.b3);
		cg.setSelectedIndex(4, SettingsScreen.b4);
		cg.setSelectedIndex(5, SettingsScreen.b5);
		cg.setSelectedIndex(6, SettingsScreen.b6);
		cg.setSelectedIndex(7, SettingsScreen.b7);
		cg.setSelectedIndex(8, SettingsScreen.b8);
		cg.setSelectedIndex(9, SettingsScreen.b9);
		cg.setSelectedIndex(10, SettingsScreen.b10);
		cg.setSelectedIndex(11, SettingsScreen.b11);
		cg.setSelectedIndex(12, SettingsScreen.b12);
		cg.setSelectedIndex(13, SettingsScreen.b13);
		cg.setSelectedIndex(14, SettingsScreen.b14);
		cg.setSelectedIndex(15, SettingsScreen.b15);
		cg.setSelectedIndex(16, SettingsScreen.b16);
		cg.setSelectedIndex(17, SettingsScreen.b17);
		cg.setSelectedIndex(18, SettingsScreen.b18);
		Display.getDisplay(GameMidlet.game).setCurrent(this.fr);
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == this.save) {
			// Same index-to-flag mapping as update; the flags change in memory before saveVipItems
			// writes them out.
			SettingsScreen.b0 = cg.isSelected(0);
			SettingsScreen.b1 = cg.isSelected(1);
			SettingsScreen.b2 = cg.isSelected(2);
			SettingsScreen.b3 = cg.isSelected(3);
			SettingsScreen.b4 = cg.isSelected(4);
			SettingsScreen.b5 = cg.isSelected(5);
			SettingsScreen.b6 = cg.isSelected(6);
			SettingsScreen.b7 = cg.isSelected(7);
			SettingsScreen.b8 = cg.isSelected(8);
			SettingsScreen.b9 = cg.isSelected(9);
			SettingsScreen.b10 = cg.isSelected(10);
			SettingsScreen.b11 = cg.isSelected(11);
			SettingsScreen.b12 = cg.isSelected(12);
			SettingsScreen.b13 = cg.isSelected(13);
			SettingsScreen.b14 = cg.isSelected(14);
			SettingsScreen.b15 = cg.isSelected(15);
			SettingsScreen.b16 = cg.isSelected(16);
			SettingsScreen.b17 = cg.isSelected(17);
			SettingsScreen.b18 = cg.isSelected(18);
			saveVipItems();
			Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.canvas);
			PremiumMenu.notify("");
		}
		if (c == this.cancel) {
			Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.canvas);
		}
	}

	public static void saveVipItems() {
		try {
			RecordStore recordStore = lib.RecordStore.epenRecordStore("ItemWapVip", true);
			// With fewer than 19 records it adds 19 one-byte placeholders whatever the current
			// count, e.g. 5 existing records grow to 24, so that records 1 to 19 exist for
			// setRecord.
			if (recordStore.getNumRecords() < 19) {
				for (int i = 0; i < 19; i++) {
					recordStore.addRecord(new byte[1], 0, 1);
				}
			}
			// String.valueOf gives "true" or "false", encoded with the platform default charset
			// that loadVipItems decodes with new String.
			byte[] boolBytes0 = String.valueOf(SettingsScreen.b0).getBytes();
			byte[] boolBytes1 = String.valueOf(SettingsScreen.b1).getBytes();
			byte[] boolBytes2 = String.valueOf(SettingsScreen.b2).getBytes();
			byte[] boolBytes3 = String.valueOf(SettingsScreen.b3).getBytes();
			byte[] boolBytes4 = String.valueOf(SettingsScreen.b4).getBytes();
			byte[] boolBytes5 = String.valueOf(SettingsScreen.b5).getBytes();
			byte[] boolBytes6 = String.valueOf(SettingsScreen.b6).getBytes();
			byte[] boolBytes7 = String.valueOf(SettingsScreen.b7).getBytes();
			byte[] boolBytes8 = String.valueOf(SettingsScreen.b8).getBytes();
			byte[] boolBytes9 = String.valueOf(SettingsScreen.b9).getBytes();
			byte[] boolBytes10 = String.valueOf(SettingsScreen.b10).getBytes();
			byte[] boolBytes11 = String.valueOf(SettingsScreen.b11).getBytes();
			byte[] boolBytes12 = String.valueOf(SettingsScreen.b12).getBytes();
			byte[] boolBytes13 = String.valueOf(SettingsScreen.b13).getBytes();
			byte[] boolBytes14 = String.valueOf(SettingsScreen.b14).getBytes();
			byte[] boolBytes15 = String.valueOf(SettingsScreen.b15).getBytes();
			byte[] boolBytes16 = String.valueOf(SettingsScreen.b16).getBytes();
			byte[] boolBytes17 = String.valueOf(SettingsScreen.b17).getBytes();
			byte[] boolBytes18 = String.valueOf(SettingsScreen.b18).getBytes();
			// Record ids 1–19 hold b0–b18, an offset of one from the flag number.
			recordStore.setRecord(1, boolBytes0, 0, boolBytes0.length);
			recordStore.setRecord(2, boolBytes1, 0, boolBytes1.length);
			recordStore.setRecord(3, boolBytes2, 0, boolBytes2.length);
			recordStore.setRecord(4, boolBytes3, 0, boolBytes3.length);
			recordStore.setRecord(5, boolBytes4, 0, boolBytes4.length);
			recordStore.setRecord(6, boolBytes5, 0, boolBytes5.length);
			recordStore.setRecord(7, boolBytes6, 0, boolBytes6.length);
			recordStore.setRecord(8, boolBytes7, 0, boolBytes7.length);
			recordStore.setRecord(9, boolBytes8, 0, boolBytes8.length);
			recordStore.setRecord(10, boolBytes9, 0, boolBytes9.length);
			recordStore.setRecord(11, boolBytes10, 0, boolBytes10.length);
			recordStore.setRecord(12, boolBytes11, 0, boolBytes11.length);
			recordStore.setRecord(13, boolBytes12, 0, boolBytes12.length);
			recordStore.setRecord(14, boolBytes13, 0, boolBytes13.length);
			recordStore.setRecord(15, boolBytes14, 0, boolBytes14.length);
			recordStore.setRecord(16, boolBytes15, 0, boolBytes15.length);
			recordStore.setRecord(17, boolBytes16, 0, boolBytes16.length);
			recordStore.setRecord(18, boolBytes17, 0, boolBytes17.length);
			recordStore.setRecord(19, boolBytes18, 0, boolBytes18.length);
			recordStore.closeRecordStore();
		} catch (RecordStoreException ex) {
			// A store error sends the display back to the canvas and shows a notice instead of
			// propagating.
			Display.getDisplay(GameMidlet.game).setCurrent(GameScreen.canvas);
			PremiumMenu.notify("Lỗi. Không thể lưu dữ liệu!");
		}
	}

	public static void loadVipItems() {
		try {
			// Opened without create, so a missing store throws a RecordStoreException subclass and
			// the empty catch keeps every flag unchanged.
			RecordStore recordStore = lib.RecordStore.epenRecordStore("ItemWapVip", false);
			// A store with fewer than 19 records is left unread, so the flags keep their current
			// values.
			if (recordStore == null || recordStore.getNumRecords() < 19) {
				return;
			}
			String val0 = new String(recordStore.getRecord(1));
			String val1 = new String(recordStore.getRecord(2));
			String val2 = new String(recordStore.getRecord(3));
			String val3 = new String(recordStore.getRecord(4));
			String val4 = new String(recordStore.getRecord(5));
			String val5 = new String(recordStore.getRecord(6));
			String val6 = new String(recordStore.getRecord(7));
			String val7 = new String(recordStore.getRecord(8));
			String val8 = new String(recordStore.getRecord(9));
			String val9 = new String(recordStore.getRecord(10));
			String val10 = new String(recordStore.getRecord(11));
			String val11 = new String(recordStore.getRecord(12));
			String val12 = new String(recordStore.getRecord(13));
			String val13 = new String(recordStore.getRecord(14));
			String val14 = new String(recordStore.getRecord(15));
			String val15 = new String(recordStore.getRecord(16));
			String val16 = new String(recordStore.getRecord(17));
			String val17 = new String(recordStore.getRecord(18));
			String val18 = new String(recordStore.getRecord(19));
			// Only the exact text "true" sets a flag; a one-byte placeholder or any other content
			// reads as false.
			SettingsScreen.b0 = val0.equals("true");
			SettingsScreen.b1 = val1.equals("true");
			SettingsScreen.b2 = val2.equals("true");
			SettingsScreen.b3 = val3.equals("true");
			SettingsScreen.b4 = val4.equals("true");
			SettingsScreen.b5 = val5.equals("true");
			SettingsScreen.b6 = val6.equals("true");
			SettingsScreen.b7 = val7.equals("true");
			SettingsScreen.b8 = val8.equals("true");
			SettingsScreen.b9 = val9.equals("true");
			SettingsScreen.b10 = val10.equals("true");
			SettingsScreen.b11 = val11.equals("true");
			SettingsScreen.b12 = val12.equals("true");
			SettingsScreen.b13 = val13.equals("true");
			SettingsScreen.b14 = val14.equals("true");
			SettingsScreen.b15 = val15.equals("true");
			SettingsScreen.b16 = val16.equals("true");
			SettingsScreen.b17 = val17.equals("true");
			SettingsScreen.b18 = val18.equals("true");
			recordStore.closeRecordStore();
		} catch (RecordStoreException ex) {
		}
	}

	public static void draw(ScaledGraphics g) {
		GameData.paint(g);
		// Settings.Line switches the whole overlay; the game itself is painted either way.
		if (Settings.Line) {
			for (int i = 0; i < GameData.mobs.size(); i++) {
				Mob mob = ((Mob) GameData.mobs.elementAt(i));
				// Mobs with x or y of 0 or below are skipped, as are mobs whose status is 0 or 1.
				if (mob.x > 0 && mob.y > 0) {
					// Solid 0xffff00 line for rank 1 or maxHp ten times the template hp; a mob
					// that also passes the next test gets both lines, the later one drawn on top.
					if ((mob.rank == 1 || mob.maxHp == 10 * mob.getTemplate().hp) &&
							(mob.status != 0 && mob.status != 0x1)) {
						g.setColor(0xffff00);
						int[] coord = lineCoords(GameContext.getInstance().x, GameContext.getInstance().y, mob.x, mob.y);
						g.drawLine(coord[0], coord[1], coord[2], coord[3]);
					}
					if ((mob.rank == 2 || mob.maxHp == 100 * mob.getTemplate().hp) &&
							(mob.status != 0 && mob.status != 0x1)) {
						g.setColor(0xffd100);
						int[] coord1 = lineCoords(GameContext.getInstance().x, GameContext.getInstance().y, mob.x, mob.y);
						g.drawLine(coord1[0], coord1[1], coord1[2], coord1[3]);
					}
					// Rank 3 gets a dashed 0xfff9 line instead of a solid one.
					if (mob.rank == 3 &&
							(mob.status != 0 && mob.status != 0x1)) {
						g.setColor(0xfff9);
						int[] coord2 = lineCoords(GameContext.getInstance().x, GameContext.getInstance().y, mob.x, mob.y);
						g.drawDashedLine(coord2[0], coord2[1], coord2[2], coord2[3]);
					}
				}
			}
			// Each focused object (NPC, mob, item, player) gets its own dashed color, drawn after
			// the mob lines so it sits above them.
			if (GameContext.getInstance().focusedNpc != null) {
				g.setColor(0x04e500);
				int[] coord3 = lineCoords(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedNpc.x, GameContext.getInstance().focusedNpc.y);
				g.drawDashedLine(coord3[0], coord3[1], coord3[2], coord3[3]);
			}
			if (GameContext.getInstance().focusedMob != null) {
				g.setColor(0xffbe19);
				int[] coord4 = lineCoords(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedMob.x, GameContext.getInstance().focusedMob.y);
				g.drawDashedLine(coord4[0], coord4[1], coord4[2], coord4[3]);
			}
			if (GameContext.getInstance().focusedItem != null) {
				g.setColor(0xde19ff);
				int[] coord5 = lineCoords(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedItem.x, GameContext.getInstance().focusedItem.y);
				g.drawDashedLine(coord5[0], coord5[1], coord5[2], coord5[3]);
			}
			if (GameContext.getInstance().focusedPlayer != null) {
				g.setColor(0xff0000);
				int[] coord6 = lineCoords(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedPlayer.x, GameContext.getInstance().focusedPlayer.y);
				g.drawDashedLine(coord6[0], coord6[1], coord6[2], coord6[3]);
			}
		}
	}

	private static int[] lineCoords(int x0, int y0, int x1, int y1) {
		// Subtracts the camera offset and lifts both ends 8 px; a player at (100, 200) with the
		// camera at (40, 50) starts at (60, 142).
		return new int[]{x0 - GameData.cameraX, y0 - GameData.cameraY - 8, x1 - GameData.cameraX, y1 - GameData.cameraY - 8};
	}

	/**
	 * Same splitting rule as ItemListScreen.split: a missing trailing separator is appended first,
	 * so "a,b" split on "," yields "a" and "b".
	 */
	public static String[] split(String s, String d) {
		Vector result = new Vector();
		if (!s.endsWith(d)) {
			s = new StringBuffer(String.valueOf(s)).append(d).toString();
		}
		int start = 0;
		for (int index = s.indexOf(d); index != -1; index = s.indexOf(d, start)) {
			result.addElement(s.substring(start, index));
			start = index + d.length();
		}
		String[] arr = new String[result.size()];
		result.copyInto(arr);
		return arr;
	}

	public void checkAppProperty(){
		// Reads a MIDlet application property and compares it with the text reverseXorDecode
		// builds; a mismatch stamps lastCheckTime with AutoBot.now() and sets checkFailed.
		String val = GameMidlet.game.getAppProperty(new String(new byte[]{}));
		if (!val.equals(ItemListScreen.reverseXorDecode(new byte[]{}))){
			lastCheckTime = AutoBot.now();
			checkFailed = true;
		}
	}

	public static void clears() {
		// Drops the shared group and resets both check fields; update needs cg again, so a new
		// form must be constructed before it is called.
		cg = null;
		lastCheckTime = 0L;
		checkFailed = false;
	}
}
