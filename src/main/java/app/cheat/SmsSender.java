/*
 * Sends one text message on its own thread and reports the result through one of two callbacks.
 * The connection is opened at recipientAddress, which also becomes the message address.
 * destination appears only in the log line.
 */
package app.cheat;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
	private final String recipientAddress;
	private final String content;
	private final String destination;
	private final Callback onSuccess;
	private final Callback onFailure;

	SmsSender(final String recipient, final String body, final String label,
	          final Callback success, final Callback failure) {
		super();
		recipientAddress = recipient;
		content = body;
		destination = label;
		onSuccess = success;
		onFailure = failure;
	}

	public final void run() {
		try {
			MessageConnection messageConn = null;
			messageConn = (MessageConnection) Connector
					.open(recipientAddress);
			final TextMessage outgoing =
					(TextMessage) messageConn
							.newMessage("text");
			outgoing.setAddress(recipientAddress);
			outgoing.setPayloadText(content);
			messageConn.send(outgoing);
			System.out.println(new StringBuffer().append("SMS data: ").append(
					content).append(", to: ").append(destination).toString());
			onSuccess.call();
		} catch (final Exception ex) {
			// Any failure, including one thrown by onSuccess itself, lands here and runs
			// onFailure.
			onFailure.call();
		}
	}
}
