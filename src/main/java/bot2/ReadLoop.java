/*
 * Runs on its own thread and reads framed packets from the client's input until connected turns
 * false or a read fails. Each frame is a command byte, then either -32 with the real command and a
 * 4-byte length, or a 2-byte length, then the body. Decryption applies when encrypted is set, and
 * each packet goes to key exchange or to the listener. On exit it reports onDisconnected, or
 * onConnectFailed within 500 ms of connecting, and resets the client.
 */
package bot2;

import java.io.IOException;

public final class ReadLoop implements Runnable {

	private SocketClient connection;

	ReadLoop(SocketClient connection) {
		this.connection = connection;
	}

	public final void run() {
		Packet packet = null;
		try {
			while (connection.isConnected()) {
				// Every byte read while encrypted passes through decryptByte exactly once, in
				// stream order, so keyIndexIn stays aligned with the sender.
				byte cmd = connection.input.readByte();
				int len = 0;

				if (connection.encrypted) {
					cmd = SocketClient.decryptByte(connection, cmd);
				}
				// -32 marks a packet with a 4-byte length
				if (cmd == -32) {
					cmd = connection.input.readByte();
					if (connection.encrypted) {
						cmd = SocketClient.decryptByte(connection, cmd);
					}
					// High byte first: 00 01 00 00 gives 65536.
					len = ((SocketClient.decryptByte(connection, connection.input.readByte()) & 0xFF) << 24);
					len |= ((SocketClient.decryptByte(connection, connection.input.readByte()) & 0xFF) << 16);
					len |= ((SocketClient.decryptByte(connection, connection.input.readByte()) & 0xFF) << 8);
					len |= (SocketClient.decryptByte(connection, connection.input.readByte()) & 0xFF);
				} else if (connection.encrypted) {
					// Both bytes are read first, then decrypted high before low, keeping cipher
					// order.
					byte len1 = connection.input.readByte();
					byte len2 = connection.input.readByte();
					len = ((SocketClient.decryptByte(connection, len1) & 0xFF) << 8);
					len |= (SocketClient.decryptByte(connection, len2) & 0xFF);
				} else {
					len = connection.input.readUnsignedShort();
				}

				// A 4-byte length with its top bit set comes out negative, and this exception ends
				// the loop through the outer catch.
				if (len < 0) {
					throw new IOException("invalid packet length");
				}

				// the buffer grows with the data actually received
				byte[] data = new byte[Math.min(len, 4096)];
				int read = 0, j = 0;
				// read returns -1 at end of stream, which stops the loop with j below len.
				while (read != -1 && j < len) {
					if (j == data.length) {
						byte[] grown = new byte[(int) Math.min((long) len, (long) data.length * 2)];
						System.arraycopy(data, 0, grown, 0, j);
						data = grown;
					}
					read = connection.input.read(data, j, data.length - j);
					if (read > 0) {
						j += read;
						connection.bytesReceived += j + 5;
						// Shows the shared instance's combined traffic in kilobytes with one
						// decimal digit: 2560 bytes gives 2 and 512 / 102 = 5, so "2.5Kb".
						int total = (SocketClient.getInstance().bytesReceived + SocketClient.getInstance().bytesSent);
						connection.status = new StringBuffer(String.valueOf(total / 1024)).append(".")
								.append((total % 1024) / 102).append("Kb").toString();
					}
				}
				if (j < len) {
					throw new IOException("connection closed");
				}

				// The body is decrypted only after it has fully arrived, continuing the key index
				// from the header bytes.
				if (connection.encrypted) {
					for (int k = 0; k < data.length; k++) {
						data[k] = SocketClient.decryptByte(connection, data[k]);
					}
				}
				packet = new Packet(cmd, data);

				if (packet == null)
					break;

				// A handler exception is printed and the loop goes on; only read or framing errors
				// end it.
				try {
					if (packet.command == -27) {
						handleKeyExchange(packet);
					} else {
						connection.listener.onPacket(packet);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e1) {
		}
		// reset clears connected, so after a close2, a disconnect or a watchdog timeout these
		// notifications are skipped.
		if (connection.connected) {
			if (connection.listener != null) {
				if (System.currentTimeMillis() - connection.connectedAt > 500) {
					connection.listener.onDisconnected();
				} else {
					connection.listener.onConnectFailed();
				}
			}

			if (connection.socket != null) {
				SocketClient.disconnect(connection);
			}
		}
	}

	private void handleKeyExchange(Packet packet) throws IOException {
		byte keyLen = packet.getReader().readByte();
		connection.key = new byte[keyLen];

		for (int n = 0; n < keyLen; n++) {
			connection.key[n] = packet.getReader().readByte();
		}

		// each key byte is sent XORed with the previous one
		for (int n = 0; n < connection.key.length - 1; n++) {
			connection.key[n + 1] = (byte) (connection.key[n + 1] ^ connection.key[n]);
		}

		// From here both directions use key, and SendLoop starts draining the outbox.
		connection.encrypted = true;
	}
}
