/*
 * Lazily creates one shared instance with double-checked locking. The volatile field lets the fast
 * path return an already published object without locking, and the second check under the class
 * lock stops two threads from each creating one. DEFAULT is a separate instance that is never
 * stored in that field.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LazyInstance {
    public static final LazyInstance DEFAULT;
    public static volatile LazyInstance instance;

    static {
        LazyInstance defaultInstance = new LazyInstance();
        Map emptyMap = Collections.EMPTY_MAP;
        DEFAULT = defaultInstance;
    }

    public static LazyInstance getInstance() {
        LazyInstance lazyInstance = instance;
        if (lazyInstance != null) {
            return lazyInstance;
        }
        synchronized (LazyInstance.class) {
            LazyInstance current = instance;
            if (current != null) {
                return current;
            }
            int flag = RuntimeFlags.value;
            LazyInstance created = ListChecks.createInstance();
            instance = created;
            return created;
        }
    }
}
