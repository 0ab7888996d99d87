package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The dispatcher that lets a coroutine run in whatever thread resumes it. It never needs to
 * dispatch (CoroutineContextBase.isAllowedFor is false for it), so nothing should hand it work.
 */
public final class Unconfined extends CoroutineContextBase {
    public static final Unconfined INSTANCE = new Unconfined();

    @Override
    public final void dispatchDirect(CoroutineContext context, Runnable runnable) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. "
                + "If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Unconfined";
    }
}
