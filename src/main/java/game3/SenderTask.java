/*
 * Drains the owner's packet queue on its own thread while the owner is connected, writing packets
 * in FIFO order through GameSocket's synchronized write. Nothing is sent until encrypted is true,
 * so queued packets wait; the loop polls every 10 ms.
 */
package game3;

import game3.main.GameScreen;

public final class SenderTask implements Runnable {
	private GameSocket owner;

	public SenderTask(GameSocket owner) {
		this.owner = owner;

		// The sender is built by GameSocket's field initializer, so the queue exists before any
		// send call.
		GameSocket.setQueue(this.owner, new ObjList());
	}

	public final void enqueue(Packet packet) {
		GameSocket.getQueue(this.owner).addElement(packet);
	}

	public final void run() {
		while (this.owner.isConnectedFlag) {
			if (this.owner.encrypted) {
				while (GameSocket.getQueue(this.owner).size() > 0) {
					if (GameScreen.mode == MapObjects.currentMode()) {
					}
					Packet packet = (Packet) GameSocket
							.getQueue(this.owner).elementAt(0);
					GameSocket.getQueue(this.owner)
							.removeElementAt(0);
					GameSocket.writePacket(this.owner, packet);
				}
			}
			try {
				Thread.sleep(10L);
			} catch (InterruptedException ie) {
			}
		}
	}
}
