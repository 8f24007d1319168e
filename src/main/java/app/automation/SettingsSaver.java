/*
 * Runnable that applies up to four setting strings to Settings and writes each one to
 * Settings.data1 at a fixed record: 1 sms, 2 chat, 3 zone list, 4 command set. The SMS and chat
 * texts are split on the two-character sequence "/n", while zones and commands are split on ";". A
 * field whose text is "null" is skipped, leaving both its live value and its stored record
 * untouched.
 */
package app.automation;

public final class SettingsSaver implements Runnable
{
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

    // the literal text "null" marks a setting that should be left unchanged
    public final void run() {
        if (!asms.equals("null")) {
            Settings.sms = VipItemForm.split(asms, "/n");
            Settings.data1.save(1, asms);
        }
        if (!achat.equals("null")) {
            Settings.textChat = VipItemForm.split(achat, "/n");
            Settings.data1.save(2, achat);
        }
        if (!akhu.equals("null")) {
            addKhu(akhu);
            Settings.data1.save(3, akhu);
        }
        if (!aset.equals("null")) {
            Settings.setLenh = VipItemForm.split(aset, ";");
            Settings.data1.save(4, aset);
        }
        AutoBot.Sleep(100);
    }

    public void addKhu(String list) {
        // Clearing first makes the new list replace dsKhu rather than extend it.
        Settings.dsKhu.removeAllElements();
        String[] khuArray = VipItemForm.split(list, ";");
        for (int i = 0; i < khuArray.length; i++) {
            Settings.dsKhu.addElement(khuArray[i]);
        }
    }
}
