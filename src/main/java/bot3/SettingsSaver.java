package bot3;

/**
 * A field holding the literal text "null" leaves its setting untouched. The others are parsed and
 * saved to data1 records 1–4. sms and chat split on the two characters "/n", not on a newline.
 */
public final class SettingsSaver implements Runnable {
    public String akhu;
    public String asms;
    public String achat;
    public String aset;

    public SettingsSaver(String str, String str2, String str3, String str4) {
        this.akhu = str;
        this.asms = str2;
        this.achat = str3;
        this.aset = str4;
    }

    public final void run() {
        if (!this.asms.equals("null")) {
            GameActions.sms = ItemSettingsMenu.splitString(this.asms, "/n");
            GameActions.data1.save(1, this.asms);
        }
        if (!this.achat.equals("null")) {
            GameActions.textChat = ItemSettingsMenu.splitString(this.achat, "/n");
            GameActions.data1.save(2, this.achat);
        }
        if (!this.akhu.equals("null")) {
            addKhu(this.akhu);
            GameActions.data1.save(3, this.akhu);
        }
        if (!this.aset.equals("null")) {
            GameActions.setLenh = ItemSettingsMenu.splitString(this.aset, ";");
            GameActions.data1.save(4, this.aset);
        }
        AutoBot.Sleep(100L);
    }

    /**
     * Replaces dsKhu entirely with the ";"-separated entries, empty ones included.
     */
    public void addKhu(String str) {
        GameActions.dsKhu.removeAllElements();
        String[] aToken = ItemSettingsMenu.splitString(str, ";");
        for (int i = 0; i < aToken.length; i++) {
            GameActions.dsKhu.addElement(aToken[i]);
        }
    }
}
