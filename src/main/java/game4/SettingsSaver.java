/*
 * Applies four text settings to BotSettings on a worker thread and saves each to data1 records
 * 1–4: SMS lines, chat lines, the zone list and command entries. SMS and chat text are split on
 * "/n", while zone and command text are split on ";".
 */
package game4;

public final class SettingsSaver implements Runnable {
	public String akhu;
	public String asms;
	public String achat;
	public String aset;

	public SettingsSaver(String khuList, String sms, String chat, String settings) {
		this.akhu = khuList;
		this.asms = sms;
		this.achat = chat;
		this.aset = settings;
	}
	public final void run() {
		// The literal text "null" leaves that setting unchanged. "/n" here is the two characters
		// slash and n, not a newline.
		if(!asms.equals("null")){
			BotSettings.sms = ItemVipMenu.splitText(asms,"/n");
			BotSettings.data1.save(1,asms);
		}
		if(!achat.equals("null")){
			BotSettings.textChat = ItemVipMenu.splitText(achat,"/n");
			BotSettings.data1.save(2,achat);
		}
		if(!akhu.equals("null")){
			addKhu(akhu);
			BotSettings.data1.save(3,akhu);
		}
		if(!aset.equals("null")){
			BotSettings.setLenh = ItemVipMenu.splitText(aset,";");
			BotSettings.data1.save(4,aset);
		}

		AutoBot.Sleep(100);
	}
	public void addKhu(String khu) {
		// Replaces the zone list rather than appending to it.
		BotSettings.dsKhu.removeAllElements();
		String[] devices = ItemVipMenu.splitText(khu, ";");
		for (int i = 0; i < devices.length; i++) {
			BotSettings.dsKhu.addElement(devices[i]);
		}
	}
}
