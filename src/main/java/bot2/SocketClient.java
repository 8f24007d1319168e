/*
 * Singleton TCP client shared by the other networking classes. connect starts ConnectTask on
 * connectThread, send queues packets for SendLoop, and writePacket frames and encrypts outgoing
 * data. Static accessors give ConnectTask, ReadLoop and SendLoop its private state. After the -27
 * key exchange, each byte in both directions is XORed with key, cycling with separate input and
 * output indices.
 */
package bot2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketClient implements Transport {

	protected static SocketClient instance;
	public boolean ready = false;

	public boolean isConnected() {
		return connected;
	}

	private DataOutputStream output;
	public DataInputStream input;
	public PacketListener listener;
	public SocketConnection socket;
	public boolean connected, connecting;
	/**
	 * Built with each SocketClient, installing the outbox during construction; it runs as a thread
	 * only after a successful open.
	 */
	private final SendLoop sendQueue = new SendLoop(this);
	public Thread connectThread, readThread;
	public int bytesSent, bytesReceived;
	boolean encrypted;
	public byte[] key = null;
	/**
	 * Separate cursors keep reads and writes each aligned with their own stream position.
	 */
	private byte keyIndexIn, keyIndexOut;
	long connectedAt;
	public String status = "";
	public static boolean timedOut;

	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone() {
		instance = new SocketClient();
	}

	public void setListener(PacketListener listener) {
		this.listener = listener;
	}

	public void connect(String url) {
		System.out.println(new StringBuffer("connect to ").append(url).toString());

		// Calls made while connecting or connected are ignored.
		if (connected || connecting)
			return;

		encrypted = false;
		socket = null;
		connectThread = new Thread(new ConnectTask(this, url));
		SmsSender.startClient();
	}

	public void send(Packet packet) {
		sendQueue.enqueue(packet);
	}

	private synchronized void writePacket(Packet packet) {
		// AutoController sees every outgoing packet before it is written.
		AutoController.onPacket(packet);
		byte[] data = packet.getData();
		try {
			if (encrypted) {
				byte b = encrypt(packet.command);
				output.writeByte(b);
			} else {
				output.writeByte(packet.command);
			}
			if (data != null) {
				int len = data.length;
				// Command -31 always gets a plain 2-byte length; other encrypted packets get two
				// encrypted length bytes, high first.
				if (packet.command != -31 && encrypted) {
					byte b2 = encrypt((byte) (len >> 8));
					output.writeByte(b2);
					b2 = encrypt((byte) len);
					output.writeByte(b2);
				} else {
					output.writeShort(len);
				}

				if (encrypted) {
					for (int i = 0; i < data.length; i++) {
						data[i] = encrypt(data[i]);
					}
				}
				output.write(data);
				// Each packet is counted with 5 bytes of overhead, whatever its header size.
				bytesSent += 5 + data.length;
			} else {
				// A packet with no data still gets a zero length, written unencrypted.
				output.writeShort(0);
				bytesSent += 5;
			}
			output.flush();
		} catch (IOException e) {
		}
	}

	private byte encrypt(byte b) {
		// The cursor cycles through the key: with key length 3 it uses indices 0, 1, 2, 0.
		int index = keyIndexOut++;
		int keyb = key[index] & 255;
		b = (byte) ((b & 255) ^ keyb);

		if (keyIndexOut >= key.length) {
			keyIndexOut %= key.length;
		}

		return b;
	}

	public static SocketClient getInstance() {
		return instance;
	}

	public void close2() {
		reset();
	}

	/**
	 * Clearing the key and both cursors makes the next exchange start at index 0. Resources close
	 * in the order socket, output, input, and an exception skips the remaining steps.
	 */
	private void reset() {
		key = null;
		keyIndexIn = keyIndexOut = 0;
		try {
			connected = connecting = false;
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
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void setOutput(SocketClient instance, DataOutputStream dataOutputStream) {
		instance.output = dataOutputStream;
	}

	static SendLoop getSendQueue(SocketClient instance) {
		return instance.sendQueue;
	}

	static void writePacketTo(SocketClient instance, Packet packet) {
		instance.writePacket(packet);
	}

	static void setOutbox(SocketClient instance, SyncVector v) {
		instance.outbox = v;
	}

	static SyncVector getOutbox(SocketClient instance) {
		return instance.outbox;
	}

	/**
	 * The same XOR as encrypt, using keyIndexIn, so it must be called in stream order: 0x41 with
	 * key byte 0x0F gives 0x4E, and 0x4E gives 0x41 back.
	 */
	static byte decryptByte(SocketClient instance, byte b) {
		int i = instance.keyIndexIn++;
		int keyb = instance.key[i] & 255;
		b = (byte) ((b & 255) ^ keyb);

		if (instance.keyIndexIn >= instance.key.length) {
			instance.keyIndexIn %= instance.key.length;
		}

		return b;
	}

	static void disconnect(SocketClient instance) {
		instance.reset();
	}

	private SyncVector outbox;

	/**
	 * Nulls the singleton; cinitclone builds a new one.
	 */
	public static void clears() {
		instance = null;
		timedOut = false;
	}
}
