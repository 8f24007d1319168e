/*
 * Sends one text message on a background thread through the Wireless Messaging API. It runs onSent
 * on success, or onFailed if opening the connection, building the message or sending it throws.
 * The address string both opens the connection and serves as the message's destination, while to
 * is only printed. The connection is closed in every case, and errors from closing are ignored.
 */
package bot3;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable
{
    private final String address;
    private final String text;
    private final String to;
    private final Action onSent;
    private final Action onFailed;

    SmsSender(String address, String text, String to, Action onSent, Action onFailed)
    {
        this.address = address;
        this.text = text;
        this.to = to;
        this.onSent = onSent;
        this.onFailed = onFailed;
    }

    public final void run()
    {
        MessageConnection connection = null;
        try
        {
            connection = (MessageConnection) Connector.open(address);
            TextMessage textMessage = (TextMessage) connection.newMessage("text");
            textMessage.setAddress(address);
            textMessage.setPayloadText(text);
            connection.send(textMessage);
            System.out.println("SMS data: " + text + ", to: " + to);
            // onSent runs inside the try block, so an exception from onSent itself also leads to
            // onFailed.
            onSent.activate();
        }
        catch (Exception e)
        {
            onFailed.activate();
        }
        finally
        {
            if (connection != null)
            {
                try
                {
                    connection.close();
                }
                catch (Exception e) { }
            }
        }
    }
}
