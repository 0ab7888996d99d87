package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A context made of this one element, keyed by the key fixed at construction. fold applies the
 * operation to it once; get, minusKey and plus delegate to ContextElementOps.
 */
public abstract class AbstractContextElement implements CoroutineContextElementType {
    public final CoroutineContextKey key;

    public AbstractContextElement(CoroutineContextKey coroutineContextKey) {
        this.key = coroutineContextKey;
    }

    @Override
    public final Object fold(Object r, Function2 function2) {
        return function2.invoke(r, this);
    }

    @Override
    public CoroutineContextElementType get(CoroutineContextKey coroutineContextKey) {
        return ContextElementOps.getElement(this, coroutineContextKey);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContextType minusKey(CoroutineContextKey coroutineContextKey) {
        return ContextElementOps.minusElementKey(this, coroutineContextKey);
    }

    @Override
    public final CoroutineContextType plus(CoroutineContextType coroutineContext) {
        return ContextElementOps.plusContext(this, coroutineContext);
    }
}
