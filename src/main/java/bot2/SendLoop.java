/*
 * Drains the client's outbox on its own thread while connected, polling every 10 ms and writing
 * queued packets oldest first once encryption is on. Packets passed to SocketClient.send before
 * the key exchange wait in the outbox.
 */
package bot2;

public final class SendLoop implements Runnable
{
	private SocketClient client;
	
	public SendLoop(SocketClient c)
	{
		client = c;
        // Runs during SocketClient's field initialisation and installs a fresh outbox each time a
        // SendLoop is built.
        SocketClient.setOutbox(client,new SyncVector());
	}

	public final void enqueue(Packet p)
	{
		SocketClient.getOutbox(client).addElement(p);
	}
	
	public final void run()
    {
        while(client.connected)
        {
            // queued packets are only sent once the key exchange is done
            if(client.encrypted)
            {
                while(SocketClient.getOutbox(client).size() > 0)
                {
                    if(bot2.main.game.state == GameData.getState())
                    {
                        SocketClient current = client;
                    }
                    // Taking index 0 each time keeps send order first-in, first-out.
                    Packet a = (Packet)SocketClient.getOutbox(client).elementAt(0);
                    SocketClient.getOutbox(client).removeElementAt(0);
                    SocketClient.writePacketTo(client,a);
                }
            }
            try
            {
                Thread.sleep(10L);
            }
            catch(InterruptedException interruptedexception) { }
        }
	}
}
