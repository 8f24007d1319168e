/*
 * Opens the socket on a background thread and wires the shared connection state to it. It clears
 * the static abort flag and starts a ConnectionWatchdog that may give up after twenty seconds. It
 * marks the owner as connecting and open, opens both streams, starts the sender and reader
 * threads, sends a packet with id -27 and reports success to the listener. On failure it waits
 * half a second, then reports a disconnect unless the watchdog has already aborted.
 */
package automation;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {

    private final String address;
    private ServerConnection owner;

    ConnectTask(ServerConnection connection, String address) {
        this.owner = connection;
        this.address = address;
    }

    public final void run() {
        ServerConnection.aborted = false;
        new Thread(new ConnectionWatchdog()).start();
        this.owner.connecting = true;
        Thread.currentThread().setPriority(1);
        this.owner.open = true;
        try {
            // The streams must be in place before the sender and reader threads start, because
            // both threads use the owner's out and input fields.
            this.owner.socket = (SocketConnection) Connector.open(this.address);
            ServerConnection.setOut(this.owner, this.owner.socket.openDataOutputStream());
            this.owner.input = this.owner.socket.openDataInputStream();

            new Thread(ServerConnection.getSender(this.owner)).start();
            this.owner.readThread = new Thread(new InputReader(this.owner));
            this.owner.readThread.start();

            this.owner.lastActivity = System.currentTimeMillis();
            // The -27 packet is written directly rather than queued, because SendLoop only drains
            // its queue once encrypted is set, and that happens when the -27 reply reaches
            // InputReader.handleKeyExchange.
            ServerConnection.writeTo(this.owner, new Packet((byte) -27));
            this.owner.connecting = false;
            this.owner.listener.onConnected();
        } catch (Exception ex) {
            try {
                // The pause lets the watchdog finish: it closes the socket before setting aborted,
                // so without the wait both could report the same disconnect.
                Thread.sleep(500L);
            } catch (InterruptedException interruptedException) {
            }
            if (ServerConnection.aborted) {
                return;
            }
            if (this.owner.listener != null) {
                this.owner.close6();
                this.owner.listener.onDisconnect();
            }
        }
    }
}
