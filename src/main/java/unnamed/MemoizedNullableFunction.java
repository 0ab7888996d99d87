package unnamed;

import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function1;

/**
 * A function of a storage manager that computes its value once per input, under the manager's
 * lock, and keeps it in cache (null results and failures too). A read that comes back for an input
 * being computed is a recursion and throws.
 */
public class MemoizedNullableFunction implements Function1 {
    private static final Object NULL_VALUE = new Object();

    public final LockBasedStorageManager storageManager;
    public final ConcurrentMap cache;
    public final Function1 compute;

    public MemoizedNullableFunction(LockBasedStorageManager storageManager, ConcurrentMap cache, Function1 compute) {
        this.storageManager = storageManager;
        this.cache = cache;
        this.compute = compute;
    }

    @Override
    public Object invoke(Object input) {
        Object value = this.cache.get(input);
        if (value != null && !isInProgress(value)) {
            return unwrap(value);
        }
        this.storageManager.lock.lock();
        try {
            value = this.cache.get(input);
            if (isInProgress(value)) {
                this.cache.put(input, LazyStates.RECURSION_WAS_DETECTED);
                return this.storageManager.throwRecursion(input, "").value;
            }
            if (value != null) {
                return unwrap(value);
            }
            this.cache.put(input, LazyStates.COMPUTING);
            Object result;
            try {
                result = this.compute.invoke(input);
            } catch (Throwable t) {
                Object old = this.cache.put(input, new StorageFailure(t));
                if (!isInProgress(old)) {
                    throw raceCondition(input, old);
                }
                throw StorageFailure.rethrow(t);
            }
            Object old = this.cache.put(input, result == null ? NULL_VALUE : result);
            if (!isInProgress(old)) {
                throw raceCondition(input, old);
            }
            return result;
        } finally {
            this.storageManager.lock.unlock();
        }
    }

    public final boolean isComputed(Object input) {
        Object value = this.cache.get(input);
        return value != null && !isInProgress(value);
    }

    /** Whether a cache value marks a computation that is running or found recursive, not a result. */
    private static boolean isInProgress(Object value) {
        return value == LazyStates.COMPUTING || value == LazyStates.RECURSION_WAS_DETECTED;
    }

    private AssertionError raceCondition(Object input, Object oldValue) {
        AssertionError error = new AssertionError("Race condition detected on input " + input + ". Old value is " + oldValue + " under " + this.storageManager);
        LockBasedStorageManager.filterStackTrace(error);
        return error;
    }

    private static Object unwrap(Object stored) {
        if (stored == NULL_VALUE) {
            return null;
        }
        if (stored instanceof StorageFailure) {
            throw StorageFailure.rethrow(((StorageFailure) stored).throwable);
        }
        return stored;
    }
}
