package unnamed;

/**
 * Forwards dispatch calls to the wrapped dispatcher and names itself for toString.
 */
public final class FallbackDispatcher extends CoroutineContextBase implements DelayedExecutor {
    public final DelayedExecutor delay;
    public final CoroutineContextBase dispatcher;
    public final String name;

    public FallbackDispatcher(CoroutineContextBase coroutineContextBase, String str) {
        this.dispatcher = coroutineContextBase;
        this.name = str;
        DelayedExecutor delayedExecutor = null;
        if (coroutineContextBase instanceof DelayedExecutor) {
            delayedExecutor = (DelayedExecutor) coroutineContextBase;
        }
        // Delay calls go to the wrapped dispatcher if it is a DelayedExecutor, otherwise to
        // DefaultDelayedExecutor.INSTANCE.
        this.delay = delayedExecutor == null ? DefaultDelayedExecutor.INSTANCE : delayedExecutor;
    }

    @Override 
    public final void dispatchDirect(Continuation3 context, Runnable runnable) {
        this.dispatcher.dispatchDirect(context, runnable);
    }

    @Override 
    public final void dispatchTo(Continuation3 continuation3, Runnable runnable) {
        this.dispatcher.dispatchTo(continuation3, runnable);
    }

    @Override 
    public final boolean isAllowedFor(Continuation3 continuation3) {
        return this.dispatcher.isAllowedFor(continuation3);
    }

    @Override 
    public final Disposable2 postDelayed(long j, Runnable runnable, Continuation3 continuation3) {
        return this.delay.postDelayed(j, runnable, continuation3);
    }

    @Override 
    public final void scheduleTask(long j, Continuation2 cancellableContinuation) {
        this.delay.scheduleTask(j, cancellableContinuation);
    }

    @Override
    public final String toString() {
        // Returns the name given at construction, not the wrapped dispatcher's text.
        return this.name;
    }
}
