package unnamed;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscription;

/**
 * Emits the elements of an array on request. The AtomicLong holds the outstanding demand; an
 * unbounded request (Long.MAX_VALUE) goes to drain, any other to drainBounded.
 */
public abstract class ArraySubscriptionBase extends AtomicLong implements Subscription {
    public final Object[] array;
    public int index;
    public volatile boolean cancelled;

    public ArraySubscriptionBase(Object[] array) {
        this.array = array;
    }

    public abstract void drain();

    public abstract void drainBounded(long n);

    @Override
    public final void request(long n) {
        // Only the request that lifts the demand from zero starts emitting; later ones add to it.
        if (SubscriptionHelper2.validate(n) && BackpressureHelper.add(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                drain();
            } else {
                drainBounded(n);
            }
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }
}
