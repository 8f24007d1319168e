/*
 * Reads framed packets from SocketClient.input until the client is no longer connected, decrypting
 * every byte once a session key is set, and hands each packet to the listener. A packet of type
 * -27 is consumed here to set the key and turn encryption on. If the loop ends while the client
 * still counts as connected, it reports the loss and closes the connection.
 */
package app.cheat;

import java.io.IOException;

public final class MessageReader implements Runnable {
	private SocketClient owner;

	MessageReader(final SocketClient outer) {
		super();
		owner = outer;
	}

	public final void run() {
		try {
			while (owner.isConnected()) {
				int len = 0;
				byte opcode;
				byte typeByte = opcode = owner.input.readByte();
				if (owner.encrypted) {
					typeByte = owner.decrypt(typeByte);
					opcode = typeByte;
				}
				// Extended header: the real type byte followed by a 32-bit length
				if (opcode == -32) {
					typeByte = owner.input.readByte();
					if (owner.encrypted) {
						typeByte = owner.decrypt(typeByte);
					}
					opcode = typeByte;
					len = (
							((0xFF & owner.decrypt(owner.input.readByte()))
									<< 24)
									| ((0xFF & owner
									.decrypt(owner.input.readByte())) << 16)
									| ((0xFF & owner
									.decrypt(owner.input.readByte())) << 8) | (0xFF & owner
							.decrypt(owner.input.readByte())));
				} else if (owner.encrypted) {
					// An ordinary header carries a two-byte big-endian length, decrypted byte by
					// byte when encryption is on so the key position stays in step.
					len = (
							((0xFF & owner.decrypt(owner.input.readByte())) << 8) | (0xFF & owner
									.decrypt(owner.input.readByte())));
				} else {
					len = owner.input.readUnsignedShort();
				}
				final byte[] payload;
				int bytesRead = 0;
				int readCount = 0;
				payload = new byte[len];
				// Loops until len bytes arrive or read returns -1; a zero len skips reading and
				// yields an empty payload.
				while (bytesRead != -1
						&& readCount < len) {
					if ((bytesRead = owner.input
							.read(
									payload, readCount, len - readCount)) > 0) {
						readCount += bytesRead;
						owner.bytesReceived += (readCount + 0x5);
						final int total = SocketClient.getInstance().bytesReceived + SocketClient
								.getInstance().bytesSent;
						// Shows combined traffic in kilobytes with one rough decimal: 2560 bytes
						// gives 2560/1024 = 2 and 512/102 = 5, so 2.5Kb.
						owner.statusText = new StringBuffer().append(total / 1024)
								.append(".").append(
										total % 1024 / 102).append(
										"Kb").toString();
					}
				}
				if (owner.encrypted) {
					// Payload bytes are decrypted after the header, continuing from the same key
					// position.
					for (int i = 0; i < payload.length; i++) {
						payload[i] = owner
								.decrypt(payload[i]);
					}
				}
				final Packet packetObj = new Packet(opcode, payload);
				if (packetObj == null) {
					break;
				}
				// A failing handler is printed and skipped, so one bad packet does not end the
				// read loop.
				try {
					if (packetObj.type == -27) {
						handleKeyExchange(packetObj);
						continue;
					}
					owner.listener.onPacket(packetObj);
				} catch (final Exception ex) {
					ex.printStackTrace();
				}
			}
		} catch (final Exception ignored) {
		}
		// Still being connected means the loop ended on a read error rather than through
		// closeConnection. A session older than 500 ms reports onTimeout, and a younger one
		// reports onDisconnected.
		if (owner.connected) {
			if (owner.listener != null) {
				if (System.currentTimeMillis()
						- owner.connectedAt > 500L) {
					owner.listener.onTimeout();
				} else {
					owner.listener.onDisconnected();
				}
			}
			if (owner.socket != null) {
				owner.closeConnection();
			}
		}
	}

	// Reads the session key; each byte is chained with the previous one
	private void handleKeyExchange(final Packet packet) throws IOException {
		final byte count = packet.getStream().readByte();
		owner.cipherKey = new byte[count];
		for (int i = 0; i < count; i++) {
			owner.cipherKey[i] = packet.getStream().readByte();
		}
		// Each key byte becomes the XOR of all received bytes up to it: received 3, 5, 6 gives the
		// key 3, 6, 0.
		for (int i = 0; i < owner.cipherKey.length - 1; i++) {
			owner.cipherKey[i + 1] ^= owner.cipherKey[i];
		}
		// From here on, every byte this client reads and writes goes through the key.
		owner.encrypted = true;
	}
}
