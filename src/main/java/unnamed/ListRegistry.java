/*
 * Hands out a visitor bound to a per-offset entry list. The key is built from the base key's name
 * and an offset. The list stored under that key in the registry's primary map is fetched or
 * created, and the registry's secondary factory builds the visitor over it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ListRegistry extends KmlExporter {
    public final ViewStateHolder2 registry;

    public ListRegistry(ViewStateHolder2 registry, StorageKey key) {
        super(registry, key);
        this.registry = registry;
    }

    public final ArgumentVisitor getOrCreateCache(int offset, ClassRef classRef, AnnotationWrapper annotation) {
        StorageKey baseKey = (StorageKey) this.first;
        // The key text is name@offset; for example, base name items with offset 4 gives items@4.
        StorageKey cacheKey = new StorageKey(new StringBuilder(baseKey.name).append('@').append(offset).toString());

        HashMap primary = (HashMap) registry.primary;
        List entries = (List) primary.get(cacheKey);
        // A missing entry is replaced by a new empty list stored under the key first, so the
        // factory never receives null.
        if (entries == null) {
            entries = new ArrayList<>();
            primary.put(cacheKey, entries);
        }

        return ((BindingFactory) registry.secondary).create(classRef, annotation, entries);
    }
}
