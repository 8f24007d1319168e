/*
 * Background loop that drains the client's send queue in FIFO order, writes each packet through
 * NetClient and polls every 10 ms. It exits once the client is no longer connected.
 */
package game2;

import game2.main.GameState;

public final class OutboundPump implements Runnable
{
    private NetClient client;

    public OutboundPump(NetClient c)
    {
        this.client = c;
        // The queue is created here, so it exists as soon as the NetClient that owns this pump is
        // built.
        NetClient.setSendQueue(client, new SyncVector());
    }

    public final void enqueue(Packet packet)
    {
        NetClient.getSendQueue(client).addElement(packet);
    }

    public final void run()
    {
        while (true)
        {
            if (!client.connected)
            {
                break;
            }
            // Nothing is sent until the key has arrived; packets sent before then wait in the
            // queue.
            if (client.encrypted)
            {
                while (NetClient.getSendQueue(client).size() > 0)
                {
                    if (GameState.level == GameLists.currentLevel())
                    {
                    }
                    final Packet packet = (Packet) NetClient.getSendQueue(client).elementAt(0);
                    NetClient.getSendQueue(client).removeElementAt(0);
                    NetClient.writePacket(client, packet);
                }
            }
            try
            {
                Thread.sleep(10);
            } catch (final InterruptedException e)
            {
            }
        }
    }
}
