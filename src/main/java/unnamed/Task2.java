/*
 * Base for an operator that receives items from an upstream Subscription and delivers them through
 * a drain loop run on the downstream scheduler. onNext, onError, onComplete and request all end in
 * drain. drain uses the inherited counter, so only the call that raises it from 0 schedules run.
 * run then picks drainFused, drainSync or drainAsync, which subclasses implement, using
 * checkTerminated to decide when to stop.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Task2 extends WipCounter implements Subscriber, Runnable {
    public final BaseScheduler downstream;
    public final int bufferSize;
    public final AtomicLong requestedCount;
    public final int limit;
    public Subscription subscription;
    public SimpleQueue queue;
    public Throwable error;
    public volatile boolean done;
    public volatile boolean cancelled;
    public boolean fusionEnabled;
    public long requested;
    /**
     * 1 makes run use drainSync; 2 makes onNext skip the queue offer and only signal drain.
     */
    public byte sourceMode;

    public Task2(BaseScheduler observer, int i) {
        this.downstream = observer;
        this.bufferSize = i;
        this.requestedCount = new AtomicLong();
        // Three quarters of the buffer, rounded up: 128 gives 128 - 32 = 96, and 10 gives 10 - 2 =
        // 8.
        this.limit = i - (i >> 2);
    }

    @Override
    public final void cancel() {
        if (this.cancelled) return;
        this.cancelled = true;
        this.subscription.cancel();
        this.downstream.dispose();
        if (this.fusionEnabled) return;
        // The queue is cleared here only when no drain is running; a running drain sees cancelled
        // in checkTerminated and clears it there.
        if (getAndIncrement() == 0)
            this.queue.clear();
    }

    public final void drain() {
        if (getAndIncrement() != 0) return;
        this.downstream.schedule(this);
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final int requestFusion(int i) {
        // Grants mode 2 only when it is requested, and then switches run to drainFused.
        if ((i & 2) == 0) {
            return 0;
        }
        this.fusionEnabled = true;
        return 2;
    }

    public final boolean checkTerminated(boolean done, boolean empty, Subscriber subscriber) {
        if (this.cancelled) {
            clear();
            return true;
        }
        if (done) {
            Throwable th = this.error;
            // An error ends the stream at once and drops queued items, while normal completion
            // waits until the queue is empty.
            if (th != null) {
                this.cancelled = true;
                clear();
                subscriber.onError(th);
                this.downstream.dispose();
                return true;
            } else if (empty) {
                this.cancelled = true;
                subscriber.onComplete();
                this.downstream.dispose();
                return true;
            }
        }
        return false;
    }

    public abstract void drainAsync();

    public abstract void drainFused();

    public abstract void drainSync();

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // A terminal signal after done is not delivered downstream; its error is passed to
        // CollectionUtils3.reportError.
        if (this.done) {
            CollectionUtils3.reportError(th);
            return;
        }
        this.error = th;
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) return;
        if (this.sourceMode == 2) {
            drain();
            return;
        }
        // A rejected offer means the queue is full: upstream is cancelled and the stream ends with
        // MissingBackpressureException when the next drain checks for termination.
        if (!this.queue.offer(obj)) {
            this.subscription.cancel();
            this.error = new MissingBackpressureException("Queue is full?!");
            this.done = true;
        }
        drain();
    }

    @Override
    public final void request(long n) {
        // Only amounts that pass validate are added to requestedCount and trigger a drain.
        if (SubscriptionHelper2.validate(n)) {
            ExecutorHelper.add(this.requestedCount, n);
            drain();
        }
    }

    @Override
    public final void run() {
        if (this.fusionEnabled) {
            drainFused();
        } else if (this.sourceMode == 1) {
            drainSync();
        } else {
            drainAsync();
        }
    }
}
