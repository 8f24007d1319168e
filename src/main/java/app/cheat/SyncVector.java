/*
 * A Vector whose add, read, insert and remove methods are synchronized on the vector. It serves as
 * SocketClient's send queue, filled through send and drained by MessageWriter. size is not
 * overridden, so a size check followed by elementAt(0) is not one atomic step; MessageWriter
 * relies on being the only remover.
 */
package app.cheat;

import java.util.Vector;

public final class SyncVector extends Vector {
	public final synchronized void addElement(final Object element) {
		super.addElement(element);
	}

	public final synchronized Object elementAt(final int index) {
		return super.elementAt(index);
	}

	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public final synchronized boolean removeElement(final Object element) {
		return super.removeElement(element);
	}

	public final synchronized void insertElementAt(final Object element,
	                                               final int index) {
		super.insertElementAt(element, index);
	}

	public final synchronized void removeElementAt(final int index) {
		super.removeElementAt(index);
	}

	public SyncVector() {
		super();
	}
}
