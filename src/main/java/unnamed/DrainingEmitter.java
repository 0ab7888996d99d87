/*
 * Backpressured emitter that keeps only the most recent value: onNextValue overwrites the latest
 * slot, so a value not yet delivered is replaced rather than queued. New values, new requests and
 * errors all end in drain. The wip counter makes one caller do the emitting while concurrent
 * callers only register an extra pass. Termination is the volatile done flag plus an optional
 * error; drain acts on it only once the slot is empty.
 */
package unnamed;

import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class DrainingEmitter extends DownstreamSubscriber {

    public final AtomicReference latest;
    /**
     * Zero means no drain is running; every drain call adds one, and the draining thread subtracts
     * the passes it has handled.
     */
    public final AtomicInteger wip;
    public volatile boolean done;
    public Throwable error;

    public DrainingEmitter(Subscriber downstream) {
        super(downstream);

        this.latest = new AtomicReference();
        this.wip = new AtomicInteger();
    }

    // Emits the latest value while there is demand; only one thread drains at a time.
    public final void drain() {
        if (this.wip.getAndIncrement() == 0) {
            // Passes owed by this thread; e.g. if two other calls raise wip to 3 during the loop,
            // subtracting 1 leaves 2, so the loop runs again and then subtracts 2 to reach 0.
            int missed = 1;
            Object item;

            Subscriber downstream = this.downstream;
            AtomicReference queue = this.latest;
            do {
                // Outstanding demand held by the superclass; emission stops once requests reaches
                // it.
                long requested = this.get();
                long requests = 0L;

                while (requests != requested) {
                    if (this.disposables.isDisposed()) {
                        queue.lazySet((Object) null);
                        return;
                    }

                    // done is read before the slot is taken, so a value stored just before
                    // completion is still emitted ahead of the terminal signal.
                    boolean d = this.done;
                    item = queue.getAndSet((Object) null);
                    boolean empty = item == null;

                    if (d && empty) {
                        Throwable ex = this.error;
                        if (ex != null) {
                            this.error(ex);
                        } else {
                            this.complete();
                        }
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    downstream.onNext(item);

                    requests++;
                }

                // With demand used up, a finished source whose slot is empty still terminates
                // without waiting for another request.
                if (requests == requested) {
                    if (this.disposables.isDisposed()) {
                        queue.lazySet((Object) null);
                        return;
                    }

                    boolean d = this.done;
                    boolean empty = queue.get() == null;

                    if (d && empty) {
                        Throwable ex = this.error;
                        if (ex != null) {
                            this.error(ex);
                        } else {
                            this.complete();
                        }
                        return;
                    }
                }

                // Reports the number of items sent so that the stored demand is reduced; skipped
                // when nothing went out.
                if (requests != 0L) {
                    ExecutorHelper.produced(this, requests);
                }

                missed = this.wip.addAndGet(-missed);
            } while (missed != 0);

        }
    }

    @Override
    public final void onCancelled() {
        // Clears the slot only when no drain is running; a running drain notices disposal and
        // clears it itself. The increment is never undone, so later drain calls never enter.
        if (this.wip.getAndIncrement() == 0) {
            this.latest.lazySet((Object) null);
        }
    }

    @Override
    public final void onNextValue(Object value) {
        // Values after termination or disposal are dropped.
        if (!this.done && !this.disposables.isDisposed()) {
            if (value == null) {
                this.reportError(new NullPointerException
                        ("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else {
                this.latest.set(value);
                this.drain();
            }
        }
    }

    @Override
    public final void onRequested() {
        this.drain();
    }

    @Override
    public final boolean tryError(Throwable ex) {
        // The error is written before the volatile done flag, so a drain that sees done also sees
        // the error.
        if (!this.done && !this.disposables.isDisposed()) {
            this.error = ex;
            this.done = true;
            this.drain();

            return true;
        } else {
            return false;
        }
    }

}
