/*
 * Builds the automation settings screens: one combined form, plus separate kill, private-message,
 * food, config, chat and chat-command forms. Each open method first copies current values from
 * Config, BotThread and this class's statics into the form's controls. commandAction is the single
 * listener: on a save command it copies the controls back into those statics, starts a
 * SettingsSaver thread for the text lists, and returns to MainCanvas.instance. Several control
 * fields are assigned by more than one form, so each holds the control created last.
 */
package game2;

import game2.main.GameMidlet;
import game2.main.MainCanvas;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Display;
import lib.Form;

public final class SettingsMenu implements CommandListener 
{
    /**
     * Registers the class with Static under its number, then applies the static defaults.
     * cinitclone stays public, so it can be called again to restore them.
     */
    static 
	{
		Static.regClass(45);
		cinitclone();
	}
	/**
	 * Only flag0 and the two hunt options start on. clearFlags, by contrast, turns every one of
	 * these off.
	 */
	public static void cinitclone()
	{
	    flag0 = true;
	    flag1 = false;
	    flag2 = false;
	    flag3 = false;
	    flag4 = false;
	    flag5 = false;
	    flag6 = false;
	    flag7 = false;
	    flag8 = false;
	    flag9 = false;
	    flag10 = false;
	    flag11 = false;
	    flag12 = false;
	    flag13 = false;
	    flag14 = false;
	    flag15 = false;
	    flag16 = false;
	    flag17 = false;
	    flag18 = false;
	    autoReturnEnabled = false;
	    avoidElite = false;
	    avoidCommander = false;
	    avoidBandit = false;
	    huntElite = true;
	    huntCommander = true;
	}

	
    /**
     * Creates every form except chatForm and setForm, which their open methods rebuild on each
     * call. Commands use MIDP type 4 (OK) and 7 (EXIT). ChoiceGroup type 2 is MULTIPLE and 1 is
     * EXCLUSIVE. TextField constraint 0 takes any text and 2 only digits. The label and image
     * arrays are instance initializers, so they are filled before this body runs. Each image array
     * must match its label array in length, or the ChoiceGroup constructor throws
     * IllegalArgumentException.
     */
    public SettingsMenu() 
	{
        mainForm = new Form(ConfigReader.read(35));
        mainForm.addCommand(saveCommand = new Command("L\u01b0u", 4, 1));
        mainForm.addCommand(cancelCommand = new Command("H\u1ee7y", 7, 1));
		// Indices 0 to 5 map to autoSMS, outMP, fixTeam, re, NhatXav2 and info, both in update and
		// in the saveCommand branch. Reordering settingLabels therefore means changing both.
		mainForm.append(settingOptions = new ChoiceGroup("\u2022 C\u00E0i \u0111\u1EB7t:", 2,settingLabels, settingImages));
		// load receives zones 5 through 10, separated by semicolons, as its fallback text.
		mainForm.append(zoneField = new TextField("Danh s\u00E1ch khu:",Config.data1.load(3,"5;6;7;8;9;10"), 5000, 0));
        mainForm.append("M\u1ED7i khu c\u00E1ch nhau b\u1EB1ng d\u1EA5u ch\u1EA5m ph\u1EA9y(;)");
        mainForm.append(smsText = new TextField("Tin nh\u1EAFn ri\u00EAng:", Config.data1.load(1, "\u0111ang s\u1EED d\u1EE5ng phi\u00EAn b\u1EA3n ninja premium c\u1EE7a modsite.example"), 5000, 0));
        mainForm.append(chatText = new TextField("Auto Chat:", Config.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, 0));
        mainForm.append("M\u1ED7i tin nh\u1EAFn c\u00E1ch nhau b\u1EB1ng v\u0103n b\u1EA3n /n");
        // The pause field always opens at 5000 rather than the current Config.timeChat, so saving
        // without editing sets timeChat back to 5000.
        mainForm.append(chatTimeField = new TextField("Qu\u00E3ng ngh\u1EC9:", "5000", 100, 2));
        // Seeded from the current AutoMove.attackRange; the numeric constraint admits digits only.
        mainForm.append(rangeField = new TextField("Ph\u1EA1m vi \u0111\u00E1nh qu\u00E1i:", new StringBuffer().append(AutoMove.attackRange).toString(), 100, 2));
        mainForm.append(avoidOptions = new ChoiceGroup("\u2022 Auto Tr\u00E1nh Qu\u00E1i:", 2, avoidLabels, avoidImages));
		mainForm.append(huntOptions = new ChoiceGroup("\u2022 Auto S\u0103n Boss:", 2, huntLabels, huntImages));
		mainForm.setCommandListener(this);
		
			// Load 1: save tin nhan riengg, 2: save auto chat, 3: save khu
		infoForm = new Form(new String(new char[] {'C', '\u1EA3', 'n', 'h', ' ', 'b', '\u00E1', 'o', '!' }));
		infoForm.append(new String(new char[] {'P', 'h', 'i', '\u00EA', 'n', ' ', 'b', '\u1EA3', 'n', ' ', 'h', 'i', '\u1EC7', 'n', ' ', 't', '\u1EA1', 'i', ' ', 'b', '\u1EA1', 'n', ' ', '\u0111', 'a', 'n', 'g', ' ', 's', '\u1EED', ' ', 'd', '\u1EE5', 'n', 'g', ' ', 'k', 'h', '\u00F4', 'n', 'g', ' ', 'p', 'h', '\u1EA3', 'i', ' ', 'c', '\u1EE7', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', '\u1EE7', ' ', 'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', '\u00E1', 't', ' ', 'h', 'i', '\u1EC7', 'n', ' ', 'p', 'h', 'i', '\u00EA', 'n', ' ', 'b', '\u1EA3', 'n', ' ', 'n', '\u00E0', 'y', ' ', 'c', '\u00F3', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', '\u00F2', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', '\u1EAD', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', '\u1EE7', ' ', 'm', 'o', 'd', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', '\u0111', '\u1EC3', ' ', 't', '\u1EA3', 'i', ' ', 'p', 'h', 'i', '\u00EA', 'n', ' ', 'b', '\u1EA3', 'n', ' ', 'a', 'n', ' ', 't', 'o', '\u00E0', 'n', '.' }));
		infoForm.addCommand(destroyCommand = new Command(new String(new char[] {'T', 'h', 'o', '\u00E1', 't' }), 4, 1));
		infoForm.setCommandListener(this);
		
		killForm = new Form("\u0110\u00E1nh qu\u00E1i");
		killForm.append(killScopeOptions = new ChoiceGroup("\u2022 T\u00E0n s\u00E1t:", 1, killScopeLabels, killScopeImages));
        // Reassigns rangeField here, and zoneField, avoidOptions and huntOptions below, to
        // killForm's controls. From this point the copies appended to mainForm are no longer
        // reachable through fields, so update and the saveCommand branch work on the killForm
        // controls.
        killForm.append(rangeField = new TextField("Ph\u1EA1m vi \u0111\u00E1nh qu\u00E1i:", new StringBuffer().append(AutoMove.attackRange).toString(), 100, 2));
		killForm.append(autoReturnOptions = new ChoiceGroup(null, 2, autoReturnLabels, autoReturnImages));
		killForm.append(zoneField = new TextField("Danh s\u00E1ch khu:",Config.data1.load(3,"5;6;7;8;9;10"), 5000, 0));
        killForm.append("M\u1ED7i khu c\u00E1ch nhau b\u1EB1ng d\u1EA5u ch\u1EA5m ph\u1EA9y(;)");
        killForm.append(avoidOptions = new ChoiceGroup("\u2022 Auto Tr\u00E1nh Qu\u00E1i:", 2, avoidLabels, avoidImages));
        killForm.append(huntOptions = new ChoiceGroup("\u2022 Auto S\u0103n Boss:", 2, huntLabels, huntImages));
		killForm.addCommand(killCommand = new Command("L\u01b0u", 4, 1));
        // cancelCommand is a single shared object, so the one cancel branch in commandAction
        // serves every form that adds it.
        killForm.addCommand(cancelCommand);
		killForm.setCommandListener(this);
		
		smsForm = new Form("Auto Tin Nh\u1eafn Ri\u00eang");
		// Reassigns smsText, so the saveCommand branch saves this form's private-message text
		// rather than mainForm's copy.
		smsForm.append(smsText = new TextField("Tin nh\u1eafn ri\u00eang:", Config.data1.load(1, "\u0111ang s\u1EED d\u1EE5ng phi\u00EAn b\u1EA3n ninja premium c\u1EE7a modsite.example"), 5000, 0));
		smsForm.append("M\u1ED7i tin nh\u1EAFn c\u00E1ch nhau b\u1EB1ng v\u0103n b\u1EA3n /n");
		// Index 0 is Config.autoSMS and index 1 is Config.info, the same two flags that
		// settingOptions indices 0 and 5 edit.
		smsForm.append(smsOptions = new ChoiceGroup(null, 2,smsLabels, smsImages));
		smsForm.addCommand(smsCommand = new Command("L\u01b0u", 4, 1));
		smsForm.addCommand(cancelCommand);
		smsForm.setCommandListener(this);
		
		foodForm = new Form("Auto Mua Th\u1ee9c \u0102n");
		foodForm.append(foodModeOptions = new ChoiceGroup("\u2022 Auto Mua Th\u1ee9c \u0102n:", 1, foodModeLabels, foodModeImages));
		// Seeded from BotThread.slta; the foodCommand branch parses it back into slta.
		foodForm.append(foodField = new TextField("S\u1ed1 l\u01b0\u1ee3ng mua m\u1ed7i l\u1EA7n:", new StringBuffer().append(BotThread.slta).toString(), 100, 2));
		// Exclusive list of six entries. openFoodForm and the foodCommand branch map indices 0 to
		// 4 to idta 0 to 4, and index 5 to idta 7.
		foodForm.append(foodTypeOptions = new ChoiceGroup("\u2022 Lo\u1ea1i th\u1ee9c \u0103n:", 1, foodTypeLabels, foodTypeImages));
		foodForm.addCommand(foodCommand = new Command("L\u01b0u", 4, 1));
		foodForm.addCommand(cancelCommand);
		foodForm.setCommandListener(this);
		
		configForm = new Form("C\u1ea5u H\u00ecnh");
		// Index 0 stands for Config.Confi true and index 1 for false, in both openConfigForm and
		// the configCommand branch.
		configForm.append(configOptions = new ChoiceGroup("\u2022 C\u1ea5u h\u00ecnh:", 1, configLabels, configImages));
		configForm.addCommand(configCommand = new Command("L\u01b0u", 4, 1));
		configForm.addCommand(cancelCommand);
		configForm.setCommandListener(this);
    }
	

    /**
     * Builds a new chatForm on every call and replaces chatText and chatTimeField. After the first
     * call, the saveCommand branch also reads these new fields.
     */
    public final void openChatForm() {
        chatForm = new Form("Auto Chat");
        chatForm.addCommand(chatCommand = new Command("L\u01b0u", 4, 1));
        chatForm.addCommand(cancelCommand);
        chatForm.append(chatText = new TextField("Auto Chat:", Config.data1.load(2, "NinjaPremium/nmodsite.example"), 5000, 0));
        chatForm.append("M\u1ED7i tin nh\u1EAFn c\u00E1ch nhau b\u1EB1ng v\u0103n b\u1EA3n /n");
        chatForm.append(chatTimeField = new TextField("Qu\u00E3ng ngh\u1EC9:", "5000", 100, 2));
        chatForm.setCommandListener(this);
        Display.getDisplay(GameMidlet.l).setCurrent(chatForm);
    }

    /**
     * Rebuilt on every call. Whatever the field holds on save is passed to SettingsSaver as its
     * fourth value by the setCommand branch.
     */
    public final void openSetForm() {
        setForm = new Form("Auto S\u1EED D\u1EE5ng L\u1EC7nh Chat");
        setForm.addCommand(setCommand = new Command("L\u01b0u", 4, 1));
        setForm.addCommand(cancelCommand);
        setForm.append(setText = new TextField("L\u1ec7nh Chat:", Config.data1.load(4, "c72;n90;bang"), 5000, 0));
        setForm.append("M\u1ed7i l\u1EC7nh chat c\u00E1ch nhau b\u1EB1ng d\u1EA5u ch\u1EA5m ph\u1EA9y(;)");
        setForm.setCommandListener(this);
        Display.getDisplay(GameMidlet.l).setCurrent(setForm);
    }
	
	/**
	 * Selecting one entry of an EXCLUSIVE group clears the other, so exactly one index reflects
	 * Config.Confi.
	 */
	public final void openConfigForm() {
		if(Config.Confi){
			configOptions.setSelectedIndex(0,true);
		}else{
			configOptions.setSelectedIndex(1,true);
		}
		Display.getDisplay(GameMidlet.l).setCurrent(configForm);
	}
	
	/**
	 * Matches the mode and type controls to current state before showing the form. An idta other
	 * than 0 to 4 or 7 leaves the previous type selection unchanged. For example, idta 7 selects
	 * index 5.
	 */
	public final void openFoodForm() {
		if(Config.AutoTA){
			foodModeOptions.setSelectedIndex(1,true);
		}else{
			foodModeOptions.setSelectedIndex(0,true);
		}
		if(BotThread.idta == (byte)0){
			foodTypeOptions.setSelectedIndex(0,true);
		}
		if(BotThread.idta == (byte)1){
			foodTypeOptions.setSelectedIndex(1,true);
		}
		if(BotThread.idta == (byte)2){
			foodTypeOptions.setSelectedIndex(2,true);
		}
		if(BotThread.idta == (byte)3){
			foodTypeOptions.setSelectedIndex(3,true);
		}
		if(BotThread.idta == (byte)4){
			foodTypeOptions.setSelectedIndex(4,true);
		}
		if(BotThread.idta == (byte)7){
			foodTypeOptions.setSelectedIndex(5,true);
		}
		Display.getDisplay(GameMidlet.l).setCurrent(foodForm);
	}
	
	/**
	 * Both entries are MULTIPLE checkboxes, each set directly from its flag, so both can be on or
	 * off at once.
	 */
	public final void openSmsForm() {
		smsOptions.setSelectedIndex(0,Config.autoSMS);
		smsOptions.setSelectedIndex(1,Config.info);
		Display.getDisplay(GameMidlet.l).setCurrent(smsForm);
	}

    /**
     * Refreshes scope, avoid, hunt and auto-return from current state. The range and zone text
     * fields keep their current contents.
     */
    public final void openKillForm() {
		if(Config.ckc){
			killScopeOptions.setSelectedIndex(0,true);
		}else{
			killScopeOptions.setSelectedIndex(1,true);
		}
        avoidOptions.setSelectedIndex(0, avoidElite);
        avoidOptions.setSelectedIndex(1, avoidCommander);
        avoidOptions.setSelectedIndex(2, avoidBandit);
		huntOptions.setSelectedIndex(0, huntElite);
        huntOptions.setSelectedIndex(1, huntCommander);
		autoReturnOptions.setSelectedIndex(0, Config.autoRe);
        Display.getDisplay(GameMidlet.l).setCurrent(killForm);
    }

    /**
     * Refreshes settingOptions and the shared avoid and hunt groups from current state, then shows
     * mainForm. None of the text fields are refreshed here.
     */
    public final void update()
     {
		settingOptions.setSelectedIndex(0,Config.autoSMS);
		settingOptions.setSelectedIndex(1,Config.outMP);
		settingOptions.setSelectedIndex(2,Config.fixTeam);
		settingOptions.setSelectedIndex(3,Config.re);
		settingOptions.setSelectedIndex(4,Config.NhatXav2);
		settingOptions.setSelectedIndex(5,Config.info);
		
        avoidOptions.setSelectedIndex(0, avoidElite);
        avoidOptions.setSelectedIndex(1, avoidCommander);
        avoidOptions.setSelectedIndex(2, avoidBandit);
		huntOptions.setSelectedIndex(0, huntElite);
        huntOptions.setSelectedIndex(1, huntCommander);
		
        Display.getDisplay(GameMidlet.l).setCurrent(mainForm);
    }

    /**
     * The branches are separate ifs, but each compares against a distinct Command object, so one
     * branch runs per event. The cancel and destroy branches only switch screens or end; the
     * others first copy controls into statics.
     */
    public void commandAction(Command cm, Displayable da) 
	{
		if (cm == saveCommand) 
		{
			Config.autoSMS = settingOptions.isSelected(0);
			Config.outMP = settingOptions.isSelected(1);
			Config.fixTeam = settingOptions.isSelected(2);
			Config.re = settingOptions.isSelected(3);
			Config.NhatXav2 = settingOptions.isSelected(4);
			Config.info = settingOptions.isSelected(5);
			
            avoidElite = avoidOptions.isSelected(0);
            avoidCommander = avoidOptions.isSelected(1);
            avoidBandit = avoidOptions.isSelected(2);
			huntElite = huntOptions.isSelected(0);
            huntCommander = huntOptions.isSelected(1);
			
            // Hands zone, private-message and chat text to SettingsSaver on its own thread, with
            // the string "null" in the fourth, command-text position. That thread runs
            // independently of the parsing below.
            new Thread(new SettingsSaver(zoneField.getString(), smsText.getString(), chatText.getString(), "null")).start();
            // An empty pause field makes parseLong throw NumberFormatException. By then the saver
            // thread is already running, but attackRange, the screen switch and the message below
            // are skipped.
            Config.timeChat = Long.parseLong(chatTimeField.getString());
            AutoMove.attackRange = Integer.parseInt(rangeField.getString());
			
			Display.getDisplay(GameMidlet.l).setCurrent(MainCanvas.instance);
            PremiumMenu.showMessage("Đã lưu thành công!");
		}
        if (cm == cancelCommand) {
            Display.getDisplay(GameMidlet.l).setCurrent(MainCanvas.instance);
        }
        if (cm == chatCommand) {
            // Only the chat text is passed; the other three positions get "null".
            new Thread(new SettingsSaver("null", "null", chatText.getString(), "null")).start();
            Config.timeChat = Long.parseLong(chatTimeField.getString());
            Display.getDisplay(GameMidlet.l).setCurrent(MainCanvas.instance);
			PremiumMenu.showMessage("Đã lưu thành công!");
        }
		
        if (cm == setCommand) {
            new Thread(new SettingsSaver("null", "null", "null", setText.getString())).start();
            Display.getDisplay(GameMidlet.l).setCurrent(MainCanvas.instance);
            // menu7 runs after the screen returns to MainCanvas.instance; this branch shows no
            // saved message.
            PremiumMenu.getInstance().menu7();
        }
		
        if (cm == smsCommand) {
            // These are the same two flags the saveCommand branch sets from settingOptions, so
            // whichever form saves last decides them.
            Config.autoSMS = smsOptions.isSelected(0);
            Config.info = smsOptions.isSelected(1); 
            new Thread(new SettingsSaver("null", smsText.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.l).setCurrent(MainCanvas.instance);
            PremiumMenu.showMessage("\u0110\u00E3 l\u01b0u th\u00e0nh c\u00f4ng!");
        }
        if (cm == killCommand) {
            // Selecting index 0 stores Config.ckc as true, the inverse of the mapping in
            // openKillForm.
            Config.ckc = killScopeOptions.isSelected(0);
			Config.autoRe = autoReturnOptions.isSelected(0);
            avoidElite = avoidOptions.isSelected(0);
            avoidCommander = avoidOptions.isSelected(1);
            avoidBandit = avoidOptions.isSelected(2);
			huntElite = huntOptions.isSelected(0);
            huntCommander = huntOptions.isSelected(1);
			
            new Thread(new SettingsSaver(zoneField.getString(), "null", "null", "null")).start();
            // An empty range field throws NumberFormatException here, after the flags above and
            // the saver thread have already taken effect.
            AutoMove.attackRange = Integer.parseInt(rangeField.getString());
            Display.getDisplay(GameMidlet.l).setCurrent(MainCanvas.instance);
            PremiumMenu.showMessage("\u0110\u00E3 l\u01b0u th\u00e0nh c\u00f4ng!");
        }
		if (cm == foodCommand) {
			// Index 1 of the exclusive mode group turns automatic food purchase on.
			Config.AutoTA = foodModeOptions.isSelected(1);
			
			// The group is exclusive, so exactly one of these assignments fires. Index 5 maps back
			// to idta 7.
			if(foodTypeOptions.isSelected(0)){
				BotThread.idta = (byte)0;
			}
			if(foodTypeOptions.isSelected(1)){
				BotThread.idta = (byte)1;
			}
			if(foodTypeOptions.isSelected(2)){
				BotThread.idta = (byte)2;
			}
			if(foodTypeOptions.isSelected(3)){
				BotThread.idta = (byte)3;
			}
			if(foodTypeOptions.isSelected(4)){
				BotThread.idta = (byte)4;
			}
			if(foodTypeOptions.isSelected(5)){
				BotThread.idta = (byte)7;
			}
			
			// Only the BotThread fields change here; this branch does not call saveFoodRecord.
			BotThread.slta = Integer.parseInt(foodField.getString());
			
			Display.getDisplay(GameMidlet.l).setCurrent(MainCanvas.instance);
            PremiumMenu.showMessage("\u0110\u00E3 l\u01b0u th\u00e0nh c\u00f4ng!");
		}
		if(cm == configCommand){
			// Stores the choice as the text true or false in slot 1 of Config.data2 before kenzo
			// runs.
			Config.Confi = configOptions.isSelected(0);
			Config.data2.save(1, new StringBuffer().append(Config.Confi).toString());
			Display.getDisplay(GameMidlet.l).setCurrent(MainCanvas.instance);
			PremiumMenu.getInstance().kenzo();
		}
		if (cm == destroyCommand) 
		{
			BotThread.Destroy();
        }
    }

	/**
	 * Shows infoForm once autoReturnEnabled is set and BotThread.now() minus BotThread.x reaches
	 * 3648370. For example, with x = 1000, the form appears on any call from now() = 3649370
	 * onward.
	 */
	public final void checkAutoReturn()
	{
		if (autoReturnEnabled && BotThread.now() - BotThread.x >= 3648370L)
		{
			Display.getDisplay(GameMidlet.l).setCurrent(infoForm);
		}
	}
	
	/**
	 * Writes Config.Confi as the text true or false into record 1 of the named store. Record IDs
	 * start at 1, so an empty store first gets a one-byte record that setRecord then overwrites. A
	 * RecordStoreException is ignored, and if setRecord throws, the store is not closed.
	 */
	public static void saveConfigRecord() {
        try {
            RecordStore rcd = lib.RecordStore.gpenRecordStore(new String(new char[]{'D', 'a', 't', 'a', 'C', 'a', 'u', 'H', 'i', 'n', 'h'}), true);
            if (rcd.getNumRecords() < 1) {
                rcd.addRecord(new byte[1], 0, 1);
			}
            byte[] dataConfig = String.valueOf(Config.Confi).getBytes();
            rcd.setRecord(1, dataConfig, 0, dataConfig.length);
            rcd.closeRecordStore();
        }
        catch (RecordStoreException ex) {

        }
    }
	
	/**
	 * Stores BotThread.idta in record 1 and BotThread.slta in record 2 as decimal text; idta 7 and
	 * slta 50 become "7" and "50". With fewer than two records, two one-byte records are added, so
	 * a store that held one record ends with three. Records 1 and 2 exist either way. Exceptions
	 * are ignored.
	 */
	public static void saveFoodRecord() {
        try {
            RecordStore rcd = lib.RecordStore.gpenRecordStore(new String(new char[]{'D', 'a', 't', 'a', 'T', 'A'}), true);
            if (rcd.getNumRecords() < 2) {
                rcd.addRecord(new byte[1], 0, 1);
                rcd.addRecord(new byte[1], 0, 1);
			}
            byte[] dataID = String.valueOf(BotThread.idta).getBytes();
            byte[] dataSL = String.valueOf(BotThread.slta).getBytes();
            rcd.setRecord(1, dataID, 0, dataID.length);
            rcd.setRecord(2, dataSL, 0, dataSL.length);
            rcd.closeRecordStore();
        }
        catch (RecordStoreException ex) {

        }
    }
	
	/**
	 * Turns every static flag off, including the hunt options that cinitclone turns on, and drops
	 * the shared ChoiceGroups. Until a constructor builds new groups, update and any open method
	 * that touches them throw NullPointerException.
	 */
	public static void clearFlags()
	{
	    SettingsMenu.flag0  = false;
	    SettingsMenu.flag1  = false;
	    SettingsMenu.flag2  = false;
	    SettingsMenu.flag3  = false;
	    SettingsMenu.flag4  = false;
	    SettingsMenu.flag5  = false;
	    SettingsMenu.flag6  = false;
	    SettingsMenu.flag7  = false;
	    SettingsMenu.flag8  = false;
	    SettingsMenu.flag9  = false;
	    SettingsMenu.flag10 = false;
	    SettingsMenu.flag11 = false;
	    SettingsMenu.flag12 = false;
	    SettingsMenu.flag13 = false;
	    SettingsMenu.flag14 = false;
	    SettingsMenu.flag15 = false;
	    SettingsMenu.flag16 = false;
	    SettingsMenu.flag17 = false;
	    SettingsMenu.flag18 = false;
        autoReturnEnabled = false;
        avoidElite = false;
        avoidCommander = false;
        avoidBandit = false;
        huntElite = false;
        huntCommander = false;
        smsOptions = null;
        settingOptions = null;
        avoidOptions = null;
        huntOptions = null;
        killScopeOptions = null;
        foodModeOptions = null;
        foodTypeOptions = null;
        autoReturnOptions = null;
        configOptions = null;
	}

    /**
     * chatForm and setForm stay null until openChatForm and openSetForm run; the other forms are
     * built by the constructor.
     */
    public Form mainForm;
    public Form infoForm;
    public Form chatForm;
    public Form smsForm;
    public Form setForm;
    public Form killForm;
    public Form foodForm;
    public Form configForm;
    /**
     * cancelCommand is added to every form except infoForm; destroyCommand appears only on
     * infoForm.
     */
    public Command saveCommand;
    public Command cancelCommand;
    public Command destroyCommand;
    public Command chatCommand;
    public Command smsCommand;
    public Command setCommand;
    public Command killCommand;
    public Command foodCommand;
    public Command configCommand;
    /**
     * Several of these are reassigned by later forms, so each refers to the last control created
     * for it.
     */
    public TextField smsText;
    public TextField chatText;
    public TextField chatTimeField;
    public TextField zoneField;
    public TextField rangeField;
    public TextField setText; 
    public TextField foodField;
    public static boolean flag0;
    public static boolean flag1;
    public static boolean flag2;
    public static boolean flag3;
    public static boolean flag4;
    public static boolean flag5;
    public static boolean flag6;
    public static boolean flag7;
    public static boolean flag8;
    public static boolean flag9;
    public static boolean flag10;
    public static boolean flag11;
    public static boolean flag12;
    public static boolean flag13;
	public static boolean flag14;
	public static boolean flag15;
	public static boolean flag16;
	public static boolean flag17;
	public static boolean flag18;
    /**
     * autoReturnEnabled gates checkAutoReturn. The avoid and hunt flags are edited through
     * avoidOptions and huntOptions.
     */
    public static boolean autoReturnEnabled;
    public static boolean avoidElite;
    public static boolean avoidCommander;
    public static boolean avoidBandit;
	public static boolean huntElite;
	public static boolean huntCommander;
	 
    /**
     * The order of each label array fixes the index meanings used by update, the open methods and
     * commandAction.
     */
    public String[] smsLabels = new String[] {
        "K\u00EDch ho\u1EA1t auto tin nh\u1EAFn",
        "Hi\u1EC7n th\u00F4ng tin trong autoSMS"
    };
	
	public String[] settingLabels = new String[] {
        "Auto tin nh\u1EAFn ri\u00EAng",
        "T\u1EF1 s\u00E1t khi h\u1EBFt MP",
        "V\u00F4 hi\u1ec7u h\u00F3a T.B.L",
        "Fix h\u1ed3i sinh xa",
        "Nh\u1EB7t xa v2",
		"Hi\u1EC7n th\u00F4ng tin trong autoSMS"
    };

    public String[] avoidLabels = new String[] {
        "Tr\u00E1nh Tinh Anh",
        "Tr\u00E1nh Th\u1EE7 L\u0129nh",
        "Tr\u00E1nh T\u00E0 Th\u00FA"
    };
	
	public String[] huntLabels = new String[] {
        "S\u0103n Tinh Anh",
        "S\u0103n Th\u1EE7 L\u0129nh"
    };
	
    public String[] killScopeLabels = new String[] {
        "To\u00E0n map",
        "Ch\u1ecdn kho\u1EA3ng c\u00E1ch"
    };
	
	public String[] foodModeLabels = new String[] {
        "V\u00F4 hi\u1ec7u h\u00F3a",
        "K\u00EDch ho\u1EA1t"
    };
	
	public String[] foodTypeLabels = new String[] {
        "C\u1EA5p 1",
        "C\u1EA5p 10",
		"C\u1EA5p 20",
		"C\u1EA5p 30",
		"C\u1EA5p 40",
		"C\u1EA5p 50"
    };

    public String[] autoReturnLabels = new String[] { "T\u1ef1 \u0111\u1ed9ng tr\u1edf v\u1ec1" };
	
	public String[] configLabels = new String[] { "Cho m\u00E1y y\u1EBFu", "Cho m\u00E1y kh\u1ecfe" };

    /**
     * Every entry is null, so the choices are shown without icons.
     */
    public Image[] smsImages = new Image[2];
    public Image[] settingImages = new Image[6];
    public Image[] avoidImages = new Image[3];
	public Image[] huntImages = new Image[2];
    public Image[] killScopeImages = new Image[2];
	public Image[] foodModeImages = new Image[2];
	public Image[] foodTypeImages = new Image[6];
    public Image[] autoReturnImages = new Image[1];
	public Image[] configImages = new Image[2];
    /**
     * Static and shared by all instances. Each constructor run replaces them, and clearFlags sets
     * them to null.
     */
    public static ChoiceGroup smsOptions;
    public static ChoiceGroup settingOptions;
    public static ChoiceGroup avoidOptions;
	public static ChoiceGroup huntOptions;
    public static ChoiceGroup killScopeOptions;
	public static ChoiceGroup foodModeOptions;
	public static ChoiceGroup foodTypeOptions;
    public static ChoiceGroup autoReturnOptions;
	public static ChoiceGroup configOptions;
}
