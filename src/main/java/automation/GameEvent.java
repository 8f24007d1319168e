/*
 * Holds one timed event: an amount, a kind, whole seconds and a type looked up in the static
 * table. It also hosts static helpers that start SMS sending and the connection thread.
 */
package automation;

public class GameEvent {

	public static EventType[] table;
	public int amount;
	public int seconds;
	public short kind;
	public EventType type;

	static {
		Static.regClass(54);
		cinitclone();
	}

	public GameEvent() {
	}
	
	public static void sendSms(String msg, String to, Action onSuccess, Action onFailure) {
		new Thread(new SmsSender(to, msg, to, onSuccess, onFailure)).start();
	}
	
	public static void startConnectThread() {
		ServerConnection.getInstance().connectThread.start();
	}

	public GameEvent(byte type, int amount, int delayMs, short kind) {
		// The byte indexes table directly, so a negative value throws
		// ArrayIndexOutOfBoundsException.
		this.type = table[type];
		this.amount = amount;
		// Integer division truncates: 2500 ms gives 2 seconds.
		this.seconds = delayMs / 1000;
		this.kind = kind;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		table = null;
	}


}
