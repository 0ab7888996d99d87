package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A fixed set of request headers (glide's LazyHeaders): a copy of the builder's entries, taken at
 * construction. Equal header maps are equal.
 */
public final class MapSnapshot implements MapSource {
    public final Map headers;

    public MapSnapshot(Map entries) {
        this.headers = Collections.unmodifiableMap(new HashMap(entries));
    }

    @Override
    public Map getValues() {
        return this.headers;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MapSnapshot && this.headers.equals(((MapSnapshot) o).headers);
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
