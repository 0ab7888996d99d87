/*
 * Base class for read-only maps. Subclasses supply get, while size, values and entrySet are
 * reached by casting this to MapValue2, so each subclass must also be a MapValue2. All four
 * mutators throw UnsupportedOperationException. Equality and hashing go through the entry set,
 * which is built on first use and cached in a transient field, so the cache is not serialized and
 * is rebuilt after deserialization.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractImmutableMap extends Object implements Map, Serializable {
    public static final Entry[] EMPTY_ENTRIES;

    public transient ImmutableSet entrySetCache;

    static {
        Entry[] entryArray = new Entry[]{};
        EMPTY_ENTRIES = entryArray;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object o) {
        // Presence is inferred from a non-null get, so a key mapped to null reads the same as a
        // missing key.
        return this.get(o) != null;
    }

    @Override
    public final boolean containsValue(Object o) {
        return ((MapValue2) this).values().contains(o);
    }

    @Override
    public abstract Object get(Object obj);

    /**
     * Only the entry sets are compared, so any Map with the same entries is equal, whatever its
     * class.
     */
    @Override
    public final boolean equals(Object o) {
        Object one = this;
        if (one == o) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        Object obj = ((MapValue2) one).entrySet();
        Object obj2 = map.entrySet();
        return obj.equals(obj2);
    }

    @Override
    public final ImmutableSet entrySet() {
        ImmutableSet uTypeSet = this.entrySetCache;
        // An empty map shares RegularImmutableSet.EMPTY instead of a new view; either way the set
        // is stored, so later calls return the same object.
        if (uTypeSet == null) {
            MapValue2 one = (MapValue2) this;
            if (one.isEmpty()) {
                uTypeSet = RegularImmutableSet.EMPTY;
            } else {
                uTypeSet = new EntrySetView(one);
            }
            this.entrySetCache = uTypeSet;
        }
        return uTypeSet;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object one = this.get(obj);
        if (one == null) {
            return obj2;
        }
        return one;
    }

    @Override
    public final int hashCode() {
        ImmutableSet values = this.entrySet();
        // Hashing the entry set means maps that are equal under equals also hash alike.
        return Features.hashCodeImpl(values);
    }

    @Override
    public final boolean isEmpty() {
        return ((MapValue2) this).size() == 0;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        MapValue2 obj = (MapValue2) this;
        int n = obj.size();
        int n2 = 1;
        if (n >= 0) {
            // The initial capacity is eight characters per entry, capped at 2^30; for example, 3
            // entries reserve 24. Widening to long before the shift stops a large size from
            // overflowing int.
            StringBuilder stringBuilder = new StringBuilder((int) Math.min(((long) n) << 3, 1073741824));
            stringBuilder.append('{');
            Iterator listIterator = ((Map) obj).entrySet().iterator();
            while (listIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) listIterator.next();
                // n2 is 1 only before the first entry, so separators fall between entries, as in
                // {a=1, b=2}.
                if (n2 == 0) {
                    stringBuilder.append(", ");
                }
                n2 = 0;
                stringBuilder.append(entry.getKey());
                stringBuilder.append('=');
                stringBuilder.append(entry.getValue());
            }
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
        // A negative size passes this message to Logger2.fail; if that call returns, the result is
        // null.
        String str = "size cannot be negative but was: ";
        Logger2.fail(Strings.concatInt(n, str));
        return null;
    }
}
