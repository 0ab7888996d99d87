package unnamed;

import java.util.Set;

public interface ObjectLookup {

    default Object getByClass(Class cls) {
        return this.getValue(LookupKey.of(cls));
    }

    default TaskHandler getHolderByClass(Class cls) {
        return this.findHolder(LookupKey.of(cls));
    }

    /**
     * Returns null when no holder is found for the key.
     */
    default Object getValue(LookupKey key) {
        TaskHandler handler = this.findHolder(key);
        return handler == null ? null : handler.get();
    }

    default SingleCheck getProviderByClass(Class cls) {
        return this.getProvider(LookupKey.of(cls));
    }

    /**
     * Unlike getValue, the holder from getHolder is used without a null check, so it must exist.
     */
    default Set getSetValue(LookupKey key) {
        return (Set)this.getHolder(key).get();
    }

    TaskHandler getHolder(LookupKey key);

    SingleCheck getProvider(LookupKey key);

    TaskHandler findHolder(LookupKey key);
}
