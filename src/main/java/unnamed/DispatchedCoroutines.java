package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Resuming intercepted continuations and handing work to dispatchers (the renamed
 * dispatched-continuation helpers of kotlinx coroutines; resuming is done by the served library):
 * a continuation its dispatcher intercepted resumes on that dispatcher unless it was cancelled
 * first, any other resumes in place. newState marks a reusable continuation that a resumer has
 * claimed.
 */
public final class DispatchedCoroutines {
    public static final KeyPrefixInfo newState = new KeyPrefixInfo("REUSABLE_CLAIMED", (byte) 10);

    private DispatchedCoroutines() {
    }

    /** Resumes continuation with result (a value, or a failure result) through its dispatcher. */
    public static void resumeCancellableWith(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /** The same as resumeCancellableWith, under the name the coroutine starters use. */
    public static void resumeCancellable(Continuation continuation, Object result) {
        resumeCancellableWith(continuation, result);
    }

    /** The same as resumeCancellableWith, under the name the suspend-once resumer uses. */
    public static void dispatch(Continuation continuation, Object result) {
        resumeCancellableWith(continuation, result);
    }

    /** Whether dispatcher has to dispatch work for context instead of running it in place. */
    public static boolean isDispatchNeeded(CoroutineContextBase dispatcher, CoroutineContext context) {
        return dispatcher.isAllowedFor(context);
    }

    /** Hands runnable to dispatcher; a failure of the dispatcher reaches the caller. */
    public static void dispatch(CoroutineContextBase dispatcher, CoroutineContext context, Runnable runnable) {
        dispatcher.dispatchDirect(context, runnable);
    }

    /** The same as dispatch, under the name the parallelism limiter uses. */
    public static void dispatchSafely(CoroutineContextBase dispatcher, CoroutineContext context, Runnable runnable) {
        dispatch(dispatcher, context, runnable);
    }
}
