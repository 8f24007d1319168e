package automation;

import automation.main.GameMidlet;
import automation.main.MainScreen;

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

public final class PickupSettingsMenu implements CommandListener {
	public final Form fr;
	public Command save = new Command("", 4, 1);
	public Command cancel = new Command("", 7, 1);
	public static ChoiceGroup cg;
	public String[] str = new String[] { "", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "" };
	public Image[] img;
	public static long propertyCheckTime;
	public static boolean propertyMismatch;

	static {
		Static.regClass(51);
		cinitclone();
	}

	public static void cinitclone() {
		propertyMismatch = false;
	}

	public PickupSettingsMenu() {
		this.img = new Image[19];
		loadItemRecords();
		checkProperty();
		this.fr = new Form("Menu Nhặt Vật Phẩm");
		this.fr.addCommand(this.save);
		this.fr.addCommand(this.cancel);
		this.fr.append(cg = new ChoiceGroup("", ChoiceGroup.MULTIPLE, this.str, this.img));
		this.fr.setCommandListener(this);
	}

	public final void update() {
		cg.setSelectedIndex(0, SettingsScreen.botActive);
		cg.setSelectedIndex(1, SettingsScreen.autoHuntOn);
		cg.setSelectedIndex(2, SettingsScreen.autoSkillOn);
		cg.setSelectedIndex(3, SettingsScreen.autoChatOn);
		cg.setSelectedIndex(4, SettingsScreen.autoBuyOn);
		cg.setSelectedIndex(5, SettingsScreen.autoEatOn);
		cg.setSelectedIndex(6, SettingsScreen.autoRespawnOn);
		cg.setSelectedIndex(7, SettingsScreen.autoMoveOn);
		cg.setSelectedIndex(8, SettingsScreen.autoSellOn);
		cg.setSelectedIndex(9, SettingsScreen.autoTradeOn);
		cg.setSelectedIndex(10, SettingsScreen.autoQuestOn);
		cg.setSelectedIndex(11, SettingsScreen.autoGuardOn);
		cg.setSelectedIndex(12, SettingsScreen.autoPotionOn);
		cg.setSelectedIndex(13, SettingsScreen.autoSkillPotOn);
		cg.setSelectedIndex(14, SettingsScreen.autoMountOn);
		cg.setSelectedIndex(15, SettingsScreen.autoFarmOn);
		cg.setSelectedIndex(16, SettingsScreen.autoWarpOn);
		cg.setSelectedIndex(17, SettingsScreen.autoLootOn);
		cg.setSelectedIndex(18, SettingsScreen.autoPvpOn);
		Display.getDisplay(GameMidlet.game).setCurrent(this.fr);
	}

	public void commandAction(Command cm, Displayable da) {
		if (cm == this.save) {
			SettingsScreen.botActive = cg.isSelected(0);
			SettingsScreen.autoHuntOn = cg.isSelected(1);
			SettingsScreen.autoSkillOn = cg.isSelected(2);
			SettingsScreen.autoChatOn = cg.isSelected(3);
			SettingsScreen.autoBuyOn = cg.isSelected(4);
			SettingsScreen.autoEatOn = cg.isSelected(5);
			SettingsScreen.autoRespawnOn = cg.isSelected(6);
			SettingsScreen.autoMoveOn = cg.isSelected(7);
			SettingsScreen.autoSellOn = cg.isSelected(8);
			SettingsScreen.autoTradeOn = cg.isSelected(9);
			SettingsScreen.autoQuestOn = cg.isSelected(10);
			SettingsScreen.autoGuardOn = cg.isSelected(11);
			SettingsScreen.autoPotionOn = cg.isSelected(12);
			SettingsScreen.autoSkillPotOn = cg.isSelected(13);
			SettingsScreen.autoMountOn = cg.isSelected(14);
			SettingsScreen.autoFarmOn = cg.isSelected(15);
			SettingsScreen.autoWarpOn = cg.isSelected(16);
			SettingsScreen.autoLootOn = cg.isSelected(17);
			SettingsScreen.autoPvpOn = cg.isSelected(18);
			saveItemRecords();
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.instance);
			PremiumMenu.showMessage("");
		}

		if (cm == this.cancel) {
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.instance);
		}

	}

	public static void saveItemRecords() {
		try {
			RecordStore setItem = lib.RecordStore.hpenRecordStore("ItemWapVip", true);
			if (setItem.getNumRecords() < 19) {
				for (int i = 0; i < 19; ++i) {
					setItem.addRecord(new byte[1], 0, 1);
				}
			}

			byte[] b0 = String.valueOf(SettingsScreen.botActive).getBytes();
			byte[] b1 = String.valueOf(SettingsScreen.autoHuntOn).getBytes();
			byte[] b2 = String.valueOf(SettingsScreen.autoSkillOn).getBytes();
			byte[] b3 = String.valueOf(SettingsScreen.autoChatOn).getBytes();
			byte[] b4 = String.valueOf(SettingsScreen.autoBuyOn).getBytes();
			byte[] b5 = String.valueOf(SettingsScreen.autoEatOn).getBytes();
			byte[] b6 = String.valueOf(SettingsScreen.autoRespawnOn).getBytes();
			byte[] b7 = String.valueOf(SettingsScreen.autoMoveOn).getBytes();
			byte[] b8 = String.valueOf(SettingsScreen.autoSellOn).getBytes();
			byte[] b9 = String.valueOf(SettingsScreen.autoTradeOn).getBytes();
			byte[] b10 = String.valueOf(SettingsScreen.autoQuestOn).getBytes();
			byte[] b11 = String.valueOf(SettingsScreen.autoGuardOn).getBytes();
			byte[] b12 = String.valueOf(SettingsScreen.autoPotionOn).getBytes();
			byte[] b13 = String.valueOf(SettingsScreen.autoSkillPotOn).getBytes();
			byte[] b14 = String.valueOf(SettingsScreen.autoMountOn).getBytes();
			byte[] b15 = String.valueOf(SettingsScreen.autoFarmOn).getBytes();
			byte[] b16 = String.valueOf(SettingsScreen.autoWarpOn).getBytes();
			byte[] b17 = String.valueOf(SettingsScreen.autoLootOn).getBytes();
			byte[] b18 = String.valueOf(SettingsScreen.autoPvpOn).getBytes();
			setItem.setRecord(1, b0, 0, b0.length);
			setItem.setRecord(2, b1, 0, b1.length);
			setItem.setRecord(3, b2, 0, b2.length);
			setItem.setRecord(4, b3, 0, b3.length);
			setItem.setRecord(5, b4, 0, b4.length);
			setItem.setRecord(6, b5, 0, b5.length);
			setItem.setRecord(7, b6, 0, b6.length);
			setItem.setRecord(8, b7, 0, b7.length);
			setItem.setRecord(9, b8, 0, b8.length);
			setItem.setRecord(10, b9, 0, b9.length);
			setItem.setRecord(11, b10, 0, b10.length);
			setItem.setRecord(12, b11, 0, b11.length);
			setItem.setRecord(13, b12, 0, b12.length);
			setItem.setRecord(14, b13, 0, b13.length);
			setItem.setRecord(15, b14, 0, b14.length);
			setItem.setRecord(16, b15, 0, b15.length);
			setItem.setRecord(17, b16, 0, b16.length);
			setItem.setRecord(18, b17, 0, b17.length);
			setItem.setRecord(19, b18, 0, b18.length);
			setItem.closeRecordStore();
		} catch (RecordStoreException e) {
			Display.getDisplay(GameMidlet.game).setCurrent(MainScreen.instance);
			PremiumMenu.showMessage("Lỗi. Không thể lưu dữ liệu!");
		}

	}

	public static void loadItemRecords() {
		try {
			RecordStore setItem = lib.RecordStore.hpenRecordStore("ItemWapVip", false);
			if (setItem != null && setItem.getNumRecords() >= 19) {
				String s0 = new String(setItem.getRecord(1));
				String s1 = new String(setItem.getRecord(2));
				String s2 = new String(setItem.getRecord(3));
				String s3 = new String(setItem.getRecord(4));
				String s4 = new String(setItem.getRecord(5));
				String s5 = new String(setItem.getRecord(6));
				String s6 = new String(setItem.getRecord(7));
				String s7 = new String(setItem.getRecord(8));
				String s8 = new String(setItem.getRecord(9));
				String s9 = new String(setItem.getRecord(10));
				String s10 = new String(setItem.getRecord(11));
				String s11 = new String(setItem.getRecord(12));
				String s12 = new String(setItem.getRecord(13));
				String s13 = new String(setItem.getRecord(14));
				String s14 = new String(setItem.getRecord(15));
				String s15 = new String(setItem.getRecord(16));
				String s16 = new String(setItem.getRecord(17));
				String s17 = new String(setItem.getRecord(18));
				String s18 = new String(setItem.getRecord(19));
				SettingsScreen.botActive = s0.equals("true");
				SettingsScreen.autoHuntOn = s1.equals("true");
				SettingsScreen.autoSkillOn = s2.equals("true");
				SettingsScreen.autoChatOn = s3.equals("true");
				SettingsScreen.autoBuyOn = s4.equals("true");
				SettingsScreen.autoEatOn = s5.equals("true");
				SettingsScreen.autoRespawnOn = s6.equals("true");
				SettingsScreen.autoMoveOn = s7.equals("true");
				SettingsScreen.autoSellOn = s8.equals("true");
				SettingsScreen.autoTradeOn = s9.equals("true");
				SettingsScreen.autoQuestOn = s10.equals("true");
				SettingsScreen.autoGuardOn = s11.equals("true");
				SettingsScreen.autoPotionOn = s12.equals("true");
				SettingsScreen.autoSkillPotOn = s13.equals("true");
				SettingsScreen.autoMountOn = s14.equals("true");
				SettingsScreen.autoFarmOn = s15.equals("true");
				SettingsScreen.autoWarpOn = s16.equals("true");
				SettingsScreen.autoLootOn = s17.equals("true");
				SettingsScreen.autoPvpOn = s18.equals("true");
				setItem.closeRecordStore();
			}
		} catch (RecordStoreException e) {
		}

	}

	public static void draw(ScaledGraphics g) {
		ClientHub.drawWorld(g);
		if (AutoSettings.Line) {
			for (int i = 0; i < ClientHub.actors.size(); ++i) {
				GameActor actor = (GameActor) ClientHub.actors.elementAt(i);
				if (actor.x > 0 && actor.y > 0) {
					int[] dotted;
					if ((actor.kind == 1 || actor.level == 10 * actor.getInfo().level)
							&& actor.flag != 0 && actor.flag != 1) {
						g.setColor(16776960);
						dotted = toScreenRect(GameState.current().playerX, GameState.current().playerY, actor.x, actor.y);
						g.drawDottedLine(dotted[0], dotted[1], dotted[2], dotted[3]);
					}

					if ((actor.kind == 2 || actor.level == 100 * actor.getInfo().level) && actor.flag != 0 && actor.flag != 1) {
						g.setColor(16765184);
						dotted = toScreenRect(GameState.current().playerX, GameState.current().playerY, actor.x, actor.y);
						g.drawDottedLine(dotted[0], dotted[1], dotted[2], dotted[3]);
					}

					if (actor.kind == 3 && actor.flag != 0 && actor.flag != 1) {
						g.setColor(65529);
						int[] line = toScreenRect(GameState.current().playerX, GameState.current().playerY,
								actor.x, actor.y);
						g.drawLine(line[0], line[1], line[2], line[3]);
					}
				}
			}

			if (GameState.current().aimTarget != null) {
				g.setColor(320768);
				int[] line = toScreenRect(GameState.current().playerX, GameState.current().playerY,
						GameState.current().aimTarget.x, GameState.current().aimTarget.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}

			if (GameState.current().pendingTarget != null) {
				g.setColor(16760345);
				int[] line = toScreenRect(GameState.current().playerX, GameState.current().playerY,
						GameState.current().pendingTarget.x, GameState.current().pendingTarget.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}

			if (GameState.current().portal != null) {
				g.setColor(14555647);
				int[] line = toScreenRect(GameState.current().playerX, GameState.current().playerY,
						GameState.current().portal.x, GameState.current().portal.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}

			if (GameState.current().pickupTarget != null) {
				g.setColor(16711680);
				int[] line = toScreenRect(GameState.current().playerX, GameState.current().playerY,
						GameState.current().pickupTarget.x, GameState.current().pickupTarget.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}

		}
	}

	private static int[] toScreenRect(int x1, int y1, int x2, int y2) {
		return new int[] { x1 - ClientHub.cameraX, y1 - ClientHub.cameraY - 8, x2 - ClientHub.cameraX,
				y2 - ClientHub.cameraY - 8 };
	}

	public static String[] split(String text, String separator) {
		Vector parts = new Vector();
		String sep = separator;
		if (!text.endsWith(separator)) {
			text = text + separator;
		}

		int start = 0;
		for (int end = text.indexOf(sep); end != -1; end = text.indexOf(sep, start)) {
			parts.addElement(text.substring(start, end));
			start = end + sep.length();
		}

		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	// Records the time when the app property does not match the expected value
	public void checkProperty() {
		String st = GameMidlet.game.getAppProperty(new String(new byte[] {}));
		if (!st.equals(FavoriteItemMenu.unscramble(new byte[] {}))) {
			propertyCheckTime = BotThread.now();
			propertyMismatch = true;
		}

	}

	public static void clears() {
		cg = null;
		propertyCheckTime = 0L;
		propertyMismatch = false;
	}
}
