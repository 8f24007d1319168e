package bot3;

/**
 * Cycles through textChat, one message every timeChat ms. i is incremented before use, so index 0
 * is sent only after the first wrap.
 */
public class AutoChatThread extends Thread {
    public int i = 0;

    @Override
    public void run() {
        while (GameActions.autoChat) {
            this.i++;
            if (this.i >= GameActions.textChat.length) {
                this.i = 0;
            }
            ChatManager.getInstance().chat(GameActions.textChat[this.i]);
            try {
                Thread.sleep(GameActions.timeChat);
            } catch (Exception e) {
            }
        }
    }
}
