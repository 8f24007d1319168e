/*
 * Thin wrapper around a Hashtable: get and put pass straight through, and equals compares the
 * wrapped table with other as given.
 */
package game2;

import java.util.Hashtable;

public final class ObjectMap
{

    public Hashtable map;

    public ObjectMap()
    {
        super();
        this.map = new Hashtable();
    }

    public final Object get(Object key)
    {
        return this.map.get(key);
    }

    public final boolean equals(Object other)
    {
        return this.map.equals(other);
    }

    public final void put(Object key, Object value)
    {
        this.map.put(key, value);
    }
}
