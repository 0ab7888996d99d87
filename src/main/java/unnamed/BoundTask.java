package unnamed;

import android.util.SparseArray;

/**
 * A task bound to its two objects, run as the body of a local-store transaction; kind picks the
 * task. Kind 16 collects garbage: the collector (second) runs one pass over the cache, keeping the
 * local store's (first) active targets.
 */
public final class BoundTask implements ValueSupplier {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BoundTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 16: {
                QueryEngineState localStore = (QueryEngineState) this.first;
                GarbageCollector collector = (GarbageCollector) this.second;
                return collector.collect((SparseArray) localStore.secondCounter);
            }
            default:
                throw new IllegalStateException("Unknown bound task kind " + this.kind);
        }
    }
}
