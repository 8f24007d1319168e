/*
 * Sends one text message on its own thread: it opens a MessageConnection to the destination,
 * builds and sends the message, logs it, and then runs onSent, or runs onFail if any step throws.
 * The connection is closed in every case, and close errors are ignored.
 */
package game2;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsTask implements Runnable
{
    private final String to;
    private final String text;
    private final String display;
    private final Action onSent;
    private final Action onFail;

    SmsTask(String to, String text, String display, Action onSent, Action onFail)
    {
        this.to = to;
        this.text = text;
        this.display = display;
        this.onSent = onSent;
        this.onFail = onFail;
    }

    public final void run()
    {
        MessageConnection conn = null;
        try
        {
            TextMessage smsMessage;
            conn = (MessageConnection) Connector.open(this.to);
            smsMessage = (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE);
            smsMessage.setAddress(this.to);
            smsMessage.setPayloadText(this.text);
            conn.send(smsMessage);

            System.out.println("SMS data: " + this.text + ", to: " + this.display);

            // onSent runs inside the try, so an exception it throws also triggers onFail.
            onSent.perform();

        } catch (Exception e)
        {
            onFail.perform();
        } finally
        {
            if (conn != null)
            {
                try
                {
                    conn.close();
                } catch (Exception e)
                {
                }
            }
        }
    }
}
