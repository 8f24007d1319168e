/*
 * A Vector whose add, insert, remove and elementAt calls lock the vector. It serves as the send
 * queue shared by callers that enqueue packets and by the queue thread.
 */
package bot3;

import java.util.Vector;

public final class SyncVector extends Vector
{

    public final synchronized void addElement(Object packet)
    {
        super.addElement(packet);
    }

    public final synchronized Object elementAt(int id)
    {
        return super.elementAt(id);
    }

    public final synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    public final synchronized boolean removeElement(Object packet)
    {
        return super.removeElement(packet);
    }

    public final synchronized void insertElementAt(Object packet, int id)
    {
        super.insertElementAt(packet, id);
    }

    public final synchronized void removeElementAt(int id)
    {
        super.removeElementAt(id);
    }
}
