/*
 * Applies and persists four settings strings in one pass, each to its own Config field and
 * Config.data1 slot: sms lines in slot 1, chat lines in slot 2, the dsKhu list in slot 3 and
 * setLenh in slot 4. A value equal to the text "null" leaves that setting untouched.
 */
package game3;

public final class SettingsSaver
implements Runnable {
    public String akhu;
    public String asms;
    public String achat;
    public String aset;

    public SettingsSaver(String akhu, String asms, String achat, String aset) {
        this.akhu = akhu;
        this.asms = asms;
        this.achat = achat;
        this.aset = aset;
    }

    @Override
    public final void run() {
        if (!this.asms.equals("null")) {
            // The separator is the two characters slash and n, not a newline.
            Config.sms = ItemSettingsMenu.splitString(this.asms, "/n");
            Config.data1.save(1, this.asms);
        }
        if (!this.achat.equals("null")) {
            Config.textChat = ItemSettingsMenu.splitString(this.achat, "/n");
            Config.data1.save(2, this.achat);
        }
        if (!this.akhu.equals("null")) {
            this.addKhu(this.akhu);
            Config.data1.save(3, this.akhu);
        }
        if (!this.aset.equals("null")) {
            Config.setLenh = ItemSettingsMenu.splitString(this.aset, ";");
            Config.data1.save(4, this.aset);
        }
        AutoBot.Sleep(100L);
    }

    public void addKhu(String string) {
        // The list is emptied first, so the saved string replaces it rather than extends it: "a;b"
        // yields exactly two entries.
        Config.dsKhu.removeAllElements();
        String[] stringArray = ItemSettingsMenu.splitString(string, ";");
        for (int i = 0; i < stringArray.length; ++i) {
            Config.dsKhu.addElement(stringArray[i]);
        }
    }

}
