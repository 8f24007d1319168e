/*
 * Holds outgoing packets in the connection's synchronized vector and sends them in order on a
 * background thread while the connection is open, polling every 10 ms. Packets stay queued until
 * encryption is on, so none go out before the key exchange.
 */
package bot3;

import bot3.main.World;

public final class MessageQueue implements Runnable
{
    private ServerConnection client;

    public MessageQueue(ServerConnection client)
    {
        this.client = client;
        // The send vector is installed on the connection here, so getSendQueue returns it once
        // this queue has been constructed.
        client.setSendQueue(new SyncVector());
    }

    public final void enqueue(Packet message)
    {
        client.getSendQueue().addElement(message);
    }

    public final void run()
    {
        // The thread ends once open is cleared, and any packets still queued stay in the vector.
        while (client.isConnected())
        {
            if(client.encrypted)
            while (client.getSendQueue().size() > 0)
            {
                if (World.mode == PlayerState.mapId)
                {
                }
                // The head is read and then removed, so packets go out in the order they were
                // enqueued.
                Packet pack = (Packet)client.getSendQueue().elementAt(0);
                client.getSendQueue().removeElementAt(0);
                client.sendPacket(pack);
            }
            try
            {
                Thread.sleep(10);
            }
            catch (InterruptedException e)
            {
            }
        }
    }
}
