/*
 * Receives items from an upstream Subscription into a queue and drains them to downstream2 within
 * the demand held in requestedCount. The inherited counter read by get and addAndGet allows only
 * one drain loop to run at a time; signals that arrive during a pass make the loop go round again.
 * drainSync serves synchronously fused sources, where a null poll means the end. drainAsync serves
 * queued items and asks upstream for more after every limit polls, and drainFused lets downstream
 * pull through poll. onSubscribe chooses among these by negotiating fusion with the upstream.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class QueueDrainSubscriber extends Task2 {
    /**
     * Items taken since the last upstream request; reset to 0 each time it reaches limit.
     */
    public long emitted;
    public final ObjectFilter downstream2;

    public QueueDrainSubscriber(ObjectFilter observer, BaseScheduler worker, int i) {
        super(worker, i);
        this.downstream2 = observer;
    }

    @Override
    public final void drainSync() {
        ObjectFilter observer = this.downstream2;
        SimpleQueue simpleQueue = this.queue;
        // j counts items downstream accepted; emission continues while it trails the requested
        // count.
        long j = this.requested;
        int i = 1;
        while (true) {
            long j2 = this.requestedCount.get();
            // In this mode the source is already complete, so no upstream request is ever made.
            while (j != j2) {
                Object obj;
                try {
                    obj = simpleQueue.poll();
                } catch (Throwable th) {
                    // A failing poll cancels upstream, sends onError and disposes the worker
                    // before leaving.
                    ErrorReporter2.report(th);
                    this.cancelled = true;
                    this.subscription.cancel();
                    observer.onError(th);
                    this.downstream.dispose();
                    return;
                }
                if (!this.cancelled) {
                    // A null poll in synchronous mode means the source is exhausted, so downstream
                    // is completed.
                    if (obj != null) {
                        // j grows only when accepts returns true, so a rejected item does not use
                        // up demand.
                        if (observer.accepts(obj)) {
                            j++;
                        }
                    } else {
                        this.cancelled = true;
                        observer.onComplete();
                        this.downstream.dispose();
                        return;
                    }
                } else {
                    return;
                }
            }
            if (!this.cancelled) {
                // Once demand is met, an empty queue also completes, since a synchronous source
                // adds nothing later.
                if (simpleQueue.isEmpty()) {
                    this.cancelled = true;
                    observer.onComplete();
                    this.downstream.dispose();
                    return;
                }
                // If the counter changed during this pass, the loop runs again with the new value;
                // otherwise progress is saved and the handled count is subtracted, and zero ends
                // the drain.
                int i2 = get();
                if (i != i2) {
                    i = i2;
                } else {
                    this.requested = j;
                    i = addAndGet(-i);
                    if (i == 0) {
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void drainAsync() {
        ObjectFilter observer = this.downstream2;
        SimpleQueue simpleQueue = this.queue;
        long j = this.requested;
        long j2 = this.emitted;
        int i = 1;
        while (true) {
            long j3 = this.requestedCount.get();
            while (j != j3) {
                // done is read before polling, so a set done flag together with a null poll means
                // nothing was left after completion.
                boolean z = this.done;
                Object obj;
                try {
                    obj = simpleQueue.poll();
                } catch (Throwable th) {
                    ErrorReporter2.report(th);
                    this.cancelled = true;
                    this.subscription.cancel();
                    simpleQueue.clear();
                    observer.onError(th);
                    this.downstream.dispose();
                    return;
                }
                boolean z2 = obj == null;
                // A true result from checkTerminated ends the drain.
                if (!checkTerminated(z, z2, observer)) {
                    if (!z2) {
                        if (observer.accepts(obj)) {
                            j++;
                        }
                        // j2 counts every polled item, accepted or not. Example with limit 96: the
                        // 96th poll calls request(96) and resets j2 to 0.
                        j2++;
                        if (j2 == this.limit) {
                            this.subscription.request(j2);
                            j2 = 0;
                        }
                    } else {
                        // An empty queue leaves the inner loop for the missed-signal check.
                        break;
                    }
                } else {
                    return;
                }
            }
            // When demand is used up, termination is still checked, so completion or an error can
            // be delivered without further requests.
            if (j == j3) {
                if (checkTerminated(this.done, simpleQueue.isEmpty(), observer)) {
                    return;
                }
            }
            int i2 = get();
            if (i != i2) {
                i = i2;
            } else {
                this.requested = j;
                this.emitted = j2;
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            }
        }
    }

    /**
     * Called by a fused downstream. Polls are counted toward the limit-sized replenishment, except
     * in synchronous mode 1, which never requests from upstream.
     */
    @Override
    public final Object poll() {
        Object poll = this.queue.poll();
        if (poll != null && this.sourceMode != 1) {
            long j = this.emitted + 1;
            if (j == this.limit) {
                this.emitted = 0L;
                this.subscription.request(j);
            } else {
                this.emitted = j;
            }
        }
        return poll;
    }

    @Override
    public final void drainFused() {
        int i = 1;
        while (!this.cancelled) {
            boolean z = this.done;
            // onNext(null) only signals that items are ready; downstream fetches them itself
            // through poll. done is read before this signal, so the terminal event follows the
            // last signal.
            this.downstream2.onNext(null);
            if (z) {
                this.cancelled = true;
                Throwable th = this.error;
                Subscriber downstream2 = this.downstream2;
                if (th != null) {
                    downstream2.onError(th);
                } else {
                    downstream2.onComplete();
                }
                this.downstream.dispose();
                return;
            }
            i = addAndGet(-i);
            if (i == 0) {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // setOnce keeps only the first subscription. Fusion mode 1 (sync) uses the upstream as the
        // queue, marks done and requests nothing. Mode 2 (async) uses the upstream as the queue
        // and requests bufferSize.
        if (SubscriptionHelper2.setOnce(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof FuseableSubscriber) {
                FuseableSubscriber fuseable = (FuseableSubscriber) subscription;
                int value = fuseable.requestFusion(7);
                if (value == 1) {
                    this.sourceMode = 1;
                    this.queue = fuseable;
                    this.done = true;
                    this.downstream2.onSubscribe(this);
                    return;
                } else if (value == 2) {
                    this.sourceMode = 2;
                    this.queue = fuseable;
                    this.downstream2.onSubscribe(this);
                    this.subscription.request(this.bufferSize);
                    return;
                }
            }
            // Without fusion, items are buffered in an own queue of bufferSize, and that many are
            // requested after downstream is subscribed.
            this.queue = new SpscArrayQueue(this.bufferSize);
            this.downstream2.onSubscribe(this);
            this.subscription.request(this.bufferSize);
        }
    }
}
