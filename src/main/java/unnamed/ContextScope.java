/*
 * Scope object that exposes a coroutine context as its supertype and prints it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements HasSupertype {
    
    /**
     * Stored as given; the constructor does not reject null.
     */
    public final CoroutineContext context;

    public ContextScope(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getSupertype() {
        return this.context;
    }


    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
