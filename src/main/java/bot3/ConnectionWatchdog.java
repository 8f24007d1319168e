/*
 * Waits 20 seconds and, if the shared connection is still connecting, closes its socket, clears
 * its flags and reports a disconnect to the listener. Setting the static closing flag tells
 * ConnectTask that its own failure has already been reported.
 */
package bot3;

public final class ConnectionWatchdog implements Runnable
{

    ConnectionWatchdog()
    {
    }

    public final void run()
    {
        try
        {
            Thread.sleep(20000);
        }
        catch (InterruptedException e)
        {
        }

        if(ServerConnection.getInstance().connecting)
        {
            try {
                ServerConnection.getInstance().socket.close();
                } catch (Exception ex) {
                    }
            ServerConnection.closing = true;
            ServerConnection.getInstance().connecting = false;
            ServerConnection.getInstance().open = false;
            ServerConnection.getInstance().listener.onDisconnect();
        }
    }

}
