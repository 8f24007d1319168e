/*
 * Loop that posts the lines of Config.textChat in turn while Config.autoChat holds, pausing
 * Config.timeChat ms between messages.
 */
package game3;

public class AutoChat extends Thread {

    public int chatIndex = 0;

    @Override
    public void run() {
        while (Config.autoChat) {
            // The index advances before sending, so the first message is element 1: with three
            // lines the order is 1, 2, 0, 1.
            chatIndex++;
            if (chatIndex >= Config.textChat.length) {
                chatIndex = 0;
            }
            ChatSender.instance().chat(Config.textChat[chatIndex]);
            try {
                sleep(Config.timeChat);
            } catch (Exception e) {
            }
        }
    }

}
