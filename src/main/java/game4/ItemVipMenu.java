package game4;

import game4.main.GameMidlet;
import game4.main.MainScreen;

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

public final class ItemVipMenu implements CommandListener{

	public final Form form;

    public Command save;
    public Command cancel;
	public String[] choiceTexts = {"","","","","","","","","","","","","","","","","","",""};
	public Image[] choiceImages = new Image[19];
	public static ChoiceGroup choiceGroup;
	
	static
    {
        game4.Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() 
    {
        dataInvalid = false;
     }
	
    public ItemVipMenu()
    {
		loadVipItems();
		checkLicense();
    	
    	save = new Command("", Command.OK, 1);
		cancel = new Command("", Command.EXIT, 1);
		form = new Form("Menu Nh\u1eb7t V\u1eadt Ph\u1ea9m");
	    form.addCommand(save);
		form.addCommand(cancel);
		choiceGroup = new ChoiceGroup("",Choice.MULTIPLE, choiceTexts, choiceImages);
		form.append(choiceGroup);
		form.setCommandListener(this);
    }
    
    public final void update()
    {
		choiceGroup.setSelectedIndex(0, AutoSettingsScreen.botActive);
		choiceGroup.setSelectedIndex(1, AutoSettingsScreen.configLoaded);
		choiceGroup.setSelectedIndex(2, AutoSettingsScreen.smsNotified);
		choiceGroup.setSelectedIndex(3, AutoSettingsScreen.chatNotified);
		choiceGroup.setSelectedIndex(4, AutoSettingsScreen.killNotified);
		choiceGroup.setSelectedIndex(5, AutoSettingsScreen.foodNotified);
		choiceGroup.setSelectedIndex(6, AutoSettingsScreen.setNotified);
		choiceGroup.setSelectedIndex(7, AutoSettingsScreen.reconnectPending);
		choiceGroup.setSelectedIndex(8, AutoSettingsScreen.teamSwitchPending);
		choiceGroup.setSelectedIndex(9, AutoSettingsScreen.attackPending);
		choiceGroup.setSelectedIndex(10, AutoSettingsScreen.bossHuntPending);
		choiceGroup.setSelectedIndex(11, AutoSettingsScreen.moveLock);
		choiceGroup.setSelectedIndex(12, AutoSettingsScreen.zoneChanged);
		choiceGroup.setSelectedIndex(13, AutoSettingsScreen.potionUsed);
		choiceGroup.setSelectedIndex(14, AutoSettingsScreen.stopRequested);
		choiceGroup.setSelectedIndex(15, AutoSettingsScreen.resumeRequested);
		choiceGroup.setSelectedIndex(16, AutoSettingsScreen.mapScanned);
		choiceGroup.setSelectedIndex(17, AutoSettingsScreen.rangeChanged);
		choiceGroup.setSelectedIndex(18, AutoSettingsScreen.ready);
        Display.getDisplay(GameMidlet.Game).setCurrent(form);
    }

	public void commandAction(Command command, Displayable paramDisplayable)
	{
		if(command == save)
		{
			AutoSettingsScreen.botActive = choiceGroup.isSelected(0);
			AutoSettingsScreen.configLoaded = choiceGroup.isSelected(1);
			AutoSettingsScreen.smsNotified = choiceGroup.isSelected(2);
			AutoSettingsScreen.chatNotified = choiceGroup.isSelected(3);
			AutoSettingsScreen.killNotified = choiceGroup.isSelected(4);
			AutoSettingsScreen.foodNotified = choiceGroup.isSelected(5);
			AutoSettingsScreen.setNotified = choiceGroup.isSelected(6);
			AutoSettingsScreen.reconnectPending = choiceGroup.isSelected(7);
			AutoSettingsScreen.teamSwitchPending = choiceGroup.isSelected(8);
			AutoSettingsScreen.attackPending = choiceGroup.isSelected(9);
			AutoSettingsScreen.bossHuntPending = choiceGroup.isSelected(10);
			AutoSettingsScreen.moveLock = choiceGroup.isSelected(11);
			AutoSettingsScreen.zoneChanged = choiceGroup.isSelected(12);
			AutoSettingsScreen.potionUsed = choiceGroup.isSelected(13);
			AutoSettingsScreen.stopRequested = choiceGroup.isSelected(14);
			AutoSettingsScreen.resumeRequested = choiceGroup.isSelected(15);
			AutoSettingsScreen.mapScanned = choiceGroup.isSelected(16);
			AutoSettingsScreen.rangeChanged = choiceGroup.isSelected(17);
			AutoSettingsScreen.ready = choiceGroup.isSelected(18);
			
			saveVipItems();
            Display.getDisplay(GameMidlet.Game).setCurrent(MainScreen.screen);
            CheatMenu.showMessage("");
		}

		if(command == cancel)
		{
            Display.getDisplay(GameMidlet.Game).setCurrent(MainScreen.screen);
		}
	}
	
	public static void saveVipItems() {
        try {
            RecordStore recordStore = lib.RecordStore.jpenRecordStore("ItemWapVip", true);
            if (recordStore.getNumRecords() < 19) {
                for (int i = 0; i < 19; i++) {
                    recordStore.addRecord(new byte[1], 0, 1);
                }
            }
            byte[] recordData = String.valueOf(AutoSettingsScreen.botActive).getBytes();
            recordStore.setRecord(1, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.configLoaded).getBytes();
            recordStore.setRecord(2, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.smsNotified).getBytes();
            recordStore.setRecord(3, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.chatNotified).getBytes();
            recordStore.setRecord(4, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.killNotified).getBytes();
            recordStore.setRecord(5, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.foodNotified).getBytes();
            recordStore.setRecord(6, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.setNotified).getBytes();
            recordStore.setRecord(7, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.reconnectPending).getBytes();
            recordStore.setRecord(8, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.teamSwitchPending).getBytes();
            recordStore.setRecord(9, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.attackPending).getBytes();
            recordStore.setRecord(10, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.bossHuntPending).getBytes();
            recordStore.setRecord(11, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.moveLock).getBytes();
            recordStore.setRecord(12, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.zoneChanged).getBytes();
            recordStore.setRecord(13, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.potionUsed).getBytes();
            recordStore.setRecord(14, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.stopRequested).getBytes();
            recordStore.setRecord(15, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.resumeRequested).getBytes();
            recordStore.setRecord(16, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.mapScanned).getBytes();
            recordStore.setRecord(17, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.rangeChanged).getBytes();
            recordStore.setRecord(18, recordData, 0, recordData.length);
            recordData = String.valueOf(AutoSettingsScreen.ready).getBytes();
            recordStore.setRecord(19, recordData, 0, recordData.length);
            recordStore.closeRecordStore();
        } catch (RecordStoreException recordStoreException) {
            Display.getDisplay(GameMidlet.Game).setCurrent(MainScreen.screen);
            CheatMenu.showMessage("Lỗi. Không thể lưu dữ liệu!");
        }
    }

    public static void loadVipItems() {
        try {
            RecordStore recordStore = lib.RecordStore.jpenRecordStore("ItemWapVip", false);
            if (recordStore != null && recordStore.getNumRecords() >= 19) {
                String botActiveStr = new String(recordStore.getRecord(1));
                String configLoadedStr = new String(recordStore.getRecord(2));
                String smsNotifiedStr = new String(recordStore.getRecord(3));
                String chatNotifiedStr = new String(recordStore.getRecord(4));
                String killNotifiedStr = new String(recordStore.getRecord(5));
                String foodNotifiedStr = new String(recordStore.getRecord(6));
                String setNotifiedStr = new String(recordStore.getRecord(7));
                String reconnectPendingStr = new String(recordStore.getRecord(8));
                String teamSwitchPendingStr = new String(recordStore.getRecord(9));
                String attackPendingStr = new String(recordStore.getRecord(10));
                String bossHuntPendingStr = new String(recordStore.getRecord(11));
                String moveLockStr = new String(recordStore.getRecord(12));
                String zoneChangedStr = new String(recordStore.getRecord(13));
                String potionUsedStr = new String(recordStore.getRecord(14));
                String stopRequestedStr = new String(recordStore.getRecord(15));
                String resumeRequestedStr = new String(recordStore.getRecord(16));
                String mapScannedStr = new String(recordStore.getRecord(17));
                String rangeChangedStr = new String(recordStore.getRecord(18));
                String readyStr = new String(recordStore.getRecord(19));
                AutoSettingsScreen.botActive = botActiveStr.equals("true");
                AutoSettingsScreen.configLoaded = configLoadedStr.equals("true");
                AutoSettingsScreen.smsNotified = smsNotifiedStr.equals("true");
                AutoSettingsScreen.chatNotified = chatNotifiedStr.equals("true");
                AutoSettingsScreen.killNotified = killNotifiedStr.equals("true");
                AutoSettingsScreen.foodNotified = foodNotifiedStr.equals("true");
                AutoSettingsScreen.setNotified = setNotifiedStr.equals("true");
                AutoSettingsScreen.reconnectPending = reconnectPendingStr.equals("true");
                AutoSettingsScreen.teamSwitchPending = teamSwitchPendingStr.equals("true");
                AutoSettingsScreen.attackPending = attackPendingStr.equals("true");
                AutoSettingsScreen.bossHuntPending = bossHuntPendingStr.equals("true");
                AutoSettingsScreen.moveLock = moveLockStr.equals("true");
                AutoSettingsScreen.zoneChanged = zoneChangedStr.equals("true");
                AutoSettingsScreen.potionUsed = potionUsedStr.equals("true");
                AutoSettingsScreen.stopRequested = stopRequestedStr.equals("true");
                AutoSettingsScreen.resumeRequested = resumeRequestedStr.equals("true");
                AutoSettingsScreen.mapScanned = mapScannedStr.equals("true");
                AutoSettingsScreen.rangeChanged = rangeChangedStr.equals("true");
                AutoSettingsScreen.ready = readyStr.equals("true");
                recordStore.closeRecordStore();
            }
        } catch (RecordStoreException recordStoreException) {
        }
    }
    
    // Converts a line between two world points into screen coordinates
    private static int[] toScreenLine(int fromX, int fromY, int toX, int toY) {
        return new int[]{fromX - GameLists.cameraX, fromY - GameLists.cameraY - 8, toX - GameLists.cameraX, toY - GameLists.cameraY - 8};
    }
    
    public static void draw(ScaledGraphics graphics) {
        int[] screenLine;
    	GameLists.paint(graphics);
        if (BotSettings.Line) {
            for (int i = 0; i < GameLists.mobs.size(); ++i) {
                ItemPos itemPos = (ItemPos)GameLists.mobs.elementAt(i);
                if (itemPos.x > 0 && itemPos.y > 0) {
                    if ((itemPos.rank == 1 || itemPos.maxHp == 10 * itemPos.getTemplate().baseHp) && (itemPos.status != 0 && itemPos.status != 1)) {
                        graphics.setColor(16776960);
                        screenLine = ItemVipMenu.toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, itemPos.x, itemPos.y);
                        graphics.drawDottedLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
                    }
                    if ((itemPos.rank == 2 || itemPos.maxHp == 100 * itemPos.getTemplate().baseHp) && (itemPos.status != 0 && itemPos.status != 1)) {
                        graphics.setColor(16765184);
                    	screenLine = ItemVipMenu.toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, itemPos.x, itemPos.y);
                        graphics.drawDottedLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
                    }
                    if (itemPos.rank != 3 || itemPos.status == 0 || itemPos.status == 1) continue;
                    graphics.setColor(65529);
                    screenLine = ItemVipMenu.toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, itemPos.x, itemPos.y);
                    graphics.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
                }
            }
            if (GameContext.getInstance().focusedChar != null) {
                graphics.setColor(320768);
                screenLine = ItemVipMenu.toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedChar.x, GameContext.getInstance().focusedChar.y);
                graphics.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
            }
            if (GameContext.getInstance().focusedMob != null) {
                graphics.setColor(16760345);
                screenLine = ItemVipMenu.toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedMob.x, GameContext.getInstance().focusedMob.y);
                graphics.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
            }
            if (GameContext.getInstance().focusedItem != null) {
                graphics.setColor(14555647);
                screenLine = ItemVipMenu.toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedItem.x, GameContext.getInstance().focusedItem.y);
                graphics.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
            }
            if (GameContext.getInstance().focusedNpc != null) {
                graphics.setColor(16711680);
                screenLine = ItemVipMenu.toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedNpc.x, GameContext.getInstance().focusedNpc.y);
                graphics.drawLine(screenLine[0], screenLine[1], screenLine[2], screenLine[3]);
            }
        }
    }
	public static String[] splitText(String text, String delimiter) {
		if (!text.endsWith(delimiter)) {
			text = new StringBuffer(String.valueOf(text)).append(delimiter)
					.toString();
		}
		int start = 0;
		Vector parts = new Vector();
		int nextDelimiter = text.indexOf(delimiter);

		while (nextDelimiter != -1) {
			parts.addElement(text.substring(start, nextDelimiter));
			start = nextDelimiter + delimiter.length();
			nextDelimiter = text.indexOf(delimiter, start);
		}

		String[] results = new String[parts.size()];
		parts.copyInto(results);
		return results;
	}
	
	// Flags the data as invalid when the app property does not match the encoded value
	public void checkLicense() {
		String st = GameMidlet.Game.getAppProperty(new String(new byte[]{}));
		if(!st.equals(VipItemList.reverseXor(new byte[]{}))) {
			ItemVipMenu.lastUpdate = AutoBot.now();
			ItemVipMenu.dataInvalid = true;
		}
	}
    
    public static long lastUpdate;
    public static boolean dataInvalid;
    
    public static void clears()
    {
    	choiceGroup = null;
    	ItemVipMenu.lastUpdate = 0L;
        ItemVipMenu.dataInvalid = false;
    }
}
