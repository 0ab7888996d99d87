/*
 * Coroutine context for a scope that a composition remembers, built on first request from a base
 * context and bound to the composition's lifetime. cachedState is null before first use,
 * EMPTY_STATE if disposed before first use, or otherwise the built context, and every write to it
 * happens under the lock. getSupertype builds the context around a new job, which it cancels at
 * once if the scope was already disposed. dispose cancels the children of a context that was
 * already built. The forgotten and abandoned events lead to dispose, while the remembered event
 * does nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class LazyCoroutineContext implements HasSupertype, LifecycleObserver, androidx.compose.runtime.RememberObserver {
    /**
     * Marker stored in cachedState when dispose runs before any context has been built.
     */
    public static final CoroutineElement EMPTY_STATE = new CoroutineElement((byte) 0);
    /**
     * Volatile so that getSupertype can return an already built context without taking the lock.
     */
    public volatile CoroutineContext cachedState;
    public final CoroutineContext baseContext;
    public final LazyCoroutineContext lock;

    public LazyCoroutineContext(CoroutineContext coroutineContext) {
        super();
        this.baseContext = coroutineContext;
        // The object locks on itself.
        this.lock = this;
    }

    /** The scope a composition remembers: it runs in the composer's apply context. */
    public static LazyCoroutineContext rememberScope(androidx.compose.runtime.Composer composer) {
        return new LazyCoroutineContext(composer.getApplyCoroutineContext());
    }

    public final void dispose() {
        synchronized (this.lock) {
            CoroutineContext coroutineContext = this.cachedState;
            if (coroutineContext == null) {
                // Disposed before first use: the marker makes the next getSupertype build a
                // context whose job is already cancelled.
                this.cachedState = EMPTY_STATE;
            } else {
                // A built context has its children cancelled but stays cached, so later calls
                // return that same context.
                CoroutineBuilders.cancelChildren(coroutineContext, new ScopeLeftCompositionException((byte) 0));
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate() {
        dispose();
    }

    @Override
    public final void onResume() {
        dispose();
    }

    @Override
    public final CoroutineContext getSupertype() {
        CoroutineContext emptyContext;
        CoroutineContext coroutineContext;
        CoroutineElement coroutineElement = EMPTY_STATE;
        CoroutineContext coroutineContext2 = this.cachedState;
        // Fast path: a built context is returned without locking, and only null or the marker
        // leads to building one.
        if (coroutineContext2 == null || coroutineContext2 == coroutineElement) {
            CoroutineContext coroutineContext3 = this.baseContext;
            ComposerHolder continuationInterceptor = (ComposerHolder) coroutineContext3.get(ComposerHolder.Key);
            if (continuationInterceptor != null) {
                // When the base context holds a ComposerHolder, a DelegatingExceptionHandler
                // wrapping it and this scope is added to the context. Otherwise EmptyContext is
                // added, which contributes nothing.
                emptyContext = new DelegatingExceptionHandler(continuationInterceptor, this);
            } else {
                emptyContext = EmptyContext.INSTANCE;
            }
            synchronized (this.lock) {
                // cachedState is read again under the lock, because another thread may have built
                // the context after the unlocked read.
                coroutineContext = this.cachedState;
                if (coroutineContext == null) {
                    coroutineContext = coroutineContext3.plus(new ExceptionHandlerBase((Deferred4) coroutineContext3.get(RealmTransport.STRING_TAG))).plus(EmptyContext.INSTANCE).plus(emptyContext);
                } else if (coroutineContext == coroutineElement) {
                    ExceptionHandlerBase parentJob = new ExceptionHandlerBase((Deferred4) coroutineContext3.get(RealmTransport.STRING_TAG));
                    // The scope has already left the composition, so the new job starts out
                    // cancelled with ScopeLeftCompositionException.
                    parentJob.cancel(new ScopeLeftCompositionException((byte) 0));
                    coroutineContext = coroutineContext3.plus(parentJob).plus(EmptyContext.INSTANCE).plus(emptyContext);
                }
                this.cachedState = coroutineContext;
                Unit unit = Unit.INSTANCE;
            }
        } else {
            coroutineContext = coroutineContext2;
        }
        coroutineContext.getClass();
        return coroutineContext;
    }

    @Override
    public final void onDestroy() {
    }

    // The composer reports its remember events under these names.
    @Override
    public final void onRemembered() {
        onDestroy();
    }

    @Override
    public final void onForgotten() {
        onCreate();
    }

    @Override
    public final void onAbandoned() {
        onResume();
    }
}
