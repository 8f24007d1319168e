/*
 * Loop that posts the Settings.textChat lines in rotation while Settings.autoChat holds, sleeping
 * Settings.timeChat between messages.
 */
package app.automation;

public class AutoChat extends Thread
{
    public int i = 0;
    public void run()
    {
        while (Settings.autoChat) {

            // Incrementing before sending makes the first message index 1. With three lines the
            // order is 1, 2, 0, 1 and so on.
            i++;

            if (i >= Settings.textChat.length) {
                i = 0;
            }
            ActionHandler.instance().chat(Settings.textChat[i]);

            try {
                Thread.sleep(Settings.timeChat);
            } catch (Exception exx) {
            }

        }
    }

}
