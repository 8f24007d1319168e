/*
 * Writer loop for a NetConnection. The constructor installs a fresh SyncVector as the connection's
 * send queue, and enqueue appends to it. While the connection is open, run sends queued packets
 * oldest first and then sleeps 10 ms. Packets are only sent once encrypted is set, so anything
 * queued before the key exchange waits in the queue.
 */
package game4;

import java.io.IOException;

import j.main.GameClock;

public final class QueueDrainer
    implements Runnable {
  private NetConnection connection;

  public QueueDrainer(NetConnection c) {
    this.connection = c;
    NetConnection.setSendQueue(this.connection, new SyncVector());
  }

  public final void enqueue(Packet p) {
    NetConnection.getSendQueue(this.connection).addElement(p);
  }

  public final void run() {
    while (connection.open) {
      try {
        // keeps the IOException handler below reachable
        if (false) {
          throw (IOException) null;
        }
        if (this.connection.encrypted) {
          while (NetConnection.getSendQueue(this.connection).size() > 0) {
            // evaluated only; the result has no effect on sending
            if (GameClock.state == GameLists.currentMode()) {
              NetConnection current = this.connection;
            }
            Packet packet = (Packet) NetConnection.getSendQueue(this.
                connection).elementAt(0);
            // The head is removed before it is sent, so each packet is written once. The inner
            // loop empties the queue before the thread sleeps.
            NetConnection.getSendQueue(this.connection).removeElementAt(0);
            NetConnection.sendPacket(this.connection, packet);
          }
        }
        try {
          Thread.sleep(10L);
        }
        catch (InterruptedException e) {}
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
