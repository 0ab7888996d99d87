package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One flag of the phenotype registry (PhenotypeContextHolder.registry.flags, by flag name) and its
 * value cache. When an update names the flag, a disabled cache counts as changed; an enabled one
 * drops a pending value that is stale, failed or due for refresh and bumps its generation.
 */
public final class FlagEntry {
    public final Cache cache;

    public FlagEntry(Cache cache) {
        this.cache = cache;
    }

    /** The cached value of one flag. generation holds an AtomicInteger of dropped values. */
    public static final class Cache {
        public final boolean enabled;
        public final RefreshPolicy policy;
        public Pending pending;
        public final ValueHolder7 generation = new ValueHolder7();

        public Cache(boolean enabled, RefreshPolicy policy) {
            this.enabled = enabled;
            this.policy = policy;
            this.generation.value = new AtomicInteger();
        }
    }

    /** A value read for the flag and not yet confirmed; stale once a newer read replaced it. */
    public static final class Pending {
        public final Object value;
        public boolean stale;
        public State state;

        public Pending(Object value, State state) {
            this.value = value;
            this.state = state;
        }
    }

    /** How the read of a pending value went; code 3 is a failed read. */
    public static final class State {
        public static final State LOADING = new State(1);
        public static final State LOADED = new State(2);
        public static final State FAILED = new State(3);

        public final int code;

        private State(int code) {
            this.code = code;
        }
    }

    /** Whether a cached value is due to be read again regardless of updates. */
    public interface RefreshPolicy {
        boolean shouldRefresh();
    }
}
