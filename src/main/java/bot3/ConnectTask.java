/*
 * Opens the socket for the shared connection on a background thread and wires up its streams, the
 * send-queue thread and the reader thread. It then sends an opcode -27 packet and reports the
 * connection to the listener. A watchdog started first gives up on the attempt if it is still
 * connecting after 20 seconds. On failure the task waits half a second and, unless the watchdog
 * has already marked the connection as closing, disconnects and reports the drop.
 */
package bot3;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable
{
    private final String url;
    private ServerConnection owner;

    ConnectTask(ServerConnection owner, String url)
    {
        this.owner = owner;
        this.url = url;
    }

    public final void run()
    {
       // This is reset here so that a closing flag left by an earlier watchdog timeout does not
       // swallow this attempt's failure report.
       ServerConnection.closing =false;
       new Thread(new ConnectionWatchdog()).start();
        owner.connecting = true;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        owner.open = true;
        try
        {
            owner.socket = (SocketConnection) Connector.open(url);
            owner.setOut(owner.socket.openDataOutputStream());
            owner.input = owner.socket.openDataInputStream();
            (new Thread(owner.getQueue())).start();
            owner.readThread = new Thread(new MessageReader(owner));
            owner.readThread.start();
            owner.lastConnectTime = System.currentTimeMillis();
            // This packet is sent directly because the queue thread only drains once encryption is
            // on. The reader treats an incoming -27 as the key exchange that turns encryption on.
            owner.sendPacket(new Packet((byte) -27));
            owner.connecting = false;
            owner.listener.onConnected();
        }
        catch (Exception ex)
        {
            try
            {
                Thread.sleep(500);
            }
            catch (InterruptedException e)
            {
            }
            // A watchdog that timed out has already reported the disconnect, so returning here
            // avoids a second report.
            if(ServerConnection.closing)return;
            if (owner.listener != null)
            {
                owner.disconnect();
                owner.listener.onDisconnect();
            }
        }
    }
}
