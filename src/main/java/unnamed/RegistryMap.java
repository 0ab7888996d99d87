/*
 * Maps an IdentityKey, built from a reference's containing type and number, to that reference.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RegistryMap {
    public static final RegistryMap EMPTY = new RegistryMap(0);

    public final Map entries;

    public RegistryMap(RegistryMap src) {
        Map map;
        if (src == EMPTY) {
            map = Collections.emptyMap();
        } else {
            // This is an unmodifiable view, so later registrations on src stay visible here.
            // Calling register on this copy, as on EMPTY, throws UnsupportedOperationException.
            map = Collections.unmodifiableMap(src.entries);
        }
        this.entries = map;
    }

    public final void register(NameResolverType reference) {
        IdentityKey key = new IdentityKey(reference.containingType, reference.getNumber());
        // A reference whose key is equal to an earlier one replaces it.
        this.entries.put(key, reference);
    }

    public RegistryMap() {
        this.entries = new HashMap();
    }

    // creates the shared empty instance
    public RegistryMap(int ignored) {
        this.entries = Collections.emptyMap();
    }
}
