/*
 * Sends one text message on its own thread: it opens a message connection to the address,
 * addresses a new text message to it with the body, sends it and runs onSent. Any exception,
 * including one from onSent, runs onFailed. An opened connection is always closed, with close
 * errors ignored.
 */
package automation;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {

	private final String address;
	private final String body;
	private final String to;
	private final Action onSent;
	private final Action onFailed;

	SmsSender(String addr, String msg, String to, Action onSuccess, Action onFailure) {
		address = addr;
		body = msg;
		this.to = to;
		onSent = onSuccess;
		onFailed = onFailure;
	}

	public final void run() {
		MessageConnection conn = null;
		try {
			conn = (MessageConnection) Connector.open(address);
			TextMessage txt = (TextMessage) conn.newMessage("text");
			txt.setAddress(address);
			txt.setPayloadText(body);
			conn.send((Message) txt);
			// The to field is used only in this log line.
			System.out.println(new StringBuffer().append("SMS data: ").append(body).append(", to: ").append(to).toString());
			onSent.perform();

		} catch (Exception e) {
			onFailed.perform();
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
