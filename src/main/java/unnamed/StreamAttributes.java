package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The attributes of a transport (key to value, keys compared by identity), as getAttributes hands
 * them out; a copy of the given map that cannot be changed.
 */
public final class StreamAttributes {
    public final Map<Object, Object> data;

    public StreamAttributes(Map<Object, Object> data) {
        this.data = Collections.unmodifiableMap(new IdentityHashMap<>(data));
    }
}
