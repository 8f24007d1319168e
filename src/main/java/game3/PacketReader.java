/*
 * Reader thread for a GameSocket: while connected it reads one framed packet at a time, decrypting
 * through the owner's inbound key position once encrypted is set. A frame is a command byte and a
 * two-byte length, or after a -32 marker a command byte and a four-byte length, followed by a
 * payload read in chunks of at most 4096 bytes. A -27 packet installs the key and turns encryption
 * on; every other packet goes to the listener's onMessage. When the loop ends while the owner
 * still counts as connected, it reports a disconnect or a connect failure and closes the socket.
 */
package game3;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
	private GameSocket owner;

	PacketReader(GameSocket owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			while (this.owner.isConnected()) {
				byte command = this.owner.input.readByte();
				Packet packet;
				if (this.owner.encrypted) {
					command = GameSocket.decryptByte(this.owner,
							(byte) command);
				}
				int size = 0;
				if (command == -32) {
					command = this.owner.input.readByte();
					if (this.owner.encrypted) {
						command = GameSocket.decryptByte(this.owner,
								(byte) command);
					}
					int size1 = this.owner.input.readByte();
					size1 = GameSocket.decryptByte(this.owner,
							(byte) size1) & 0xFF;
					int size2 = this.owner.input.readByte();
					size2 = GameSocket.decryptByte(this.owner,
							(byte) size2) & 0xFF;
					int size3 = this.owner.input.readByte();
					size3 = GameSocket.decryptByte(this.owner,
							(byte) size3) & 0xFF;
					int size4 = this.owner.input.readByte();
					size4 = GameSocket.decryptByte(this.owner,
							(byte) size4) & 0xFF;
					// Big-endian: the bytes 0, 0, 1, 0 give 256.
					size = size1 << 24 | size2 << 16 | size3 << 8 | size4;
				} else {
					if (this.owner.encrypted) {
						int size1 = this.owner.input.readByte();
						int size2 = this.owner.input.readByte();
						// Both bytes are decrypted high byte first, keeping keyInPos in the order
						// the sender used.
						size = (GameSocket.decryptByte(this.owner,
								(byte) size1) & 0xFF)
								<< 8 | GameSocket.decryptByte(this.owner,
								(byte) size2) & 0xFF;
					} else {
						size = this.owner.input.readUnsignedShort();
					}
				}
				// The four-byte form yields a negative int when its top byte is 0x80 or more.
				if (size < 0) {
					throw new IOException("Invalid packet size: " + size);
				}
				ByteArrayOutputStream buffer = new ByteArrayOutputStream(
						Math.min(size, 4096));
				byte[] chunk = new byte[Math.min(size, 4096)];
				int len = 0;
				int page = 0;
				// read returns -1 at end of stream, which ends the loop; a short payload then
				// raises EOFException below.
				while ((len != -1) && (page < size)) {
					len = this.owner.input.read(chunk, 0,
							Math.min(chunk.length, size - page));
					if (len > 0) {
						buffer.write(chunk, 0, len);
						page += len;
						this.owner.bytesReceived += page + 5;

						int sBytes = GameSocket.getInstance().bytesReceived
								+ GameSocket.getInstance().bytesSent;
						// Kilobytes with one rough decimal: sBytes = 2560 gives 2560 / 1024 = 2
						// and 512 / 102 = 5, so "2.5Kb".
						this.owner.speedText = (String.valueOf(sBytes / 1024)
								+ "." + sBytes % 1024 / 102 + "Kb");
					}
				}
				if (page < size) {
					throw new EOFException();
				}
				byte[] data = buffer.toByteArray();
				if (this.owner.encrypted) {
					for (int i = 0; i < data.length; i++) {
						data[i] = GameSocket.decryptByte(this.owner,
								data[i]);
					}
				}
				Packet temp = packet = new Packet(command, data);
				if (packet == null) {
					break;
				}
				// Exceptions from a handler are printed and the loop continues with the next
				// packet.
				try {
					if (temp.command == -27)
						readKey(temp);
					else
						this.owner.listener.onMessage(temp);
				} catch (Exception ee) {
					ee.printStackTrace();
				}
			}
		} catch (Exception e) {
		}
		// Still true only when the loop ended without closeConnection, which clears the flag
		// first.
		if (this.owner.isConnectedFlag) {
			if (this.owner.listener != null) {
				// More than 500 ms since lastReceiveTime, which ConnectTask stamps once the
				// connection is open, counts as a dropped connection; anything sooner counts as a
				// failed connect.
				if (System.currentTimeMillis() - this.owner.lastReceiveTime > 500L)
					this.owner.listener.onDisconnect();
				else {
					this.owner.listener.onConnectFail();
				}
			}
			if (this.owner.socket != null)
				GameSocket.closeAll(this.owner);
		}
	}

	private void readKey(Packet message) throws IOException {
		// Key layout: one length byte, then that many key bytes.
		int len = message.getStream().readByte();
		this.owner.key = new byte[len];
		for (int i = 0; i < len; i++) {
			this.owner.key[i] = (byte) message.getStream().readByte();
		}
		// Each byte is XORed with the already transformed previous byte, so raw 1, 2, 4 become 1,
		// 3, 7.
		for (int i = 0; i < this.owner.key.length - 1; i++) {
			this.owner.key[(i + 1)] ^= this.owner.key[i];
		}
		// Set only after the key is complete; from here SenderTask starts draining its queue.
		this.owner.encrypted = true;
	}
}
