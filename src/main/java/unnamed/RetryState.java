package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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

    /**
     * Stream retry state: a copy with substream added to the active hedges and one more attempt
     * counted. Only before a winner and while hedging is not frozen.
     */
    public RetryState withPayload(Object substream) {
        if (this.frozen) {
            throw new IllegalStateException("hedging frozen");
        }
        if (this.winner != null) {
            throw new IllegalStateException("already committed");
        }
        Collection hedges;
        if (this.activeHedges == null) {
            hedges = Collections.singleton(substream);
        } else {
            ArrayList copy = new ArrayList(this.activeHedges);
            copy.add(substream);
            hedges = Collections.unmodifiableCollection(copy);
        }
        return new RetryState(this.buffer, this.drained, hedges, this.winner, this.cancelled, this.passThrough, this.frozen, this.attemptCount + 1);
    }

    /**
     * Stream retry state: a copy in which substream has caught up with the buffer and joins the
     * drained substreams (unless it is closed). Once a winner exists, it must be that substream: the
     * buffer is dropped and calls pass straight through to it.
     */
    public RetryState withDrained(Object substream, boolean closed) {
        if (this.passThrough) {
            throw new IllegalStateException("Already passThrough");
        }
        Collection drainedNow;
        if (closed) {
            drainedNow = this.drained;
        } else if (this.drained.isEmpty()) {
            drainedNow = Collections.singletonList(substream);
        } else {
            ArrayList copy = new ArrayList(this.drained);
            copy.add(substream);
            drainedNow = Collections.unmodifiableCollection(copy);
        }
        boolean passing = this.winner != null;
        List bufferNow = this.buffer;
        if (passing) {
            if (this.winner != substream) {
                throw new IllegalStateException("Another RPC attempt has already committed");
            }
            bufferNow = null;
        }
        return new RetryState(bufferNow, drainedNow, this.activeHedges, this.winner, this.cancelled, passing, this.frozen, this.attemptCount);
    }
}
