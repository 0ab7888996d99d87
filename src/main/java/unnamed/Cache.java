/*
 * Holds one process-wide concurrent map, shared through the static entries field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Cache {
    public static final ConcurrentHashMap entries;

    static {
        entries = new ConcurrentHashMap();
    }
}
