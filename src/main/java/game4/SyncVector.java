/*
 * A Vector whose add, indexed read, insert and remove methods are redeclared as synchronized. It
 * serves as the send queue shared by the threads that enqueue packets and the QueueDrainer thread.
 * Methods that are not overridden, such as size, keep Vector's own behaviour.
 */
package game4;

import java.util.Vector;

public final class SyncVector
    extends Vector {
  public final synchronized void addElement(Object object) {
    super.addElement(object);
  }

  public final synchronized Object elementAt(int index) {
    return super.elementAt(index);
  }

  public final synchronized void removeAllElements() {
    super.removeAllElements();
  }

  public final synchronized boolean removeElement(Object object) {
    return super.removeElement(object);
  }

  public final synchronized void insertElementAt(Object object, int index) {
    super.insertElementAt(object, index);
  }

  public final synchronized void removeElementAt(int index) {
    super.removeElementAt(index);
  }
}
