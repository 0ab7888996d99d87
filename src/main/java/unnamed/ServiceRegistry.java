/*
 * Holds one raw HashMap, named entries, created empty per instance.
 */
package unnamed;

import java.util.HashMap;

public final class ServiceRegistry {
    public final HashMap entries = new HashMap<>();
}
