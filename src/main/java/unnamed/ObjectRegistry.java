/*
 * Keeps one process-wide, insertion-ordered set in a static field for all callers to share.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObjectRegistry {
    public static final LinkedHashSet registeredObjects = new LinkedHashSet<>();
}
