/*
 * Reads framed packets from the connection's input stream on a background thread and passes each
 * one to the listener, handling the key-exchange packet itself. A frame is an opcode byte and a
 * big-endian length. The length is normally 2 bytes, but when the first byte is -32 the real
 * opcode follows with a 4-byte length. Once encryption is on, every byte, header included, is
 * XOR-decoded through the connection's read key position. When reading stops, the reader reports a
 * timeout or disconnect if the connection was still open, then closes it.
 */
package bot3;

import java.io.IOException;

public final class MessageReader implements Runnable
{
    private ServerConnection connection;

    MessageReader(ServerConnection con)
    {
        connection = con;
    }

    public final void run()
    {
        while(true)
        try
        {
            while (connection.isConnected())
            {
                byte type = connection.input.readByte();
                if(connection.encrypted)
                    type = connection.decode(type);
                int datalen;
                // -32 marks the extended header; for example, length bytes 00 01 00 00 give 65536.
                if (type == -32)
                {
                    type = connection.input.readByte();
                    if (connection.encrypted)
                    {
                        type = connection.decode(type);
                        // The bytes are decoded in stream order because each decode advances the
                        // read key position, and any other order would put the key out of step.
                        datalen = (connection.decode(connection.input.readByte()) & 0xFF) << 24 |
                                (connection.decode(connection.input.readByte()) & 0xFF) << 16 |
                                (connection.decode(connection.input.readByte()) & 0xFF) << 8 |
                                connection.decode(connection.input.readByte()) & 0xFF;
                    }
                    else
                        datalen = connection.input.readInt();
                }else
                if(connection.encrypted)
                {
                    byte higher = connection.input.readByte();
                    byte lower = connection.input.readByte();
                    datalen = (connection.decode(higher) & 0xFF) << 8 | (connection.decode(lower) & 0xFF);
                }
                else 
                    datalen = connection.input.readUnsignedShort();
                // Only the 4-byte length can be negative here.
                if (datalen < 0)
                    throw new IOException("Invalid packet length: " + datalen);
                // The buffer starts at no more than 4096 bytes and doubles up to datalen as data
                // arrives, so a large claimed length is not allocated all at once; for example,
                // 10000 grows 4096, 8192, 10000.
                byte[] data = new byte[Math.min(datalen, 4096)];
                int ammount = 0;
                int fullAmmount = 0;
                // The loop stops at end of stream (-1) or once datalen bytes have arrived.
                while (ammount != -1 && fullAmmount < datalen)
                {
                    if (fullAmmount == data.length)
                    {
                        byte[] grown = new byte[(int) Math.min((long) datalen, (long) data.length * 2)];
                        System.arraycopy(data, 0, grown, 0, fullAmmount);
                        data = grown;
                    }
                    if ((ammount = connection.input.read(data, fullAmmount, data.length - fullAmmount)) > 0)
                    {
                        fullAmmount += ammount;
                        connection.bytesReceived += fullAmmount + 5;
                    int bytes = (ServerConnection.getInstance().bytesReceived+ServerConnection.getInstance().bytesSent);
                    // The status shows kilobytes with one digit after the point: 1500 bytes gives
                    // 1 and (476/102)=4, so "1.4Kb".
                    connection.status = String.valueOf(bytes/1024) + "." + ((bytes%1024)/102)+"Kb";
                    }
                }
                if(connection.encrypted)
                for(int i=0; i<data.length; i++)
                    data[i] = connection.decode(data[i]);
                Packet packet = null;
                packet = new Packet(type, data);
                if (packet == null)
                    break;
                try
                {
                    // The key packet is consumed here and never reaches the listener. An exception
                    // from a listener's handler is printed, and reading continues.
                    if (packet.opcode == (byte) -27)
                        readKeyExchange(packet);
                    else
                        connection.listener.onPacket(packet);                   
                }catch(Exception e){e.printStackTrace();}
            }
            // This is reached when open goes false; the outer loop exits only through these
            // breaks.
            break;
        }
        catch (Exception ex)
        {
            break;
        }

        if (connection.open)
        {
            if (connection.listener != null)
            {
                // A drop more than 500 ms after a successful connect counts as a timeout; an
                // earlier drop is reported as a disconnect.
                if (System.currentTimeMillis() - connection.lastConnectTime > 500)
                    connection.listener.onTimeout();
                else
                    connection.listener.onDisconnect();
            }
            if (connection.socket != null)
                connection.closeConnection();
        }
    }

    /**
     * The first byte is the key length, followed by that many key bytes. Each byte is then XORed
     * with the already updated byte before it, giving a running XOR: 1,2,4 becomes 1,3,7. Setting
     * encrypted afterwards makes the reader decode the bytes that follow and lets the queue start
     * sending.
     */
    private void readKeyExchange(Packet packet) throws IOException
    {
        int len = packet.getStream().readByte();
        connection.key = new byte[len];
        for (int i = 0; i < len; i++)
            connection.key[i] = packet.getStream().readByte();
        for (int i = 0; i < connection.key.length - 1; i++)
            connection.key[i + 1] ^= connection.key[i];
        connection.encrypted = true;
    }
}
