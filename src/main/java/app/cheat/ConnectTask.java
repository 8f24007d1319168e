/*
 * Runs one connection attempt on its own thread. It starts a ReconnectWatchdog, opens the socket
 * and both data streams, starts the writer and reader threads, sends the opening packet of type
 * -27 and notifies the listener. On failure it waits half a second and reports a disconnect,
 * unless the watchdog has already timed the attempt out.
 */
package app.cheat;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
	private final String address;
	private SocketClient owner;

	ConnectTask(final SocketClient outer, final String addr) {
		super();
		owner = outer;
		address = addr;
	}

	public final void run() {
		SocketClient.timedOut = false;
		(new Thread(new ReconnectWatchdog())).start();
		owner.connecting = true;
		Thread.currentThread().setPriority(1);
		// connected becomes true before the socket opens because both threads started below loop
		// only while it stays true.
		owner.connected = true;
		try {
			owner.socket = ((SocketConnection) Connector.open(address));
			owner.output = ((OutputConnection) owner.socket).openDataOutputStream();
			owner.input = ((InputConnection) owner.socket).openDataInputStream();
			(new Thread(owner.sender)).start();
			owner.readThread = new Thread(
					new MessageReader(owner));
			owner.readThread.start();
			owner.connectedAt = System.currentTimeMillis();
			// This packet is written directly, not queued, because MessageWriter sends nothing
			// until a key exchange has turned encryption on.
			owner.writePacket(new Packet((byte) -27));
			owner.connecting = false;
			owner.listener.onConnected();
		} catch (final Exception ex) {
			try {
				Thread.sleep(500L);
			} catch (final InterruptedException ignored) {
			}
			// The watchdog has already closed the socket and notified the listener, so a second
			// report is skipped.
			if (SocketClient.timedOut) {
				return;
			}
			if (owner.listener != null) {
				owner.disconnect();
				owner.listener.onDisconnected();
			}
		}
	}
}
