package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value of a storage manager computed once, under the manager's lock, on the first invoke. A
 * failure is kept and thrown again by later reads; a read that comes back while the value is being
 * computed is a recursion, which compute(firstTime) answers (by default it throws).
 */
public class LazyValue implements Function0 {
    public final LockBasedStorageManager storageManager;
    public final Function0 computable;
    public volatile Object state = LazyStates.NOT_COMPUTED;

    public LazyValue(LockBasedStorageManager storageManager, Function0 computable) {
        storageManager.getClass();
        computable.getClass();
        this.storageManager = storageManager;
        this.computable = computable;
    }

    public final boolean isComputed() {
        Object current = this.state;
        return current != LazyStates.NOT_COMPUTED && current != LazyStates.COMPUTING;
    }

    public final Object invoke() {
        Object current = this.state;
        if (!(current instanceof LazyStates)) {
            return unwrap(current);
        }
        this.storageManager.lock.lock();
        try {
            current = this.state;
            if (!(current instanceof LazyStates)) {
                return unwrap(current);
            }
            if (current == LazyStates.COMPUTING) {
                this.state = LazyStates.RECURSION_WAS_DETECTED;
                StatusResult result = compute(true);
                if (!result.flag) {
                    return result.value;
                }
            }
            if (current == LazyStates.RECURSION_WAS_DETECTED) {
                StatusResult result = compute(false);
                if (!result.flag) {
                    return result.value;
                }
            }
            this.state = LazyStates.COMPUTING;
            try {
                Object value = this.computable.invoke();
                this.state = value;
                postCompute(value);
                return value;
            } catch (Throwable t) {
                if (this.state == LazyStates.COMPUTING) {
                    this.state = new StorageFailure(t);
                }
                throw StorageFailure.rethrow(t);
            }
        } finally {
            this.storageManager.lock.unlock();
        }
    }

    /**
     * What a recursive read gives: a value, or fallThrough to compute again. By default the
     * recursion is an error.
     */
    public StatusResult compute(boolean firstTime) {
        return this.storageManager.throwRecursion(null, "in a lazy value");
    }

    /** Runs on the computed value once it is stored, under the lock; a plain lazy value has nothing to do. */
    public void postCompute(Object value) {
    }

    private static Object unwrap(Object stored) {
        if (stored instanceof StorageFailure) {
            throw StorageFailure.rethrow(((StorageFailure) stored).throwable);
        }
        return stored;
    }

    @Override
    public String toString() {
        return isComputed() ? String.valueOf(this.state) : "<not computed>";
    }
}
