/*
 * Holds the single game connection: a socket with its data streams, the connect and reader
 * threads, traffic counters and a rolling XOR key used once encryption is on. connect hands a
 * ConnectTask to a thread started through Spawner; send only queues packets for SenderTask, and
 * write performs the framed, optionally encrypted output. The key has separate inbound and
 * outbound positions, so each direction must process every byte in the same order as the peer. The
 * static accessors give ConnectTask, SenderTask and PacketReader reach into private state.
 */
package game3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class GameSocket implements NetConnection {
	protected static GameSocket instance;
	public boolean connected = false;
	private DataOutputStream output;
	public DataInputStream input;
	public Callback listener;
	public SocketConnection socket;
	public boolean isConnectedFlag;
	public boolean connecting;
	private final SenderTask sender = new SenderTask(this);
	public Thread connectThread;
	public Thread readThread;
	public int bytesSent;
	public int bytesReceived;
	boolean encrypted;
	public byte[] key = (byte[]) null;
	private byte keyInPos;
	private byte keyOutPos;
	long lastReceiveTime;
	public String speedText = "";

	public static boolean closing;
	private ObjList queue;

	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone() {
		instance = new GameSocket();
	}

	public static GameSocket getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return this.isConnectedFlag;
	}

	public final void setListener(Callback callback) {
		this.listener = callback;
	}

	public final void connect(String str) {
		System.out.println(new StringBuffer("connect to ").append(str)
				.toString());
		// Repeated calls are ignored while a connection exists or is being made.
		if ((this.isConnectedFlag) || (this.connecting)) {
			return;
		}
		this.encrypted = false;
		this.socket = null;
		// The thread is created here but started by Spawner.startConnectThread through the static
		// instance, so connect must be called on that instance.
		this.connectThread = new Thread(new ConnectTask(this, str));
		Spawner.startConnectThread();
	}

	public final void send(Packet p) {
		this.sender.enqueue(p);
	}

	/**
	 * Synchronized so a direct write from ConnectTask and writes from SenderTask cannot interleave
	 * bytes or advance keyOutPos out of order.
	 */
	private synchronized void write(Packet p) {
		AutoBot.handlePacket(p);
		byte[] data = p.getData();
		try {
			if (this.encrypted) {
				byte command = encrypt(p.command);
				this.output.writeByte(command);
			} else {
				this.output.writeByte(p.command);
			}
			if (data != null) {
				int len = data.length;
				// For command -31 the length goes out unencrypted even when encryption is on;
				// otherwise both length bytes are encrypted, high byte first, which advances the
				// key by two.
				if ((p.command != -31) && (this.encrypted)) {
					byte b1 = encrypt((byte) (len >> 8));
					this.output.writeByte(b1);
					byte b2 = encrypt((byte) len);
					this.output.writeByte(b2);
				} else {
					this.output.writeShort(len);
				}
				if (this.encrypted) {
					// The payload is encrypted in place in the array returned by getData.
					for (int i = 0; i < data.length; i++) {
						data[i] = encrypt(data[i]);
					}
				}
				this.output.write(data);
				this.bytesSent += 5 + data.length;
			} else {
				this.output.writeShort(0);
				this.bytesSent += 5;
			}
			this.output.flush();
		} catch (IOException e) {
		}
	}

	private byte encrypt(byte b) {
		// XORs with the key byte at keyOutPos and then wraps the position; with a 4-byte key the
		// positions run 0, 1, 2, 3, 0.
		byte c = (byte) ((b & 0xFF) ^ this.key[(this.keyOutPos++)] & 0xFF);
		if (this.keyOutPos >= this.key.length) {
			this.keyOutPos = (byte) (this.keyOutPos % this.key.length);
		}
		return c;
	}

	public final void disconnect() {
		closeConnection();
	}

	private void closeConnection() {
		// Dropping the key and resetting both positions makes the next connection start
		// unencrypted at key position 0.
		this.key = ((byte[]) null);
		this.keyInPos = 0;
		this.keyOutPos = 0;
		try {
			// Clearing this first ends the SenderTask and PacketReader loops and keeps
			// PacketReader from reporting a disconnect.
			this.isConnectedFlag = false;
			this.connecting = false;
			if (this.socket != null) {
				this.socket.close();
				this.socket = null;
			}
			if (this.output != null) {
				this.output.close();
				this.output = null;
			}
			if (this.input != null) {
				this.input.close();
				this.input = null;
			}
			this.readThread = null;
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void setOutput(GameSocket instance2, DataOutputStream out) {
		instance2.output = out;
	}

	static SenderTask getSender(GameSocket g) {
		return g.sender;
	}

	static void writePacket(GameSocket x, Packet packet) {
		x.write(packet);
	}

	static void setQueue(GameSocket r, ObjList objList2) {
		r.queue = objList2;
	}

	static ObjList getQueue(GameSocket objList2) {
		return objList2.queue;
	}

	static void closeAll(GameSocket objList2) {
		objList2.closeConnection();
	}

	/**
	 * Inbound mirror of encrypt, using keyInPos so incoming bytes advance independently of
	 * outgoing ones.
	 */
	static byte decryptByte(GameSocket inst, byte b2) {
		GameSocket x = inst;

		byte b = (byte) ((b2 & 0xFF) ^ x.key[(x.keyInPos++)] & 0xFF);
		if (x.keyInPos >= x.key.length) {
			x.keyInPos = (byte) (x.keyInPos % x.key.length);
		}
		return b;
	}

	/**
	 * After this getInstance returns null until cinitclone runs again.
	 */
	public static void clears() {
		instance = null;
		closing = false;
	}

}
