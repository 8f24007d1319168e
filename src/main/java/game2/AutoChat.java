/*
 * Cycles through Config.textChat, sending one line every Config.timeChat milliseconds while
 * Config.autoChat is true.
 */
package game2;

public class AutoChat extends Thread {

	public int i = 0;

	@Override
	public void run() {
		while (Config.autoChat) {
			// The index advances before the send, so the first line sent is element 1. With three
			// lines the order is 1, 2, 0, 1.
			i++;
			if (i >= Config.textChat.length)i = 0;
			ChatManager.getInstance().chat(Config.textChat[i]);
			try { 
				Thread.sleep(Config.timeChat);
			} catch (Exception e) {
			}
		}
	
	}
}
