/*
 * Holds the single connection the program uses; the static initializer creates it, and callers
 * reach it through getInstance or the instance field. connect starts a ConnectTask thread, send
 * queues packets for MessageWriter, and writePacket frames each packet as a type byte, a two-byte
 * length and the payload. After the key exchange handled by MessageReader, encrypt and decrypt XOR
 * each byte with the session key. Each direction keeps its own position in the key, and
 * closeConnection clears the key and both positions.
 */
package app.cheat;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketClient implements NetworkLink {
	protected static SocketClient instance;
	public boolean enabled;
	DataOutputStream output;
	public DataInputStream input;
	public Listener listener;
	public SocketConnection socket;
	public boolean connected;
	public boolean connecting;
	final MessageWriter sender;
	public Thread connectThread;
	public Thread readThread;
	public int bytesSent;
	public int bytesReceived;
	boolean encrypted;
	public byte[] cipherKey;
	/**
	 * These are positions in cipherKey for incoming and outgoing bytes. Each must stay in step
	 * with the peer, so every encrypted byte advances its position by exactly one.
	 */
	private byte decryptIndex;
	private byte encryptIndex;
	long connectedAt;
	public String statusText;
	public static boolean timedOut;
	SyncVector queue;

	public static void cinitclone() {
		instance = new SocketClient();
	}

	public static SocketClient getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return this.connected;
	}

	public final void setListener(final Listener listener) {
		this.listener = listener;
	}

	public final void connect(final String url) {
		System.out.println("connect to " + url);
		// A new attempt starts only when the client is neither connected nor connecting; otherwise
		// the call does nothing. encrypted is cleared so the opening packets travel in plain form.
		if (!connected && !connecting) {
			encrypted = false;
			socket = null;
			connectThread = new Thread(new ConnectTask(this, url));
			TimedItem.startConnectThread();
		}
	}

	public final void send(final Packet packet) {
		sender.enqueue(packet);
	}

	/**
	 * Synchronized so that ConnectTask's direct write and MessageWriter's writes cannot interleave
	 * their bytes or key positions.
	 */
	synchronized void writePacket(final Packet packet) {
		AutoPlayer.onPacket(packet);
		final byte[] payload = packet.getData();
		try {
			if (encrypted) {
				byte encodedType = packet.type;
				encodedType = encrypt(packet.type);
				output.writeByte(encodedType);
			} else {
				output.writeByte(packet.type);
			}
			if (payload != null) {
				final int length = payload.length;
				// For type -31 the length is written as a plain short even when encryption is on,
				// and so it does not advance the key.
				if ((packet.type != -31) && encrypted) {
					byte highByte = (byte) (length >> 8);
					highByte = encrypt(highByte);
					output.writeByte(highByte);
					byte lowByte = (byte) length;
					lowByte = encrypt(lowByte);
					output.writeByte(lowByte);
				} else {
					output.writeShort(length);
				}
				if (encrypted) {
					for (int i = 0; i < payload.length; i++) {
						payload[i] = encrypt(payload[i]);
					}
				}
				output.write(payload);
				// bytesSent counts 5 bytes per packet plus the payload.
				bytesSent += 0x5 + payload.length;
			} else {
				// An empty packet writes a zero length in plain form, also without advancing the
				// key.
				output.writeShort(0);
				bytesSent += 0x5;
			}
			output.flush();
		} catch (IOException ignored) {
		}
	}

	// XOR with the rolling session key
	private byte encrypt(final byte plain) {
		final byte cipher = (byte) ((cipherKey[encryptIndex++] & 0xFF) ^ (plain & 0xFF));
		// The index wraps at the key length: with a 4-byte key it runs 0, 1, 2, 3, 0.
		if (encryptIndex >= cipherKey.length) {
			encryptIndex %= cipherKey.length;
		}
		return cipher;
	}

	byte decrypt(final byte cipher) {
		final byte plain = (byte) ((cipherKey[decryptIndex++] & 0xFF) ^ (cipher & 0xFF));
		if (decryptIndex >= cipherKey.length) {
			decryptIndex %= cipherKey.length;
		}
		return plain;
	}

	public final void disconnect() {
		closeConnection();
	}

	void closeConnection() {
		// Clearing the key and both positions means the next session starts from the key's first
		// byte.
		cipherKey = null;
		decryptIndex = 0;
		encryptIndex = 0;
		try {
			// Setting connected to false lets the reader and writer loops exit on their next
			// check.
			connected = false;
			connecting = false;
			if (socket != null) {
				socket.close();
				socket = null;
			}
			if (output != null) {
				output.close();
				output = null;
			}
			if (input != null) {
				input.close();
				input = null;
			}
			readThread = null;
			System.gc();
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	public SocketClient() {
		super();
		sender = new MessageWriter(this);
		cipherKey = null;
		statusText = "";
	}

	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void clears() {
		instance = null;
		timedOut = false;
	}
}
