/*
 * Resolves a coroutine state through a cache registry and decides whether it counts as enabled.
 * resolve maps key through registry.pinned to a record, then maps that record through
 * registry.slots to the state, giving null when the first lookup misses. isEnabled always answers
 * true for kind 0.
 */
package unnamed;

public final class ConfigLookup {
    public final byte kind;
    public final CacheState registry;
    public final Object key;

    public ConfigLookup(CacheState cacheState, Object obj, byte b) {
        this.kind = b;
        this.registry = cacheState;
        this.key = obj;
    }

    private final void noOp() {}

    public CoroutineState3 resolve() {
        DensityHolder record = (DensityHolder)
                registry.pinned.get(key);
        return record != null ?
                (CoroutineState3) registry.slots.get(record) : null;
    }

    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                CoroutineState3 state = this.resolve();
                // A missing state or a missing scope counts as enabled; only a scope whose job is
                // inactive turns this false.
                if (state == null) {
                    return true;
                }
                kotlin.coroutines.CoroutineContext scope = state.scope;
                return scope == null ? true : kotlinx.coroutines.JobKt.isActive(scope);
        }
    }
}
