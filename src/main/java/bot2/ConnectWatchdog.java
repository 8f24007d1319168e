/*
 * After 20 seconds, aborts a connection attempt still marked connecting. It closes the socket,
 * sets timedOut so ConnectTask skips its own failure report, clears both flags and calls
 * onConnectFailed, all through SocketClient.instance.
 */
package bot2;

public final class ConnectWatchdog implements Runnable
{
    ConnectWatchdog()
    {
    }

    public final void run()
    {
        try
        {
            Thread.sleep(20000L);
        }
        catch(InterruptedException interruptedexception) { }
        // give up if the connection attempt is still pending
        if(SocketClient.instance.connecting)
        {
            try
            {
                SocketClient.instance.socket.close();
            }
            catch(Exception exception) { }
            SocketClient.timedOut = true;
            SocketClient.instance.connecting = false;
            SocketClient.instance.connected = false;
            SocketClient.instance.listener.onConnectFailed();
        }
    }
}
