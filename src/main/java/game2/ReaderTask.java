/*
 * Reads frames from the socket until the connection drops, decrypts them once a key is known, and
 * passes each one to the listener. A frame is a type byte followed by a 2-byte length, or, after a
 * 0xe0 marker, the real type byte and a 4-byte length; the body comes last. Frames of type 0xe5
 * carry the key and switch encryption on. If the loop ends while the client still counts as
 * connected, the listener hears a timeout or an error and the session is closed.
 */
package game2;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

public final class ReaderTask implements Runnable
{
    private NetClient client;

    ReaderTask(NetClient client)
    {
        this.client = client;
    }

    public final void run()
    {
        while (true)
        {
            try
            {
                if (!client.isConnected())
                {
                    break;
                }
                byte b = client.input.readByte();
                if (client.encrypted)
                {
                    // Decryption is a running XOR, so every byte must be decrypted in the order it
                    // arrived.
                    b = NetClient.decrypt(client, b);
                }
                int length = 0;
                if (b == (byte) 0xe0)
                {
                    b = client.input.readByte();
                    if (client.encrypted)
                    {
                        b = NetClient.decrypt(client, b);
                    }
                    if (client.encrypted)
                    {
                        final int longLength = (NetClient.decrypt(client, client.input.readByte()) & 0xff) << 24
                                | (NetClient.decrypt(client, client.input.readByte()) & 0xff) << 16
                                | (NetClient.decrypt(client, client.input.readByte()) & 0xff) << 8
                                | (NetClient.decrypt(client, client.input.readByte()) & 0xff);
                        length = longLength;
                    } else
                    {
                        length = client.input.readInt();
                    }
                } else
                {
                    if (client.encrypted)
                    {
                        final byte high = client.input.readByte();
                        final byte low = client.input.readByte();
                        // Java evaluates operands left to right, so high consumes its key position
                        // before low.
                        final int shortLength = (NetClient.decrypt(client, high) & 0xff) << 8 | (NetClient.decrypt(client, low) & 0xff);
                        length = shortLength;
                    } else
                    {
                        final int plainLength = client.input.readUnsignedShort();
                        length = plainLength;
                    }
                }

                // Only a 4-byte length can be negative here; the exception ends the loop through
                // the outer catch.
                if (length < 0)
                {
                    throw new IOException("Invalid packet length " + length);
                }

                // Buffers are capped at 4096 bytes and the body is read in pieces; a zero length
                // skips the loop and yields an empty body.
                final ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(length, 4096));
                final byte[] chunk = new byte[Math.min(length, 4096)];
                int read = 0, count = 0;
                while (read != -1 && count < length)
                {
                    read = client.input.read(chunk, 0, Math.min(chunk.length, length - count));
                    if (read > 0)
                    {
                        data.write(chunk, 0, read);
                        count += read;
                        client.bytesReceived += count + 5;
                        final int total = NetClient.getInstance().bytesReceived + NetClient.getInstance().bytesSent;
                        // Example: a total of 2560 bytes gives 2 and then 512 / 102 = 5, shown as
                        // "2.5Kb".
                        client.status = total / 1024 + "." + (total % 1024) / 102 + "Kb";
                    }
                }

                // read returned -1 before the whole body arrived.
                if (count < length)
                {
                    throw new EOFException();
                }
                final byte[] buffer = data.toByteArray();

                if (client.encrypted)
                {
                    for (int i = 0; i < buffer.length; i++)
                    {
                        buffer[i] = NetClient.decrypt(client, buffer[i]);
                    }
                }

                final Packet packet = new Packet(b, buffer);
                if (packet == null)
                {
                    break;
                }

                try
                {
                    // -27 is 0xe5 as a signed byte; config frames are consumed here and never
                    // reach the listener.
                    if (packet.type == -27)
                    {
                        this.handleConfig(packet);
                        continue;
                    }
                    client.listener.onPacket(packet);
                } catch (final Exception e1)
                {
                    e1.printStackTrace();
                }

            } catch (final Exception e)
            {
                break;
            }
        }

        // connected is still true only if close was not called, so this reports an unexpected end
        // of the session.
        if (client.connected)
        {
            if (client.listener != null)
            {
                // lastActivity is stamped when the connection opens.
                if (System.currentTimeMillis() - client.lastActivity > 500)
                {
                    client.listener.onTimeout();
                } else
                {
                    client.listener.onError();
                }
            }

            if (client.socket != null)
            {
                NetClient.closeSession(client);
            }
        }
    }

    /**
     * Reads a length byte and that many key bytes, then turns the key into running XORs, so 1, 2,
     * 4 becomes 1, 3, 7.
     */
    private void handleConfig(Packet packet) throws IOException
    {
        int length = packet.stream().readByte();
        client.key = new byte[length];
        for (int i = 0; i < length; i++)
        {
            client.key[i] = packet.stream().readByte();
        }
        for (int i = 0; i < client.key.length - 1; i++)
        {
            client.key[i + 1] = (byte) (client.key[i + 1] ^ client.key[i]);
        }

        client.encrypted = true;
    }
}
