package unnamed;

import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function1;

/**
 * A memoized function of a storage manager whose values may not be null (kind 1): a compute that
 * gives null fails.
 */
public final class MemoizedFunction extends MemoizedNullableFunction {
    public final byte kind;

    public MemoizedFunction(LockBasedStorageManager storageManager, ConcurrentMap cache, Function1 compute, byte kind) {
        super(storageManager, cache, compute);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Object result = super.invoke(input);
        if (result == null) {
            throw new IllegalStateException("compute() returned null under " + this.storageManager);
        }
        return result;
    }
}
