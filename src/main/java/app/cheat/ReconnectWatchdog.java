/*
 * Each ConnectTask starts one of these. If the client is still connecting after 20 seconds, it
 * closes the socket, sets timedOut so ConnectTask stays silent, and reports the disconnect itself.
 */
package app.cheat;

// Aborts a connection attempt that is still pending after 20 seconds
public final class ReconnectWatchdog implements Runnable {
	ReconnectWatchdog() {
		super();
	}

	public final void run() {
		try {
			Thread.sleep(20000L);
		} catch (final InterruptedException ignored) {
		}
		if (SocketClient.instance.connecting) {
			try {
				// A socket that is still null, because Connector.open has not returned, throws
				// here and the exception is ignored.
				SocketClient.instance.socket.close();
			} catch (final Exception ignored) {
			}
			SocketClient.timedOut = true;
			SocketClient.instance.connecting = false;
			SocketClient.instance.connected = false;
			SocketClient.instance.listener.onDisconnected();
		}
	}
}
