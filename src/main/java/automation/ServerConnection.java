/*
 * Holds the shared socket connection and its state, which ConnectTask, InputReader, SendLoop and
 * the watchdog all read and change. Connect starts a ConnectTask unless the connection is already
 * open or connecting; send only queues, and SendLoop calls writePacket. After the -27 key packet
 * arrives, both directions XOR every byte with cipherKey through separate cyclic positions, so
 * each side must handle bytes in the same order as the other. Reset drops the key, zeroes the
 * positions and closes the socket and streams.
 */
package automation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ServerConnection implements NetConnection {

	protected static ServerConnection instance;
	public boolean ready = false;
	private DataOutputStream out;
	public DataInputStream input;
	public Callback listener;
	public SocketConnection socket;
	public boolean open;
	public boolean connecting;
	private final SendLoop sender = new SendLoop(this);
	public Thread connectThread;
	public Thread readThread;
	public int bytesSent;
	public int bytesReceived;
	boolean encrypted;
	public byte[] cipherKey = null;
	/**
	 * The next key index for decoding, kept apart from writeKeyPos so reads and writes advance
	 * independently.
	 */
	private byte readKeyPos;
	private byte writeKeyPos;
	long lastActivity;
	public String status = "";
	/**
	 * Static, so ConnectTask and the watchdog share it; the watchdog sets it when it gives up.
	 */
	public static boolean aborted;
	private SyncVector pending;

	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone() {
		instance = new ServerConnection();
	}

	public ServerConnection() {
	}

	public static ServerConnection getInstance() {
		return instance;
	}

	public final boolean isOpen() {
		return open;
	}

	public final void setListener(Callback cb) {
		listener = cb;
	}

	public final void connect(String atps) {
		System.out.println("connect to " + atps);
		if (open)
			return;
		if (connecting)
			return;
		// Clearing encrypted stops SendLoop from writing queued packets until the new key arrives.
		encrypted = false;
		socket = null;
		connectThread = new Thread(new ConnectTask(this, atps));
		// This reads connectThread from getInstance(), not from this object.
		GameEvent.startConnectThread();
	}

	public final void send(Packet p) {
		sender.enqueue(p);
	}

	/**
	 * Synchronized so that the handshake write from ConnectTask and the queued writes from
	 * SendLoop cannot interleave bytes or key positions. IO errors are swallowed.
	 */
	private synchronized void writePacket(Packet pkt) {
		Util.logPacket(pkt);
		byte[] rawData = pkt.payload();
		try {
			if (encrypted) {
				byte enc = encrypt(pkt.id);
				out.writeByte(enc);
			} else {
				out.writeByte(pkt.id);
			}
			if (rawData != null) {
				int size = rawData.length;
				// Packets with id -31 keep their size unencrypted even while the id and payload
				// are encrypted.
				if (pkt.id != -31 && encrypted) {
					byte enc = encrypt((byte) (size >> 8));
					out.writeByte(enc);
					byte enc2 = encrypt((byte) size);
					out.writeByte(enc2);
				} else {
					out.writeShort(size);
				}

				if (encrypted) {
					for (int i = 0; i < rawData.length; ++i) {
						// Encrypts rawData in place, overwriting the array that payload()
						// returned.
						rawData[i] = encrypt((byte) rawData[i]);
					}
				}

				out.write(rawData);
				// Counts 5 bytes of framing per packet plus the payload: a 10-byte payload adds
				// 15.
				bytesSent += 5 + rawData.length;
			} else {
				out.writeShort(0);
				bytesSent += 5;
			}
			out.flush();
		} catch (IOException ioe) {
		}
	}

	// XORs one byte with the key, advancing the outgoing key position cyclically
	private byte encrypt(byte raw) {
		byte ret = (byte) ((int) (cipherKey[writeKeyPos++] & 255) ^ raw & 255);
		// With a 3-byte key the position runs 0, 1, 2 and wraps to 0.
		if (writeKeyPos >= cipherKey.length)
			writeKeyPos %= cipherKey.length;
		return ret;
	}

	public final void close6() {
		reset();
	}

	private void reset() {
		// A later connection starts both ciphers at position 0 with whatever key the next -27
		// packet brings.
		cipherKey = null;
		readKeyPos = 0;
		writeKeyPos = 0;
		try {
			// Open is cleared first so the reader and sender loops stop; an exception while
			// closing the socket skips closing the streams.
			open = false;
			connecting = false;
			if (socket != null) {
				socket.close();
				socket = null;
			}
			if (out != null) {
				out.close();
				out = null;
			}
			if (input != null) {
				input.close();
				input = null;
			}
			readThread = null;
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void setOut(ServerConnection conn, DataOutputStream out) {
		conn.out = out;
	}

	static SendLoop getSender(ServerConnection conn) {
		return conn.sender;
	}

	static void writeTo(ServerConnection conn, Packet pkt) {
		conn.writePacket(pkt);
	}

	static void setPending(ServerConnection conn, SyncVector val) {
		conn.pending = val;
	}

	static SyncVector getPending(ServerConnection conn) {
		return conn.pending;
	}

	static void resetOf(ServerConnection conn) {
		conn.reset();
	}

	// XORs one byte with the key, advancing the incoming key position cyclically
	static byte decrypt(ServerConnection conn, byte raw) {
		byte ret = (byte) ((int) (conn.cipherKey[conn.readKeyPos++] & 255) ^ raw & 255);
		if (conn.readKeyPos >= conn.cipherKey.length)
			conn.readKeyPos %= conn.cipherKey.length;
		return ret;
	}

	public static void clears() {
		// After this, getInstance returns null until cinitclone runs again.
		instance = null;
		aborted = false;
	}

}
