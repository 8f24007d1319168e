/*
 * Runs on its own thread to open the client's socket, attach both streams, start the outbound pump
 * and reader threads, and send the opening 0xe5 packet before calling onConnected. A Watchdog
 * started first abandons the attempt if connecting is still set after 20 seconds.
 */
package game2;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable
{
    private final String address;
    private NetClient client;

    ConnectTask(NetClient c, String address)
    {
        this.client = c;
        this.address = address;
    }

    public final void run()
    {
        NetClient.closing = false;
        new Thread(new Watchdog()).start();
        client.connecting = true;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        // connected is set before the socket opens because the pump and reader loops stop as soon
        // as it is false.
        client.connected = true;

        try
        {
            client.socket = (SocketConnection) Connector.open(this.address);
            NetClient.setOutput(client, client.socket.openDataOutputStream());
            client.input = client.socket.openDataInputStream();
            new Thread(NetClient.getPump(client)).start();
            client.readThread = new Thread(new ReaderTask(client));
            client.readThread.start();
            client.lastActivity = System.currentTimeMillis();


            // Written directly rather than queued, because the pump only drains its queue once
            // encryption is on.
            NetClient.writePacket(client, new Packet((byte) (0xe5)));
            client.connecting = false;
            client.listener.onConnected();

        } catch (final Exception e)
        {
            try
            {
                Thread.sleep(500);
            } catch (InterruptedException e1)
            {
            }
            // The watchdog has already timed out and reported, so a second error report is
            // skipped.
            if (NetClient.closing)
            {
                return;
            }

            if (client.listener != null)
            {
                client.close();
                client.listener.onError();
            }
        }
    }
}
