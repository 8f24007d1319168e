/*
 * Waits 20 seconds. If the singleton connection is still connecting, it closes the socket, marks
 * the attempt aborted and not open, and reports an error to the listener.
 */
package game4;

public final class ConnectWatchdog
    implements Runnable {
  ConnectWatchdog() {
  }

  public final void run() {
    try {
      Thread.sleep(20000);
    }
    catch (InterruptedException ex2) {}
    if (NetConnection.instance.connecting) {
      try {
        NetConnection.instance.socket.close();
      }
      catch (Exception ex) {}
      NetConnection.aborted = true;
      NetConnection.instance.connecting = false;
      NetConnection.instance.open = false;
      NetConnection.instance.listener.onError();
    }
  }
}
