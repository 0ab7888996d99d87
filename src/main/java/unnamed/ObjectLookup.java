/*
 * Looks up values by ComponentKey. The class-based helpers wrap a class with ComponentKey.of and
 * delegate to the three abstract lookups.
 */
package unnamed;

import java.util.Set;

public interface ObjectLookup {

    default Object getByClass(Class cls) {
        return this.getValue(ComponentKey.of(cls));
    }

    default TaskHandler getHolderByClass(Class cls) {
        return this.findHolder(ComponentKey.of(cls));
    }

    default Object getValue(ComponentKey key) {
        TaskHandler handler = this.findHolder(key);
        // Yields null when findHolder finds no holder for the key.
        return handler == null ? null : handler.get();
    }

    default SingleCheck getProviderByClass(Class cls) {
        return this.getProvider(ComponentKey.of(cls));
    }

    default Set getSetValue(ComponentKey key) {
        // Goes through getHolder rather than findHolder, and casts the holder's value to Set.
        return (Set)this.getHolder(key).get();
    }

    TaskHandler getHolder(ComponentKey key);

    SingleCheck getProvider(ComponentKey key);

    TaskHandler findHolder(ComponentKey key);
}
