/*
 * Holds an event type together with an amount, a duration in whole seconds and a level. It also
 * has static helpers that start SMS sending and the connect thread that ServerConnection prepared.
 */
package bot3;

public class TimedItem
{

    public static EventType[] types;
    public EventType type;
    public int amount;
    public int seconds;
    public short level;

    static
    {
        Static.regClass(54);
        cinitclone();
    }

    public TimedItem()
    {
    }

    /**
     * number is used both as the destination address and as the recipient shown in the log.
     */
    public static void sendSms(String text, String number, Action actionOnSent, Action actionOnFailed)
    {
        (new Thread(new SmsSender(number, text, number, actionOnSent, actionOnFailed))).start();
    }

    /**
     * Needs connect to have just created connectThread, since a thread cannot be started twice.
     */
    public static void startConnecting()
    {
        ServerConnection.getInstance().connectThread.start();
    }

    /**
     * id indexes the static types table, which must be filled first. time is in milliseconds and
     * truncated, so 2500 gives 2 seconds.
     */
    public TimedItem(byte id, int amount, int time, short level)
    {
        type = types[id];
        this.amount = amount;
        seconds = time / 1000;
        this.level = level;
    }

    public static void clears()
    {
        types = null;

    }

     public static void cinitclone()
    {
    }

    
}
