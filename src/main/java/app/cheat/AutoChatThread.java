package app.cheat;

public class AutoChatThread extends Thread {

	public int i = 0;

	public void run() {
		while (BotSettings.autoChat) {
			i++;
			if (i >= BotSettings.textChat.length) {
				i = 0;
			}
			GameClient.instance().chat(BotSettings.textChat[i]);
			try {
				Thread.sleep(BotSettings.timeChat);
			} catch (Exception ex) {
			}
		}
	}
}
