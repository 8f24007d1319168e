/*
 * Sends one text message through a MessageConnection opened on the stored address, using the same
 * address as the destination. It then logs the payload and display name and runs onSuccess; any
 * exception on the way runs onFailure instead.
 */
package bot2;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsTask implements Runnable {

    private final String address;
    private final String payload;
    private final String displayName;
    private final MenuItem onSuccess;
    private final MenuItem onFailure;

    /**
     * Parameter order matters: sender is the address opened and sent to, textMessage is the
     * payload, and recipient appears only in the log line.
     */
    SmsTask(String sender, String textMessage, String recipient, MenuItem onSuccess, MenuItem onFailure) {
        address = sender;
        payload = textMessage;
        displayName = recipient;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void run() {
        try {
            String address = this.address;
            MessageConnection connection = (MessageConnection) Connector.open(address);
            // "text" is the standard text-message type string of the wireless messaging API.
            TextMessage message = (TextMessage) connection.newMessage("text");
            message.setAddress(address);
            message.setPayloadText(payload);
            connection.send(message);
            System.out.println(new StringBuffer("SMS data: ").append(payload).append(", to: ").append(displayName).toString());
            onSuccess.execute();
            return;
        } catch (Exception e) {
            onFailure.execute();
            return;
        }
    }
}
