/*
 * Drains the connection's outgoing queue on its own thread. Send appends packets to a SyncVector,
 * and run writes them oldest first once the key exchange has set encrypted, polling every 10 ms
 * while the connection is open.
 */
package automation;

import automation.main.MainCanvas;

public final class SendLoop implements Runnable {

	private ServerConnection owner;

	public SendLoop(ServerConnection conn) {
		owner = conn;
		// The queue is installed on the owner here, during the owner's field initialization, so it
		// exists before any connect.
		ServerConnection.setPending(conn, new SyncVector());
	}

	public final void enqueue(Packet p) {
		ServerConnection.getPending(owner).addElement(p);
	}

	public final void run() {
		while (owner.open) {
			if (owner.encrypted) {
				while (ServerConnection.getPending(owner).size() > 0) {
					if (MainCanvas.mode == GameData.currentMode()) {
					}
					Packet p = (Packet) ServerConnection.getPending(owner).elementAt(0);
					ServerConnection.getPending(owner).removeElementAt(0);
					ServerConnection.writeTo(owner, p);
			    }
		    }
		 
			try {
				Thread.sleep(10L);
			} catch (InterruptedException inte) {
			}
		}
	}
}
