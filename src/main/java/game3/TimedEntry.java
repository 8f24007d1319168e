/*
 * Pairs an int id with a long time value.
 */
package game3;

public class TimedEntry {
	int id;
	long time;

	public TimedEntry(int iD, long tIME) {
		this.id = iD;
		this.time = tIME;
	}
}
