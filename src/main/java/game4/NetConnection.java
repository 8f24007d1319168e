/*
 * Singleton socket connection to the game server. Outgoing packets are framed as a one-byte type,
 * a two-byte length and the body, and each byte can be XORed with a rolling key. ConnectTask fills
 * in the socket and streams, QueueDrainer drains the send queue on its own thread, and
 * ReaderThread decrypts input and installs the key. Reads and writes keep separate key positions,
 * so each side must consume key bytes in the same order as its peer. disconnect clears the key,
 * positions, streams and socket, so the next connect starts unencrypted.
 */
package game4;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetConnection
    implements NetLink {
  protected static NetConnection instance;
  public boolean ready = false;
  private DataOutputStream output;
  public DataInputStream input;
  public Callback listener;
  public SocketConnection socket;
  public boolean open;
  public boolean connecting;
  private final QueueDrainer writer = new QueueDrainer(this);
  public Thread connectThread;
  public Thread readThread;
  public int bytesSent;
  public int bytesReceived;
  boolean encrypted;
  public byte[] key = null;
  /**
   * These are independent cursors into key for incoming and outgoing bytes. disconnect resets both
   * to 0.
   */
  private byte readKeyPos;
  private byte writeKeyPos;
  long lastActivity;
  public String stats = "";
  public static boolean aborted;
  public static void cinitclone() {
    instance = new NetConnection();
  }

  private SyncVector sendQueue;
  static {
    Static.regClass(52);
    cinitclone();
  }

  public static NetConnection getInstance() {
    return instance;
  }

  static void setOutput(NetConnection it, DataOutputStream os) {
    it.output = os;
  }

  static void setSendQueue(NetConnection it, SyncVector sv) {
    it.sendQueue = sv;
  }

  static SyncVector getSendQueue(NetConnection it) {
    return it.sendQueue;
  }

  static void sendPacket(NetConnection it, Packet p) {
    it.writePacket(p);
  }

  static byte decrypt(NetConnection it, byte b) {
    // Both bytes are masked before the XOR. With a 3-byte key the cursor goes 0, 1, 2 and then
    // wraps to 0 for the fourth byte.
    byte r = (byte) ((b & 0xff) ^ (it.key[it.readKeyPos++] & 0xff));
    if (it.readKeyPos >= it.key.length) {
      it.readKeyPos %= it.key.length;
    }
    return r;
  }

  static QueueDrainer getWriter(NetConnection it) {
    return it.writer;
  }

  public final boolean isOpen() {
    return this.open;
  }

  public final void setListener(Callback l) {
    this.listener = l;
  }

  public final void connect(String address) {
    System.out.println("connect to " + address);
    // The call is ignored while a connection is open or an attempt is running. The new thread is
    // stored on this object but started via ItemSlot.startConnectThread, which starts
    // getInstance().connectThread.
    if (!this.open && !this.connecting) {
      this.encrypted = false;
      this.socket = null;
      this.connectThread = new Thread(new ConnectTask(this, address));
      ItemSlot.startConnectThread();
    }
  }

  public final void enqueue(Packet p) {
    this.writer.enqueue(p);
  }

  /**
   * Synchronized, so frames written from different threads never interleave on the stream. Each
   * packet first goes to AutoBot.handlePacket. For type -31 the length is written unencrypted even
   * when encryption is on, so those two bytes do not advance the write cursor.
   */
  private synchronized void writePacket(Packet packet) {
    AutoBot.handlePacket(packet);
    byte[] body = packet.getBody();
    try {
      if (this.encrypted) {
        byte epk = this.encrypt( (byte) packet.type);
        this.output.writeByte(epk);
      }
      else {
        this.output.writeByte( (byte) packet.type);
      }
      if (body != null) {
        int len = body.length;
        if (packet.type != -31 && this.encrypted) {
          byte lp = this.encrypt( (byte) (len >> 8));
          this.output.writeByte(lp);
          lp = this.encrypt( (byte) len);
          this.output.writeByte(lp);
        }
        else {
          this.output.writeShort(len);
        }
        if (this.encrypted) {
          for (int i = 0; i < body.length; i++) {
            // The body is encrypted in place, in the array that getBody returned.
            body[i] = this.encrypt(body[i]);
          }
        }
        this.output.write(body);
        // The counter adds 5 per packet on top of the body; for example, a 10-byte body counts 15.
        this.bytesSent += (5 + body.length);
      }
      else {
        // A packet with no body still gets a zero length. That length is written unencrypted, so
        // it uses no key bytes.
        this.output.writeShort(0);
        this.bytesSent += 5;
      }
      this.output.flush();
    }
    catch (IOException exception) {}
  }

  private byte encrypt(byte x) {
    byte r = (byte) ( (x & 0xff) ^ (this.key[this.writeKeyPos++] & 0xff));
    if (this.writeKeyPos >= this.key.length) {
      this.writeKeyPos %= this.key.length;
    }
    return r;
  }

  public final void close() {
    this.disconnect();
  }

  private void disconnect() {
    // Clearing the key with its cursors means traffic stays unencrypted until a new key packet
    // arrives.
    this.key = null;
    this.readKeyPos = 0;
    this.writeKeyPos = 0;
    try {
      this.open = false;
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
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  static void closeConnection(NetConnection it) {
    it.disconnect();
  }

  public static void clears() {
    instance = null;
    aborted = false;
  }
}
