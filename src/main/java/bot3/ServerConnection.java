/*
 * Holds the single shared connection state, whose public fields are read and written directly by
 * the connect task, reader, send queue and watchdog. connect starts a ConnectTask thread unless
 * the connection is already open or connecting. send only queues a packet, and the queue thread
 * later writes it through writePacket. After the key exchange, encode and decode XOR bytes with
 * the key, each keeping its own position that wraps at the key length, so both ends must handle
 * bytes in the same order.
 */
package bot3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 *
 * The class that manages connection with server
 */
public final class ServerConnection implements NetConnection
{

    /**
     * Created by cinitclone when the class loads and set back to null by clears.
     */
    protected static ServerConnection instance;
    public boolean ready = false;
    private DataOutputStream out;
    public DataInputStream input;
    public Callback listener;
    public SocketConnection socket;
    public boolean open;
    public boolean connecting;
    /**
     * sendQueue is declared later without an initializer; giving it one would overwrite the vector
     * that this constructor call installs.
     */
    private final MessageQueue queue = new MessageQueue(this);
    public Thread connectThread;
    public Thread readThread;
    public int bytesSent;
    public int bytesReceived;
    boolean encrypted;
    public byte[] key = null;
    private byte readKeyPos;
    private byte writeKeyPos;
    long lastConnectTime;
    public String status = "";
    private SyncVector sendQueue;

    static
    {
        Static.regClass(52);
        cinitclone();
    }

    public ServerConnection()
    {
    }

    public static ServerConnection getInstance()
    {
        return instance;
    }

    public final boolean isConnected()
    {
        return open;
    }

    public final void setListener(Callback listener)
    {
        this.listener = listener;
    }
   /**
    * Set by the watchdog when it gives up and reset when each ConnectTask starts, so the task
    * knows its failure has already been reported.
    */
   public static boolean closing;
    public final void connect(String url)
    {
       System.out.println("connect to " + url);
        // A second call while a connection is open or still connecting does nothing.
        if (!(open || connecting))
        {
            // Each new attempt starts unencrypted until a new key arrives.
            encrypted =false;
            socket = null;
            // The thread is only created here; TimedItem.startConnecting starts it.
            connectThread = new Thread(new ConnectTask(this, url)); 
            TimedItem.startConnecting();
        }
    }


    public final void send(Packet packet)
    {
        queue.enqueue(packet);
    }

    /**
     * Synchronized so that the connect task's direct send and the queue thread cannot interleave
     * bytes on the stream or the write key position.
     */
    private synchronized void writePacket(Packet packet)
    {
        AutoBot.handlePacket(packet);
        byte[] array = packet.getData();
        try
        {
            if(encrypted)
            {
                // A frame is the opcode, then a 2-byte length, then the payload, each byte encoded
                // once encryption is on.
                byte e = encode(packet.opcode);
                out.writeByte(e);
            }
            else
            out.writeByte(packet.opcode);
            if (array != null)
            {
                int len = array.length;
                // Opcode -31 always sends its length as a plain short; other encrypted packets
                // encode the high length byte and then the low one.
                if(packet.opcode!= -31 && encrypted)  
                {
                    byte e = encode((byte)(len >> 8));
                    out.writeByte(e);

                    e = encode((byte)len);
                    out.writeByte(e);
                }
                else
                out.writeShort(len);
                // Payload bytes are encoded in order after the header, matching the order in which
                // the other end decodes them.
                if (encrypted)
              for (int i = 0; i < array.length; i++)
                 array[i] = encode(array[i]);
                out.write(array);
                bytesSent += array.length + 5;
            }
            else
            {
                // A packet with no data is sent as a zero length with nothing after it.
                out.writeShort(0);
                bytesSent += 5;
            }
            out.flush();
        }
        catch (IOException ex)
        {
        }
    }

    private byte encode(byte b)
    {
        // With key 1,3,7 at position 2, byte 0x10 becomes 0x17 and the position wraps to 0.
        b = (byte)((b & 0xFF) ^ (key[writeKeyPos++] & 0xFF));
        if (writeKeyPos >= key.length)
            writeKeyPos %= key.length;
        return b;
    }

    // Incoming bytes use their own position in the key.
    byte decode(byte b)
    {
        b = (byte)((b & 0xFF) ^ (key[readKeyPos++] & 0xFF));
        if (readKeyPos >= key.length)
            readKeyPos %= key.length;
        return b;
    }

    public final void disconnect()
    {
        closeStreams();
    }

    private void closeStreams()
    {      
        // Dropping the key and zeroing both positions makes the next key exchange start both sides
        // at position 0.
        key = null;
        readKeyPos = 0;
        writeKeyPos = 0;
        try
        {
            // The flags are cleared before anything is closed, so the reader and queue loops stop
            // at their next check even if a close throws.
            open = false;
            connecting = false;
            if (socket != null)
            {
                socket.close();
                socket = null;
            }
            if (out != null)
            {
                out.close();
                out = null;
            }
            if (input != null)
            {
                input.close();
                input = null;
            }
            readThread = null;
            System.gc();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    void setOut(DataOutputStream out)
    {
        this.out = out;
    }

    MessageQueue getQueue()
    {
        return queue;
    }

    void sendPacket(Packet packet)
    {
        writePacket(packet);
    }

    void setSendQueue(SyncVector sendQueue)
    {
        this.sendQueue = sendQueue;
    }

    SyncVector getSendQueue()
    {
        return sendQueue;
    }

    void closeConnection()
    {
        closeStreams();
    }

    /**
     * After this, getInstance returns null until cinitclone runs again.
     */
    public static void clears()
    {
        instance = null;
        closing = false;

    }

     public static void cinitclone()
    {
        instance = new ServerConnection();
    }

   
}
