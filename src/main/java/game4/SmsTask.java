/*
 * Sends one text message on its own thread through the wireless messaging API. It opens a message
 * connection to the address, builds a text message with the stored text, sends it, logs the text
 * together with the label, and then runs onSent. Any exception along the way runs onFail instead.
 */
package game4;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsTask
    implements Runnable {
  private final String address;
  private final String message;
  private final String label;
  private final Action onSent;
  private final Action onFail;

  SmsTask(String address, String text, String label, Action onSent,
                 Action onFail) {
    this.address = address;
    this.message = text;
    this.label = label;
    this.onSent = onSent;
    this.onFail = onFail;
  }

  public final void run() {
    try {
      MessageConnection mcon = null;
      TextMessage message;
      message = (TextMessage) (mcon = (MessageConnection) Connector.open(this.
          address)).newMessage("text");
      message.setAddress(this.address);
      message.setPayloadText(this.message);
      mcon.send(message);
      System.out.println("SMS data: " + this.message + ", to: " + this.label);
      this.onSent.perform();
    }
    catch (Exception e) {
      this.onFail.perform();
    }
  }
}
