/*
 * Holds an item's tile type, x position, lifespan in whole seconds and id, and also carries static
 * helpers that start the SMS thread and the connect thread.
 */
package game2;

public class Item2
{
    public static EventType[] tiles;
    public int x;
    public int seconds;
    public short id;
    public EventType tile;

    public Item2()
    {
    }

    public static void sendSms(final String data, final String to, final Action onSent, final Action onFail)
    {
        new Thread(new SmsTask(to, data, to, onSent, onFail)).start();
    }

    public static void startConnection()
    {
        // Requires NetClient.connect to have created connectThread first.
        NetClient.getInstance().connectThread.start();
    }

    public Item2(byte tile, int x, int lifeSpan, short id)
    {
        this.tile = tiles[tile];
        this.x = x;
        // Integer division drops the remainder, so a lifespan of 2500 ms gives 2 seconds.
        this.seconds = lifeSpan / 1000;
        this.id = id;
    }

    static
    {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        Item2.tiles = null;
    }

}
