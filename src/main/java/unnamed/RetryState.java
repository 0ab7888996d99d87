package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * State of a retried call. Three shapes:
 * - the stream's retry state (buffered messages, drained and active hedge attempts, the committed
 *   winner, whether it is cancelled, passes through to the winner, or is frozen against further
 *   hedges, and the attempt count), copied on every change;
 * - a backoff step: the delay before the next attempt and the failure that caused it;
 * - a retried request: its input, the runner, the result mapper, and whether retrying is enabled
 *   and the result retained.
 */
public final class RetryState<T> {
    public final List buffer;
    public final Collection drained;
    public final Collection activeHedges;
    public final Object winner;
    public final boolean cancelled;
    public final boolean passThrough;
    public final boolean frozen;
    public final int attemptCount;

    public final long delayMillis;
    public final FailureReason reason;

    public final Object input;
    public final Object runner;
    public final Function1 onResult;
    public final boolean enabled;
    public final boolean retain;

    public RetryState(List buffer, Collection drained, Collection activeHedges, Object winner, boolean cancelled, boolean passThrough, boolean frozen, int attemptCount) {
        this.buffer = buffer;
        this.drained = drained;
        this.activeHedges = activeHedges;
        this.winner = winner;
        this.cancelled = cancelled;
        this.passThrough = passThrough;
        this.frozen = frozen;
        this.attemptCount = attemptCount;
        this.delayMillis = 0L;
        this.reason = null;
        this.input = null;
        this.runner = null;
        this.onResult = null;
        this.enabled = false;
        this.retain = false;
    }

    public RetryState(long delayMillis, FailureReason reason) {
        this(null, null, null, null, false, false, false, 0, delayMillis, reason, null, null, null, false, false);
    }

    public RetryState(Object input, Object runner, Function1 onResult, boolean enabled, boolean retain) {
        this(null, null, null, null, false, false, false, 0, 0L, null, input, runner, onResult, enabled, retain);
    }

    private RetryState(List buffer, Collection drained, Collection activeHedges, Object winner, boolean cancelled, boolean passThrough, boolean frozen, int attemptCount,
            long delayMillis, FailureReason reason, Object input, Object runner, Function1 onResult, boolean enabled, boolean retain) {
        this.buffer = buffer;
        this.drained = drained;
        this.activeHedges = activeHedges;
        this.winner = winner;
        this.cancelled = cancelled;
        this.passThrough = passThrough;
        this.frozen = frozen;
        this.attemptCount = attemptCount;
        this.delayMillis = delayMillis;
        this.reason = reason;
        this.input = input;
        this.runner = runner;
        this.onResult = onResult;
        this.enabled = enabled;
        this.retain = retain;
    }
}
