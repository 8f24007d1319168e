/*
 * Sends the textChat lines in rotation while autoChat is on, one every timeChat ms. Because i is
 * bumped before use, the first line sent is index 1 unless there is only one line.
 */
package automation;

public class AutoChatThread extends Thread {
    public int i = 0;

    public void run() {
        while (AutoSettings.autoChat) {
            this.i++;
            if (this.i >= AutoSettings.textChat.length) {
                this.i = 0;
            }
            ChatService.instance().chat(AutoSettings.textChat[this.i]);
            try {
                Thread.sleep(AutoSettings.timeChat);
            } catch (Exception e) {
            }
        }
    }
}
