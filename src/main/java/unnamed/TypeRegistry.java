/*
 * Pairs an ImageRequestManager with a cache map that starts empty for each new instance.
 */
package unnamed;

import java.util.HashMap;

public final class TypeRegistry {

    public final ImageRequestManager registry;
    public final HashMap cache = new HashMap<>();

    public TypeRegistry(ImageRequestManager registry) {
        this.registry = registry;
    }
}
