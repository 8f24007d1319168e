/*
 * Waits 20 seconds, then abandons a connect attempt that is still in progress: it closes the
 * socket, sets closing, clears both flags and reports an error to the listener.
 */
package game2;

public final class Watchdog implements Runnable
{
    Watchdog()
    {
    }

    public final void run()
    {
        try
        {
            Thread.sleep(20000);
        } catch (final InterruptedException e)
        {
        }
        if (NetClient.instance.connecting)
        {
            try
            {
                // Any exception, including one from a socket that was never opened, is ignored.
                NetClient.instance.socket.close();
            } catch (Exception e)
            {
            }

            NetClient.closing = true;
            NetClient.instance.connecting = false;
            NetClient.instance.connected = false;
            NetClient.instance.listener.onError();
        }
    }
}
