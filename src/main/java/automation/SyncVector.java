/*
 * Vector whose add, insert, read and remove methods are redeclared synchronized and delegate to
 * Vector. It backs the outgoing packet queue shared by callers of send and SendLoop.
 */
package automation;

import java.util.Vector;

public final class SyncVector extends Vector {

	public synchronized void addElement(Object obj) {
		super.addElement(obj);
	}

	public synchronized Object elementAt(int i) {
		return super.elementAt(i);
	}

	public synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}

	public synchronized void insertElementAt(Object obj, int i) {
		super.insertElementAt(obj, i);
	}

	public synchronized void removeElementAt(int i) {
		super.removeElementAt(i);
	}
}
