/*
 * Reads framed packets from the connection's input stream on its own thread and hands each one to
 * the listener until the connection closes or a read fails. A frame is an id byte and a two-byte
 * big-endian size, then the payload; for id -32 the real id follows instead, with a four-byte
 * size. While encrypted is set, the id, size and payload bytes all pass through
 * ServerConnection.decrypt in stream order. A -27 packet installs the key instead of reaching the
 * listener, and a failure while still open is reported and resets the connection.
 */
package automation;

import java.io.IOException;

public final class InputReader implements Runnable {

    private ServerConnection owner;

    InputReader(ServerConnection conn) {
        this.owner = conn;
    }

    public final void run() {
        try {
            while (this.owner.isOpen()) {
                byte id = this.owner.input.readByte();
                if (this.owner.encrypted) id = ServerConnection.decrypt(this.owner, id);
                int size;
                // Id -32 marks an extended frame, so payloads larger than 65535 bytes can be sent.
                // Example: size bytes 00 01 00 00 give 65536.
                if (id == -32) {
                    id = this.owner.input.readByte();
                    if (this.owner.encrypted) id = ServerConnection.decrypt(this.owner, id);
                    size = (ServerConnection.decrypt(this.owner,this.owner.input.readByte()) & 255) << 24 | (ServerConnection.decrypt(this.owner,this.owner.input.readByte()) & 255) << 16 | (ServerConnection.decrypt(this.owner,this.owner.input.readByte()) & 255) << 8 | ServerConnection.decrypt(this.owner,this.owner.input.readByte()) & 255;
                } else if (this.owner.encrypted) {
                    // The encrypted size is read as two raw bytes and each is decoded in turn,
                    // since readUnsignedShort would bypass the cipher and the key position must
                    // advance once per byte.
                    byte i = this.owner.input.readByte();
                    byte b2 = this.owner.input.readByte();
                    size = (ServerConnection.decrypt(this.owner,i) & 255) << 8 | ServerConnection.decrypt(this.owner,b2) & 255;
                } else {
                    size = this.owner.input.readUnsignedShort();
                }
                // Only the four-byte form can give a negative size, when its top bit is set.
                if (size < 0) throw new IOException("Invalid packet size " + size);
                // Capacity starts at no more than 4096 bytes and doubles as data arrives, capped
                // at size, so a large announced size is not allocated up front. Example: size
                // 10000 grows 4096, 8192, 10000.
                byte[] data = new byte[Math.min(size, 4096)];
                int bytesRead = 0;
                int i = 0;
                while (i != -1 && bytesRead < size) {
                    if (bytesRead == data.length) {
                        byte[] grown = new byte[(int) Math.min((long) size, (long) data.length * 2L)];
                        System.arraycopy(data, 0, grown, 0, bytesRead);
                        data = grown;
                    }
                    if ((i = this.owner.input.read(data, bytesRead, data.length - bytesRead)) > 0) {
                        bytesRead += i;
                        this.owner.bytesReceived = this.owner.bytesReceived + bytesRead + 5;
                        int total = ServerConnection.getInstance().bytesReceived + ServerConnection.getInstance().bytesSent;
                        // Shows combined traffic in Kb with one tenth digit: a total of 2600 gives
                        // 2600/1024 = 2 and 552/102 = 5, so "2.5Kb".
                        this.owner.status = new StringBuffer(String.valueOf(total / 1024)).append(".").append(total % 1024 / 102).append("Kb").toString();
                    }
                }
                // The payload is decoded only after it is fully read, but still in order, so the
                // read key position stays in step with the sender's.
                if (this.owner.encrypted) {
                    for (i = 0; i < data.length; ++i) {
                        data[i] = ServerConnection.decrypt(this.owner, (byte) data[i]);
                    }
                }
                Packet incoming = new Packet(id, data);
                if (incoming == null) break;
                // An exception while handling one packet is printed and the loop goes on to the
                // next frame.
                try {
                
                    if (incoming.id == -27) {
                        this.handleKeyExchange(incoming);
                    } else {
                        this.owner.listener.onPacket(incoming);
                    }
                } catch (Exception ex2) {
                	ex2.printStackTrace();
                }
            }
        } catch (Exception ex3) {
        }
        // Open is still set only when the loop ended through a failed read, because reset clears
        // open before anything else.
        if (this.owner.open) {
            if (this.owner.listener != null) {
                // lastActivity is set when ConnectTask finishes opening the streams, so the gap
                // measures time since the connection began.
                if (System.currentTimeMillis() - this.owner.lastActivity > 500L) {
                    this.owner.listener.onTimeout();
                } else {
                    this.owner.listener.onDisconnect();
                }
            }
            if (this.owner.socket != null) {
                ServerConnection.resetOf(this.owner);
            }
        }

    }

    /**
     * Reads a one-byte length and that many key bytes, then undoes the chaining in place. Example:
     * received 05 06 become 05 and 06^05 = 03.
     */
    private void handleKeyExchange(Packet p) throws IOException {
        byte length = p.stream().readByte();
        this.owner.cipherKey = new byte[length];
        for (int i = 0; i < length; ++i) {
            this.owner.cipherKey[i] = (byte) p.stream().readByte();
        }
        // each key byte arrives XORed with the previous one
        for (int i = 0; i < (this.owner.cipherKey.length - 1); ++i) {
            this.owner.cipherKey[i + 1] ^= this.owner.cipherKey[i];
        }
        // Encrypted is set only after the whole key is decoded, so neither thread uses a partial
        // key; from here SendLoop starts draining the queue.
        this.owner.encrypted = true;
    }
}
