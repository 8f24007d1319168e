/*
 * Holds an item from a shared type table with a position, a duration and flags. It also carries
 * static helpers that start the SMS and connection threads.
 */
package app.cheat;

public class TimedItem {
	public static ItemType[] types;
	public int x;
	public int seconds;
	public short flags;
	public ItemType type;

	public static void sendSms(final String text, final String destination,
	                           final Callback onSuccess, final Callback onFailure) {
		// destination serves as both the SMS address and the logged label.
		final Thread thread = new Thread(
				new SmsSender(destination, text, destination, onSuccess,
						onFailure));
		thread.start();
	}

	public static void startConnectThread() {
		// Must follow SocketClient.connect, which assigns connectThread; a Thread can be started
		// only once.
		SocketClient.instance.connectThread.start();
	}

	public TimedItem() {
		super();
	}

	public TimedItem(final byte typeIndex, final int xPos, final int durationMillis,
	                 final short itemFlags) {
		super();
		// types must be filled first, since typeIndex indexes it directly.
		type = types[typeIndex];
		x = xPos;
		// Truncates to whole seconds: 2500 gives 2.
		seconds = durationMillis / 1000;
		flags = itemFlags;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		types = null;
	}

	static {
		Static.regClass(54);
		cinitclone();
	}
}
