/*
 * Wraps a coroutine dispatcher under a display name. Dispatch calls and the isAllowedFor check go
 * straight to the wrapped dispatcher. Delay calls go to an executor chosen once, in the
 * constructor. toString returns only the name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FallbackDispatcher extends CoroutineContextBase implements DelayedExecutor {
    public final DelayedExecutor delay;
    public final CoroutineContextBase dispatcher;
    public final String name;

    public FallbackDispatcher(CoroutineContextBase coroutineContextBase, String str) {
        this.dispatcher = coroutineContextBase;
        this.name = str;
        DelayedExecutor delayedExecutor = null;
        // A null dispatcher fails instanceof, so its delays also go to the default executor,
        // though dispatch calls would still reach the null field.
        if (coroutineContextBase instanceof DelayedExecutor) {
            delayedExecutor = (DelayedExecutor) coroutineContextBase;
        }
        // Delay calls go to the wrapped dispatcher if it is a DelayedExecutor, otherwise to
        // DefaultExecutors.DEFAULT.
        this.delay = delayedExecutor == null ? DefaultExecutors.DEFAULT : delayedExecutor;
    }

    @Override 
    public final void dispatchDirect(CoroutineContext context, Runnable runnable) {
        // dispatchDirect, dispatchTo and isAllowedFor never use delay, so they reach the wrapped
        // dispatcher even when delays go to the default executor.
        this.dispatcher.dispatchDirect(context, runnable);
    }

    @Override 
    public final void dispatchTo(CoroutineContext context, Runnable runnable) {
        this.dispatcher.dispatchTo(context, runnable);
    }

    @Override 
    public final boolean isAllowedFor(CoroutineContext context) {
        return this.dispatcher.isAllowedFor(context);
    }

    @Override 
    public final VoidAction postDelayed(long j, Runnable runnable, CoroutineContext context) {
        // j is passed unchanged to the chosen executor, and so is the handle it returns.
        return this.delay.postDelayed(j, runnable, context);
    }

    @Override 
    public final void scheduleTask(long j, Continuation2 cancellableContinuation) {
        this.delay.scheduleTask(j, cancellableContinuation);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
