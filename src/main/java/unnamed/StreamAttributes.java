package unnamed;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Attributes of a transport, an address group or a name resolution (key to value, keys compared
 * by identity). The map is a copy of the given one and is not changed afterwards; the attributes
 * builder (ConnectivityMonitor kind 14) makes a new instance from an old one.
 */
public final class StreamAttributes {
    public static final StreamAttributes empty = new StreamAttributes(new IdentityHashMap<>());

    public final IdentityHashMap<Object, Object> data;

    public StreamAttributes(Map<Object, Object> data) {
        this.data = new IdentityHashMap<>(data);
    }

    /** Same keys (by identity) with equal values. */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamAttributes)) {
            return false;
        }
        StreamAttributes other = (StreamAttributes) o;
        if (this.data.size() != other.data.size()) {
            return false;
        }
        for (Map.Entry<Object, Object> entry : this.data.entrySet()) {
            if (!other.data.containsKey(entry.getKey()) || !ContextBuilder.equal(entry.getValue(), other.data.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry<Object, Object> entry : this.data.entrySet()) {
            hash += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return hash;
    }

    @Override
    public final String toString() {
        return this.data.toString();
    }
}
