/*
 * Runs on the connect thread. It opens the socket, wires its data streams into the NetConnection,
 * starts the writer and reader threads, sends an opening packet of type -27 and reports success to
 * the listener. A ConnectWatchdog started first gives the attempt 20 seconds. On failure the task
 * sleeps briefly, then reports an error unless the watchdog has already aborted the attempt.
 */
package game4;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask
    implements Runnable {
  private final String address;
  private NetConnection owner;

  ConnectTask(NetConnection owner, String address) {
    this.owner = owner;
    this.address = address;
  }

  public final void run() {
    // This is reset here so that an earlier watchdog abort does not suppress this attempt's error
    // report.
    NetConnection.aborted = false;
    Thread x = new Thread(new ConnectWatchdog());
    x.start();
    this.owner.connecting = true;
    Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
    this.owner.open = true;
    try {
      this.owner.socket = (SocketConnection) Connector.open(this.address);
      NetConnection.setOutput(this.owner,
                              ( (OutputConnection) this.owner.socket).
                              openDataOutputStream());
      this.owner.input = ( (InputConnection) this.owner.socket).
          openDataInputStream();
      Thread sendThread = new Thread(NetConnection.getWriter(this.owner));
      sendThread.start();
      this.owner.readThread = new Thread(new ReaderThread(this.owner));
      this.owner.readThread.start();
      // The reader thread compares against this timestamp when a read fails, to choose between
      // onTimeout and onError.
      this.owner.lastActivity = System.currentTimeMillis();
      NetConnection.sendPacket(this.owner, new Packet( (byte) -27));
      this.owner.connecting = false;
      this.owner.listener.onConnected();
    }
    catch (Exception e) {
      try {
        // The pause gives a watchdog that closed the socket time to set aborted. In that case the
        // watchdog has already called onError itself.
        Thread.sleep(500);
      }
      catch (InterruptedException ex2) {}
      if (NetConnection.aborted) {
        return;
      }
      if (this.owner.listener != null) {
        this.owner.close();
        this.owner.listener.onError();
      }
    }
  }
}
