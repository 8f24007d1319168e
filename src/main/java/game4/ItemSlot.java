/*
 * Holds one item entry: its type (looked up in the shared itemTypes table), amount, duration and
 * level. It also hosts static helpers that start an SMS thread and the singleton connection's
 * connect thread.
 */
package game4;

public class ItemSlot {
  public static EventType[] itemTypes;
  public int amount;
  public int seconds;
  public short level;
  public EventType itemType;

  public ItemSlot() {
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(54);
    cinitclone();
  }

  public static void sendSms(String text, String target, Action onSent,
                                     Action onFail) {
    // The target string is passed both as the SMS address and as the label that gets logged.
    Thread thread = new Thread(new SmsTask(target, text, target,
                onSent, onFail));
    thread.start();
  }

  public static void startConnectThread() {
    NetConnection.getInstance().connectThread.start();
  }

  public ItemSlot(byte type, int amount, int seconds, short level) {
    this.itemType = itemTypes[type];
    this.amount = amount;
    // The incoming duration is in milliseconds and is stored in whole seconds; for example, 90500
    // becomes 90.
    this.seconds = seconds / 1000;
    this.level = level;
  }

  public static void clears() {
    itemTypes = null;
  }
}
