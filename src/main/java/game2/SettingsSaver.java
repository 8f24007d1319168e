/*
 * Applies four settings strings to Config and saves each into its own record of Config.data1. The
 * slots are 1 for sms, 2 for chat lines, 3 for the area list and 4 for the command set. A field
 * holding the literal string "null" is skipped, leaving both the Config value and its stored
 * record unchanged.
 */
package game2;

public final class SettingsSaver implements Runnable {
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

    public final void run() {
        if (!asms.equals("null")) {
            // Lines are split on the two-character text "/n", not on a newline character.
            Config.sms = VipItemMenu.splitString(asms, "/n");
            Config.data1.save(1, asms);
        }
        if (!achat.equals("null")) {
            Config.textChat = VipItemMenu.splitString(achat, "/n");
            Config.data1.save(2, achat);
        }
        if (!akhu.equals("null")) {
            addKhu(akhu);
            Config.data1.save(3, akhu);
        }
        if (!aset.equals("null")) {
            Config.setLenh = VipItemMenu.splitString(aset, ";");
            Config.data1.save(4, aset);
        }
        BotThread.Sleep(100L);
    }

    public void addKhu(String td) {
        // Replaces the whole Config.dsKhu list with the semicolon-separated entries.
        Config.dsKhu.removeAllElements();
        String[] items = VipItemMenu.splitString(td, ";");
        for (int i = 0; i < items.length; ++i) {
            Config.dsKhu.addElement(items[i]);
        }
    }
}
