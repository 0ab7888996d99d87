/*
 * Acts as a completion listener for a BasePendingResult, with two behaviors chosen by variant.
 * Variant 0 removes the pending result from an EnumRegistry's pendingResults when it completes.
 * Variant 1 passes the outcome to a TaskCompletionSource: on success it consumes the result and
 * completes the task, and on failure it sets an exception built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ResultForwarder implements PendingResult.StatusListener {
    public final byte variant;
    public final BasePendingResult pendingResult;
    public final Object target;

    /**
     * Variant 0: target must be non-null and is the registry to clean up.
     */
    public ResultForwarder(EnumRegistry cleanupListener, BasePendingResult cacheDirective) {
        this.variant = 0;
        this.pendingResult = cacheDirective;
        Objects.requireNonNull(cleanupListener);
        this.target = cleanupListener;
    }

    public ResultForwarder(BasePendingResult baseImplementation, TaskCompletionSource taskCompletionSource, InAppMessageFactory inAppMessageFactory) {
        this.variant = 1;
        this.pendingResult = baseImplementation;
        this.target = taskCompletionSource;
    }

    @Override
    public final void onComplete(Status status) {
        onResult(status);
    }

    /**
     * The success path consumes the result exactly once. It checks without blocking whether the
     * result is ready, forces a timeout or interrupt failure if it is not, then takes the result
     * under the lock and marks it consumed. The ready and consumed checks are repeated inside the
     * lock because another thread may consume the result between the first check and taking the
     * lock.
     */
    public final void onResult(Status status) {
        byte b = this.variant;
        BasePendingResult basePendingResult = this.pendingResult;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((EnumRegistry) obj).pendingResults.remove(basePendingResult);
                return;
            default:
                if (status.isSuccess()) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    boolean z = !basePendingResult.consumed;
                    Preconditions5.checkArgument("Result has already been consumed.", z);
                    try {
                        // A zero-millisecond await only tests whether the latch has already
                        // counted down; it never blocks.
                        if (!basePendingResult.latch.await(0L, timeUnit)) {
                            basePendingResult.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                        }
                    } catch (InterruptedException e) {
                        basePendingResult.forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
                    }
                    Preconditions5.checkArgument("Result is not ready.", basePendingResult.isReady());
                    StatusHolder result;
                    synchronized (basePendingResult.lock) {
                        Preconditions5.checkArgument("Result has already been consumed.", !basePendingResult.consumed);
                        Preconditions5.checkArgument("Result is not ready.", basePendingResult.isReady());
                        result = basePendingResult.result;
                        basePendingResult.result = null;
                        basePendingResult.consumed = true;
                    }
                    // getAndSet clears case_ in the same step as reading it. A non-null value
                    // leads to throwClassCast instead of completing the task.
                    if (basePendingResult.case_.getAndSet(null) != null) {
                        DispatchHelper.throwClassCast();
                        return;
                    } else {
                        Preconditions5.checkNotNull(result);
                        ((TaskCompletionSource) this.target).setResult(null);
                    }
                    return;
                }
                ((TaskCompletionSource) obj).setException(CompatUtils.toApiException(status));
                return;
        }
    }
}
