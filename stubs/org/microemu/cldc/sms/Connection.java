package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in for the phone's SMS (WMA) connection, which MicroEmulator lacks: Connector.open finds it
 * for sms:// addresses. It accepts sms://[+]digits, refuses any other address, and prints each text
 * message it "sends" instead of sending it.
 */
public class Connection implements ClosedConnection, MessageConnection {
    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException {
        if (!name.matches("sms://\\+?[0-9]+"))
            throw new IllegalArgumentException("Invalid SMS address: " + name);
        Connection connection = new Connection();
        connection.address = name;
        return connection;
    }

    /**
     * Any type gives a text message here, unlike WMA, where a binary type gives a BinaryMessage
     * and an undefined type throws.
     */
    public Message newMessage(String type) {
        return new Text(address);
    }

    public void send(Message message) throws IOException {
        Text text = (Text) message;
        System.out.println("SMS to " + text.address + ": " + text.payload);
    }

    public void close() {
    }

    private static final class Text implements TextMessage {
        String address;
        String payload;

        Text(String address) {
            this.address = address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPayloadText(String text) {
            payload = text;
        }
    }
}
