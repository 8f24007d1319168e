/*
 * Thin wrapper around a Hashtable. get and put pass straight through. equals compares the wrapped
 * table with the given object itself, not with another ObjectMap's table.
 */
package game4;

import java.util.Hashtable;

public final class ObjectMap
  {
    public Hashtable map = new Hashtable();

        public final Object get(Object key) {
            return this.map.get(key);
          }

        public final boolean equals(Object obj) {
            return this.map.equals(obj);
          }

        public final void put(Object key, Object value) {
            this.map.put(key, value);
          }
  }
