/*
 * Holds an integer id paired with a long time value.
 */
package app.cheat;

public class IdTimestamp {
	int id;
	long time;

	public IdTimestamp(final int id, final long time) {
		this.id = id;
		this.time = time;
	}
}
