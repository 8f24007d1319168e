/*
 * A thin wrapper over a public Hashtable. get and put delegate to the table, and equals compares
 * the table, not this wrapper, with the argument.
 */
package bot3;

import java.util.Hashtable;

public final class ObjectMap
{
    public Hashtable map = new Hashtable();

    public final Object get(Object key)
    {
        return map.get(key);
    }

    public final boolean equals(Object key)
    {
        return map.equals(key);
    }

    public final void put(Object key, Object value)
    {
        map.put(key, value);
    }
}
