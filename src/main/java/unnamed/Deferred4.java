package unnamed;

import kotlinx.coroutines.ChildJob;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * A job: a cancellable piece of work with a life cycle (new, active, completing, cancelled or
 * completed) that sits in a coroutine context under the job key and may have child jobs.
 */
public interface Deferred4 extends CoroutineContext.Element {
    /** Starts the job if it was created lazily; false when it had already started. */
    boolean start();

    boolean isActive();

    boolean isCancelled();

    /** Cancels the job with the given cause (null for a plain cancellation). */
    void cancel(CancellationException cause);

    /** The cause with which the job is cancelling or was cancelled. */
    CancellationException getCancellationException();

    ParentNode getChildren();

    /** Suspends until the job is complete. */
    Object join(Continuation2 continuation);

    Disposable2 invokeOnCompletion(Function1 handler);

    /** Registers a handler; onCancelling runs it when cancellation starts, invokeImmediately when already done. */
    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    /** Attaches a child job, which this job cancels and waits for. */
    ParentAwareFailure attachChild(ChildJob child);
}
