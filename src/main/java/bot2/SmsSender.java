/*
 * Two static entry points: one sends a text message on a new thread through SmsTask, the other
 * starts the shared SocketClient's connect thread. Instances hold an id, seconds, priority and a
 * FrameSet looked up in the static table.
 */
package bot2;

public class SmsSender {
	public static FrameSet[] table;

	public int id;
	public int seconds;
	public FrameSet frame;
	public short priority;

	static {
		Static.regClass(54);
		cinitclone();
	}

	public SmsSender() {
	}

	public static void send(String text, String address, MenuItem onSuccess, MenuItem onFailure) {
		// address fills both the destination and the display-name slots of SmsTask; text becomes
		// the payload.
		new Thread(new SmsTask(address, text, address, onSuccess, onFailure)).start();
	}

	public static void startClient() {
		SocketClient instance = SocketClient.getInstance();
		// connectThread is created by SocketClient.connect just before it calls this.
		instance.connectThread.start();
	}

	public SmsSender(byte pak, int id, int millis, short priority) {
		frame = table[pak];
		this.id = id;
		// Integer division: 2500 ms stores 2.
		this.seconds = millis / 1000;
		this.priority = priority;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		table = null;
	}
}
