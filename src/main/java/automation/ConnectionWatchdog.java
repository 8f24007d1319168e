/*
 * Gives a connection attempt twenty seconds; if the shared instance is still connecting then, it
 * closes the socket, flags the abort, clears connecting and open and reports a disconnect.
 */
package automation;

public final class ConnectionWatchdog implements Runnable {

	ConnectionWatchdog() {
	}

	public final void run() {
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException ex) {
		}
		if (ServerConnection.getInstance().connecting) {
			try {
				ServerConnection.getInstance().socket.close();
			} catch (Exception ex) {
			}
			ServerConnection.aborted = true;
			ServerConnection.getInstance().connecting = false;
			ServerConnection.getInstance().open = false;
			ServerConnection.getInstance().listener.onDisconnect();
		}
	}

}
