/*
 * Wraps a LinkedHashMap, so entries iterate in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
