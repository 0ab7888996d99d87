package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The scope coroutine of a timed block (HeatmapUtils.withTimeout/withTimeoutOrNull): it runs the
 * block in the caller's context and, when the delay of timeMillis fires (run), cancels itself
 * with a TimeoutCancellationException that names this job, so the caller can tell its own timeout
 * from an outer one.
 */
public final class TimeoutJob extends ScopeCoroutine<Object> implements Runnable {
    public final long timeMillis;
    public final Continuation<Object> continuation;

    public TimeoutJob(long timeMillis, Continuation<Object> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        cancelCoroutine(new TimeoutCancellationException("Timed out waiting for " + timeMillis + " ms", this));
    }
}
