package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context made of this one element, keyed by the key fixed at construction. fold applies the
 * operation to it once; get, minusKey and plus hand on to kotlin's CoroutineContext.Element.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key coroutineContextKey) {
        this.key = coroutineContextKey;
    }

    @Override
    public final Object fold(Object r, Function2 function2) {
        return function2.invoke(r, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key coroutineContextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, coroutineContextKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key coroutineContextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, coroutineContextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
