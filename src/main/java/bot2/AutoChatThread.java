package bot2;

/**
 * Sends the textChat lines in rotation, one every timeChat ms, while autoChat stays true.
 */
public class AutoChatThread extends Thread {

	public int i = 0;

	public void run() {
		while (BotConfig.autoChat) {
			// Advanced before sending, so with two or more lines the first message sent is index
			// 1.
			i++;
			if (i >= BotConfig.textChat.length) // total chat
				i = 0;
			GameClient.instance().chat(BotConfig.textChat[i]);
			try {
				sleep(BotConfig.timeChat); // delay chat
			} catch (Exception e) {
			}
		}
	}
}
