/*
 * Holds spawn entries whose type is looked up in the static spawnTypes table, and also hosts two
 * static thread starters used by the network code.
 */
package game3;

public class Spawner {
	public static EventType[] spawnTypes;
	public int x;
	public int duration;
	public short id;
	public EventType type;

	static {
		Static.regClass(54);
		cinitclone();
	}

	public Spawner() {
	}

	public static void connectAsync(String url, String param, Action a, Action b) {
		new Thread(new AsyncRequest(param, url, param, a, b)).start();
	}

	/**
	 * Starts the thread GameSocket.connect prepared; calling it before connect leaves
	 * connectThread null.
	 */
	public static void startConnectThread() {
		GameSocket.instance.connectThread.start();
	}

	public Spawner(byte type, int x, int durationInMillis, short id) {
		this.type = spawnTypes[type];
		this.x = x;
		// Stored in whole seconds, truncated: 2500 ms gives 2.
		this.duration = (durationInMillis / 1000);
		this.id = id;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		spawnTypes = ((EventType[]) null);
	}
}
