/*
 * Opens the socket for SocketClient on a background thread. It starts a ConnectWatchdog, opens the
 * connection, wires the output and input streams, starts the send and read threads, then writes a
 * -27 packet and notifies the listener. On failure it waits half a second, then reports
 * onConnectFailed unless the watchdog has already timed out and reported.
 */
package bot2;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable
{

	private final String address;
	private SocketClient client;

	ConnectTask(SocketClient instance, String s)
	{
		client = instance;
		address = s;
	}

	public final void run()
	{
        // Cleared before the watchdog starts, so a timeout from an earlier attempt does not
        // suppress the failure report of this one.
        SocketClient.timedOut = false;
        (new Thread(new ConnectWatchdog())).start();
        client.connecting = true;
        Thread.currentThread().setPriority(1);
        // connected is set before the open because SendLoop and ReadLoop loop only while it is
        // true.
        client.connected = true;
        try {
            client.socket = (SocketConnection)Connector.open(address);
            SocketClient.setOutput(client,((OutputConnection) client.socket ).openDataOutputStream());
            client.input = ((InputConnection) client.socket ).openDataInputStream();
            new Thread(SocketClient.getSendQueue(client)).start();
            client.readThread = new Thread(new ReadLoop(client));
            client.readThread.start();
            client.connectedAt = System.currentTimeMillis();
            // Written directly instead of queued, because SendLoop sends nothing until
            // ReadLoop.handleKeyExchange sets encrypted from the reply.
            SocketClient.writePacketTo(client, new Packet((byte) -27));
            client.connecting = false;
            client.listener.onConnected();
            return;
        }
        catch(Exception exception) {
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException interruptedexception) { }
            if(SocketClient.timedOut)
                return;

            if(client.listener != null)
            {
                client.close2();
                client.listener.onConnectFailed();
            }
            return;
        }
	}
}
