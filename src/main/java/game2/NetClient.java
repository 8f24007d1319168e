/*
 * Singleton socket channel: connect hands the work to ConnectTask, send queues packets for
 * OutboundPump, write frames them onto the socket, and ReaderTask handles the other direction.
 * Once ReaderTask installs a key, traffic in both directions is XORed with it, and each direction
 * keeps its own running key position. disconnect clears the flags, key and streams so a later
 * connect starts fresh.
 */
package game2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient implements Channel
{

    protected static NetClient instance;
    public boolean enabled = false;

    private DataOutputStream output;
    public DataInputStream input;

    public Callback listener;

    public SocketConnection socket;

    public boolean connected;
    public boolean connecting;

    private final OutboundPump pump = new OutboundPump(this);

    public Thread connectThread;
    public Thread readThread;

    public int bytesSent;
    public int bytesReceived;
    boolean encrypted;
    public byte[] key = null;
    /**
     * keyPosIn advances with every outgoing byte and keyPosOut with every incoming one; both wrap
     * at the key length.
     */
    private byte keyPosOut, keyPosIn;
    long lastActivity;
    public String status = "";
    /**
     * Set by Watchdog when it abandons a connect attempt, so that ConnectTask does not report the
     * failure a second time.
     */
    public static boolean closing;
    private SyncVector sendQueue;

    static
    {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone()
    {
        instance = new NetClient();
    }

    public static NetClient getInstance()
    {
        return instance;
    }

    public final boolean isConnected()
    {
        return this.connected;
    }

    public final void setListener(Callback d)
    {
        this.listener = d;
    }

    public final void connect(String address)
    {
        System.out.println("connect to " + address);

        // A call is ignored while a session is open or being opened.
        if (this.connected || this.connecting)
        {
            return;
        }

        // Clearing encrypted holds queued packets in the pump until the new session's key arrives.
        this.encrypted = false;
        this.socket = null;
        connectThread = new Thread(new ConnectTask(this, address));
        Item2.startConnection();

    }

    public final void send(Packet packet)
    {
        pump.enqueue(packet);
    }

    /**
     * Synchronized so the pump thread and ConnectTask's handshake write cannot interleave frames.
     * A frame is a type byte, a 2-byte big-endian length and then the body; with no body a zero
     * length is sent.
     */
    private synchronized void write(final Packet packet)
    {
        BotThread.handlePacket(packet);
        byte[] body = packet.body();
        try
        {
            if (encrypted)
            {
                output.writeByte(encrypt(packet.type));
            } else
            {
                output.writeByte(packet.type);
            }

            if (body != null)
            {
                int length = body.length;
                // 0xe1 packets keep their length unencrypted even in an encrypted session.
                if (packet.type != (byte) 0xe1 && encrypted)
                {
                    output.writeByte(encrypt((byte) (length >> 8)));
                    output.writeByte(encrypt((byte) (length)));
                } else
                {
                    output.writeShort(length);
                }

                // The body array is encrypted in place, in send order, since each byte consumes
                // the next key position.
                if (encrypted)
                {

                    for (int i = 0; i < body.length; i++)
                    {
                        body[i] = encrypt(body[i]);
                    }
                }
                output.write(body);
                // Counts a fixed 5 bytes of overhead per packet on top of the body.
                bytesSent += (5 + body.length);

            } else
            {
                output.writeShort(0);
                bytesSent += 5;
            }
            output.flush();


        } catch (final IOException e1)
        {
        }
    }

    private byte encrypt(byte b)
    {
        // Example with a 3-byte key: successive bytes use key positions 0, 1, 2, 0, 1 and so on.
        byte rt = (byte) ((b & 0xff) ^ (key[keyPosIn++] & 0xff));
        if (keyPosIn >= key.length)
        {
            keyPosIn %= key.length;
        }
        return rt;
    }

    public final void close()
    {
        disconnect();
    }

    private void disconnect()
    {
        key = null;
        keyPosOut = 0;
        keyPosIn = 0;
        try
        {
            // The flags are cleared first so the reader and pump loops stop at their next check.
            connected = false;
            connecting = false;
            if (socket != null)
            {
                socket.close();
                socket = null;
            }


            if (output != null)
            {
                output.close();
                output = null;
            }

            if (input != null)
            {
                input.close();
                input = null;
            }

            readThread = null;

            System.gc();


        } catch (final Exception e)
        {
            e.printStackTrace();
        }
    }

    static void setOutput(NetClient client, DataOutputStream stream)
    {
        client.output = stream;
    }

    static OutboundPump getPump(NetClient client)
    {
        return client.pump;
    }

    static void writePacket(NetClient client, Packet packet)
    {
        client.write(packet);
    }

    static void setSendQueue(NetClient client, SyncVector queue)
    {
        client.sendQueue = queue;
    }

    static SyncVector getSendQueue(NetClient client)
    {
        return client.sendQueue;
    }

    static void closeSession(NetClient client)
    {
        client.disconnect();
    }

    /**
     * Mirror of encrypt for incoming bytes; it uses keyPosOut so the two directions stay
     * independent.
     */
    static byte decrypt(NetClient client, byte value)
    {
        byte rt = (byte) ((value & 0xff) ^ (client.key[client.keyPosOut++] & 0xff));
        if (client.keyPosOut >= client.key.length)
        {
            client.keyPosOut %= client.key.length;
        }
        return rt;
    }

    public static void clears()
    {
        NetClient.instance = null;
        NetClient.closing = false;
    }
}
