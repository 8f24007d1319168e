/*
 * Reader loop for a NetConnection. While the connection is open, it reads framed packets and
 * decrypts them if a key is set. A -27 packet installs a new key; every other packet goes to the
 * listener. Any read error or negative length ends the loop. If the connection still counts as
 * open, the listener then gets onTimeout if the last recorded activity is more than 500 ms old, or
 * onError otherwise, and the connection is closed.
 */
package game4;

import java.io.IOException;

public final class ReaderThread
    implements Runnable {
  private NetConnection connection;

  ReaderThread(NetConnection c) {
    this.connection = c;
  }

  public final void run() {
    try {
      while (this.connection.isOpen()) {
        // Header bytes are decrypted one at a time in stream order, which keeps the read cursor in
        // step with the sender's.
        byte type = this.connection.input.readByte();
        if (this.connection.encrypted) {
          type = NetConnection.decrypt(this.connection, type);
        }
        int len;

        // extended header: the real type follows, then a 32-bit length
        if (type == -32) {
          type = this.connection.input.readByte();
          if (this.connection.encrypted) {
            type = NetConnection.decrypt(this.connection, type);
          }
          byte lb = NetConnection.decrypt(this.connection,
                                          this.connection.input.readByte());
          // The length is a big-endian 32-bit value; for example, bytes 0, 0, 4, 0 give 1024. A
          // top byte of 128 or more makes the int negative, which the check below rejects.
          len = (lb & 0xff) << 24;
          lb = NetConnection.decrypt(this.connection,
                                     this.connection.input.readByte());
          len |= (lb & 0xff) << 16;
          lb = NetConnection.decrypt(this.connection,
                                     this.connection.input.readByte());
          len |= (lb & 0xff) << 8;
          lb = NetConnection.decrypt(this.connection,
                                     this.connection.input.readByte());
          len |= (lb & 0xff);
        }
        else {
          if (this.connection.encrypted) {
            byte lp = NetConnection.decrypt(this.connection,
                                            this.connection.input.readByte());
            byte lh = NetConnection.decrypt(this.connection,
                                            this.connection.input.readByte());
            // The high byte comes first; for example, 0x01 then 0x2C gives 300.
            len = (lp & 0xff) << 8;
            len |= (lh & 0xff);
          }
          else {
            len = this.connection.input.readUnsignedShort();
          }
        }
        if (len < 0) {
          throw new IOException("invalid packet length " + len);
        }
        // the buffer grows as data arrives instead of trusting the header
        byte[] body = new byte[len < 1024 ? len : 1024];
        int read = 0;
        int r = 0;
        while (read != -1 && r < len) {
          if (r == body.length) {
            int grown = body.length * 2;
            if (grown > len || grown <= 0) {
              grown = len;
            }
            byte[] larger = new byte[grown];
            System.arraycopy(body, 0, larger, 0, r);
            body = larger;
          }
          // A return of -1 at end of stream stops this loop.
          read = this.connection.input.read(body, r, body.length - r);
          if (read > 0) {
            r += read;
            this.connection.bytesReceived += (r + 5);
            int x = NetConnection.getInstance().bytesReceived +
                NetConnection.getInstance().bytesSent;
            // Shows total traffic in KB with one decimal. For example, 2560 bytes gives 2560/1024
            // = 2 and 512/102 = 5, so the text is 2.5Kb.
            this.connection.stats = x / 1024 + "." + (x % 1024) / 102 + "Kb";
          }
        }
        // The body is decrypted only after all of it has arrived, continuing from where the header
        // left the read cursor.
        if (this.connection.encrypted) {
          for (int i = 0; i < body.length; i++) {
            body[i] = NetConnection.decrypt(this.connection, body[i]);
          }
        }

        Packet p = new Packet(type, body);

        if (p == null) {
          break;
        }
        try {
          // Key packets are consumed here and never reach the listener.
          if (p.type == -27) {
            this.readKeyExchange(p);
          }
          else if (p.type != -27) {
            this.connection.listener.onPacket(p);
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    catch (Exception e) {}
    if (this.connection.open) {
      if (this.connection.listener != null) {
        if (System.currentTimeMillis() - this.connection.lastActivity > 500L) {
          this.connection.listener.onTimeout();
        }
        else {
          this.connection.listener.onError();
        }
      }
      if (this.connection.socket != null) {
        NetConnection.closeConnection(this.connection);
      }
    }
  }

  /**
   * Reads a length byte and then that many key bytes from the packet's stream, and turns on
   * encryption for both directions. The read and write cursors keep their current positions.
   */
  private void readKeyExchange(Packet p) throws IOException {
    int keyLength = p.getStream().readByte();
    this.connection.key = new byte[keyLength];
    for (int i = 0; i < keyLength; i++) {
      this.connection.key[i] = p.getStream().readByte();
    }
    // the key arrives chained; undo the running XOR
    for (int x = 0; x < this.connection.key.length - 1; x++) {
      // For example, received bytes 5, 3, 6 become 5, then 5^3 = 6, then 6^6 = 0. Each step uses
      // the entry just restored before it.
      this.connection.key[x + 1] ^= this.connection.key[x];
    }
    this.connection.encrypted = true;

  }
}
