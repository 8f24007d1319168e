package bot2;

/**
 * Applies up to four settings texts to BotConfig and saves each in data1 records 1 to 4. A field
 * equal to the literal text "null" is left alone. The sms and chat texts are split on the
 * two-character sequence "/n", and the khu and command texts on ";".
 */
public final class ConfigSaveTask implements Runnable {

    public String akhu;
    public String asms;
    public String achat;
    public String aset;

    public ConfigSaveTask(String akhu, String asms, String achat, String aset) {
        this.akhu = akhu;
        this.asms = asms;
        this.achat = achat;
        this.aset = aset;
    }

    public final void run() {
        // Each text is applied before it is saved, so BotConfig already holds the new value when
        // save runs.
        if (!asms.equals("null")) {
            BotConfig.sms = StringUtil.splitString(asms, "/n");
            BotConfig.data1.save(1, asms);
        }

        if (!achat.equals("null")) {
            BotConfig.textChat = StringUtil.splitString(achat, "/n");
            BotConfig.data1.save(2, achat);
        }
        if (!akhu.equals("null")) {
            this.addKhu(akhu);
            BotConfig.data1.save(3, akhu);
        }

        if (!aset.equals("null")) {
            BotConfig.setLenh = StringUtil.splitString(aset, ";");
            BotConfig.data1.save(4, aset);
        }

        AutoController.Sleep(100L);
    }

    /**
     * Empties dsKhu first, so old entries are dropped even when the new text has fewer parts.
     */
    public void addKhu(String khu) {
        BotConfig.dsKhu.removeAllElements();
        String[] parts = StringUtil.splitString(khu, ";");
        for (int i = 0; i < parts.length; ++i) {
            BotConfig.dsKhu.addElement(parts[i]);
        }
    }
}
