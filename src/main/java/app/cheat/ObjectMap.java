/*
 * Wraps a Hashtable, passing get and put straight through to it.
 */
package app.cheat;

import java.util.Hashtable;

public final class ObjectMap {
	public Hashtable map;

	public final Object get(final Object key) {
		return map.get(key);
	}

	/**
	 * Compares the inner table with the argument as given, so another ObjectMap is compared with
	 * this table itself, not with its inner table.
	 */
	public final boolean equals(final Object obj) {
		return map.equals(obj);
	}

	public final void put(final Object key, final Object value) {
		map.put(key, value);
	}

	public ObjectMap() {
		super();
		map = new Hashtable();
	}
}
