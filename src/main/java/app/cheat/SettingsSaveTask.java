package app.cheat;

public final class SettingsSaveTask implements Runnable {
	public String akhu;
	public String asms;
	public String achat;
	public String aset;
	
	public SettingsSaveTask(String skillsText, String smsText, String chatText,
			String setLenh) {
		super();
		this.akhu = skillsText;
		this.asms = smsText;
		this.achat = chatText;
		this.aset = setLenh;
	}

	public final void run() {
        if (!asms.equals("null")) {
            BotSettings.sms = ItemSettingsForm.split(asms, "/n");
            BotSettings.data1.save(1, asms);
        }

        if (!achat.equals("null")) {
            BotSettings.textChat = ItemSettingsForm.split(achat, "/n");
            BotSettings.data1.save(2, achat);
        }

        if (!akhu.equals("null")) {
            this.addKhu(akhu);
            BotSettings.data1.save(3, akhu);
        }

        if (!aset.equals("null")) {
            BotSettings.setLenh = ItemSettingsForm.split(aset, ";");
            BotSettings.data1.save(4, aset);
        }

		AutoPlayer.Sleep(100L);
	}

	public void addKhu(String str) {
		BotSettings.dsKhu.removeAllElements();
        String[] slotStrs = ItemSettingsForm.split(str, ";");

		for (int i = 0; i < slotStrs.length; i++) {
			BotSettings.dsKhu.addElement(slotStrs[i]);
		}
	}
}
