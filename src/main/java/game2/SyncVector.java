/*
 * Vector whose add, insert, remove and elementAt calls are synchronized on the vector itself.
 * NetClient uses it as the send queue shared by callers of send and the pump thread; size and the
 * other inherited methods are not overridden here.
 */
package game2;

import java.util.Vector;

public final class SyncVector extends Vector
{

    public SyncVector()
    {
        super();
    }

    public final synchronized void addElement(Object element)
    {
        super.addElement(element);
    }

    public final synchronized Object elementAt(int index)
    {
        return super.elementAt(index);
    }

    public final synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    public final synchronized boolean removeElement(Object element)
    {
        return super.removeElement(element);
    }

    public final synchronized void insertElementAt(Object toInsert, int index)
    {
        super.insertElementAt(toInsert, index);
    }

    public final synchronized void removeElementAt(int index)
    {
        super.removeElementAt(index);
    }
}
