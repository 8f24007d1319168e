/*
 * Runs on its own thread to open the socket for a GameSocket and wire up its streams, its sender
 * thread and its reader thread. It sets the owner's connecting and connected flags before opening,
 * writes a command -27 packet directly, then clears connecting and notifies the listener. On any
 * failure it waits half a second and reports a failed connection unless a close was requested
 * meanwhile.
 */
package game3;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
	private final String url;
	private GameSocket owner;

	ConnectTask(GameSocket owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	public final void run() {
		GameSocket.closing = false;
		new Thread(new ConnectWatcher()).start();
		this.owner.connecting = true;
		Thread.currentThread().setPriority(1);
		// Set before the socket opens because SenderTask and PacketReader loop only while this
		// flag is true, so they would exit at once if started with it false.
		this.owner.isConnectedFlag = true;
		try {
			String url = this.url;
			GameSocket t = this.owner;
			t.socket = (SocketConnection) Connector.open(url);
			GameSocket.setOutput(owner, this.owner.socket
					.openDataOutputStream());
			this.owner.input = this.owner.socket.openDataInputStream();
			new Thread(GameSocket.getSender(this.owner)).start();
			this.owner.readThread = new Thread(new PacketReader(this.owner));
			this.owner.readThread.start();
			this.owner.lastReceiveTime = System.currentTimeMillis();
			// Written straight through writePacket instead of send: SenderTask leaves its queue
			// untouched until encrypted is true, and encryption is switched on only when
			// PacketReader receives a -27 reply carrying the key.
			GameSocket.writePacket(this.owner, new Packet((byte) -27));
			this.owner.connecting = false;
			this.owner.listener.onConnected();
		} catch (Exception e) {
			try {
				Thread.sleep(500L);
			} catch (InterruptedException ie) {
			}
			// A close requested during the attempt suppresses the failure callback.
			if (GameSocket.closing) {
				return;
			}
			if (this.owner.listener != null) {
				this.owner.disconnect();
				this.owner.listener.onConnectFail();
			}
		}
	}
}
