/*
 * An empty coroutine context with no elements: get finds nothing, fold returns the initial value
 * untouched, minusKey returns itself, and plus returns the other context unchanged, so it acts as
 * the identity when contexts are combined. One shared INSTANCE exists, hashing to 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        return null;
    }

    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
