/*
 * Applies up to four settings strings, skipping each one that is the literal text "null". Each
 * applied string is also saved to its own record, 1 to 4, of data1 so it can be reloaded.
 */
package automation;

public final class ZoneCommandTask implements Runnable {
    public String akhu;
    public String asms;
    public String achat;
    public String aset;

    public ZoneCommandTask(String akhu, String asms, String achat, String aset) {
        this.akhu = akhu;
        this.asms = asms;
        this.achat = achat;
        this.aset = aset;
    }

    public final void run() {
        if (!asms.equals("null")) {
            // Lines are split on the two characters "/n", not on a newline.
            AutoSettings.sms = PickupSettingsMenu.split(asms, "/n");
            AutoSettings.data1.save(1, asms);
        }

        if (!achat.equals("null")) {
            AutoSettings.textChat = PickupSettingsMenu.split(achat, "/n");
            AutoSettings.data1.save(2, achat);
        }

        if (!akhu.equals("null")) {
            addKhu(akhu);
            AutoSettings.data1.save(3, akhu);
        }

        if (!aset.equals("null")) {
            AutoSettings.setLenh = PickupSettingsMenu.split(aset, ";");
            AutoSettings.data1.save(4, aset);
        }

        BotThread.Sleep(100L);
    }

    /**
     * Replaces the zone list with the ";"-separated names, clearing old entries first so repeated
     * calls do not pile up entries.
     */
    public void addKhu(String zoneText) {
        AutoSettings.dsKhu.removeAllElements();
        String[] names = PickupSettingsMenu.split(zoneText, ";");

        for (int i = 0; i < names.length; i++) {
            AutoSettings.dsKhu.addElement(names[i]);
        }
    }
}
