/*
 * Drains SocketClient.queue on its own thread, polling every 10 ms while the client is connected.
 * Queued packets wait until encryption is on, then go out in order through writePacket.
 */
package app.cheat;

public final class MessageWriter implements Runnable {
	private SocketClient owner;

	public MessageWriter(final SocketClient outer) {
		super();
		owner = outer;
		// Creating the queue here means it exists as soon as SocketClient is constructed.
		owner.queue = new SyncVector();
	}

	public final void enqueue(final Packet packet) {
		owner.queue.addElement(packet);
	}

	public final void run() {
		while (owner.connected) {
			if (owner.encrypted) {
				while (owner.queue.size() > 0) {
					if (app.cheat.main.clock.mode == EntityRegistry
							.currentState()) {
						// the comparison has no effect on sending
					}
					final Packet packet = (Packet) owner.queue
							.elementAt(0);
					// Only this thread removes elements from the queue, so the element 0 read
					// above is still the head.
					owner.queue.removeElementAt(0);
					owner.writePacket(packet);
				}
			}
			try {
				Thread.sleep(10L);
			} catch (final InterruptedException ignored) {
			}
		}
	}
}
