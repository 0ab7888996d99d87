/*
 * Ties a scope to a Compose remembered value so the scope is shut down when the value leaves
 * composition, whether it was forgotten after being remembered or abandoned before that.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class CancellableWrapper implements RememberObserver {
    public final HasSupertype scope;

    public CancellableWrapper(HasSupertype coroutineScope2) {
        this.scope = coroutineScope2;
    }

    @Override 
    public final void onForgotten() {
        HasSupertype coroutineScope2 = this.scope;
        // A LazyCoroutineContext is disposed directly; any other scope goes to
        // ScopeFactory.collect with a new ScopeLeftCompositionException, and onAbandoned repeats
        // this same branch.
        if (coroutineScope2 instanceof LazyCoroutineContext) {
            ((LazyCoroutineContext) coroutineScope2).dispose();
        } else {
            ScopeFactory.collect(coroutineScope2, new ScopeLeftCompositionException((byte) 1));
        }
    }

    @Override 
    public final void onAbandoned() {
        HasSupertype coroutineScope2 = this.scope;
        if (coroutineScope2 instanceof LazyCoroutineContext) {
            ((LazyCoroutineContext) coroutineScope2).dispose();
        } else {
            ScopeFactory.collect(coroutineScope2, new ScopeLeftCompositionException((byte) 1));
        }
    }

    @Override 
    public final void onRemembered() {
    }
}
