/*
 * Maps each upstream item to an inner source and subscribes an inner subscriber to it. drainLoop
 * then passes values polled from a shared queue to the downstream subscriber, but never more than
 * it has requested. The object itself, as an AtomicInteger, is the drain counter that lets only
 * one thread run drainLoop at a time. The active counter covers the upstream plus each inner
 * source started, and the stream completes only when that counter is zero and the queue is empty.
 * Errors collect in the errors slot and end the stream on the next drain pass.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeSubscriber extends AtomicInteger implements Subscriber, Subscription {
    public final Mapper3 mapper;
    public final Subscriber downstream;
    public Subscription upstream;
    public volatile boolean cancelled;
    public final AtomicLong requested;
    public final DisposableContainer disposables;
    public final AtomicReferenceSlot errors;
    /**
     * Starts at 1 for the upstream itself. Each onNext adds one, and each onError or onComplete
     * takes one away.
     */
    public final AtomicInteger active;
    /**
     * Holds a BoundedSpscQueue of pending results, or null before one exists; drainLoop treats
     * null as empty.
     */
    public final AtomicReference queue;

    public FlatMapMaybeSubscriber(Subscriber downstream, Mapper3 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.requested = new AtomicLong();
        this.disposables = new DisposableContainer();
        this.errors = new AtomicReferenceSlot();
        this.active = new AtomicInteger(1);
        this.queue = new AtomicReference();
    }

    public final void request(long count) {
        if (SubscriptionHelper2.validate(count)) {
            // Adds the new demand to requested, then drains so that results already queued can be
            // delivered.
            ExecutorHelper.addRequested(this.requested, count);
            this.drain();
        }
    }

    public final void cancel() {
        // Set first so that a running drainLoop sees it and clears the queue.
        this.cancelled = true;
        this.upstream.cancel();
        this.disposables.invoke();
    }

    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper2.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Requests everything from upstream, because downstream demand is applied only when
            // drainLoop emits.
            subscription.request(Long.MAX_VALUE);
        }

    }

    public final void onNext(Object value) {
        Scheduler source;
        try {
            Object mapped = this.mapper.apply(value);
            Flags.requireNonNull(mapped, "The mapper returned a null MaybeSource");
            source = (Scheduler) mapped;
        } catch (Throwable e) {
            ErrorReporter2.reportError(e);
            this.upstream.cancel();
            this.onError(e);
            return;
        }
        // Incremented before subscribing, so active cannot reach zero while this inner source is
        // still pending.
        this.active.getAndIncrement();
        InnerSubscriber inner = new InnerSubscriber(this, (byte) 1);
        if (!this.cancelled && this.disposables.isReady(inner)) {
            source.subscribe(inner);
        }
    }

    public final void drain() {
        // Only the caller that moves the counter up from 0 runs the loop; other callers just raise
        // it, so the running loop makes another pass.
        if (this.getAndIncrement() == 0) {
            this.drainLoop();
        }

    }

    // Emits queued results up to the requested amount; completes once no source is active and the queue is empty.
    public final void drainLoop() {
        Subscriber downstream = this.downstream;
        AtomicInteger active = this.active;
        AtomicReference queue = this.queue;
        // missed is the number of drain calls this pass accounts for; the loop exits only when
        // subtracting it leaves zero.
        int missed = 1;

        while(true) {
            long requestedCount = this.requested.get();

            long emitted;
            boolean noActive;
            Throwable error;
            boolean empty;
            boolean drained;
            // With requested at 3 and five results queued, three are emitted and two wait for more
            // demand.
            for(emitted = 0L; emitted != requestedCount; ++emitted) {
                if (this.cancelled) {
                    this.clearQueue();
                    return;
                }

                if ((Throwable)this.errors.get() != null) {
                    error = ExceptionHelper.terminate(this.errors);
                    this.clearQueue();
                    downstream.onError(error);
                    return;
                }

                noActive = active.get() == 0;
                BoundedSpscQueue current;
                Object item = (current = (BoundedSpscQueue)queue.get()) != null ? current.poll() : null;
                empty = item == null;
                if (noActive && empty) {
                    error = ExceptionHelper.terminate(this.errors);
                    if (error != null) {
                        downstream.onError(error);
                    } else {
                        downstream.onComplete();
                    }

                    return;
                }

                // An empty queue while sources are still active means nothing is ready yet, so the
                // pass stops early.
                if (empty) {
                    break;
                }

                downstream.onNext(item);
            }

            // Once demand is used up, terminal conditions are checked without polling, so an error
            // or completion still arrives when requested is zero.
            if (emitted == requestedCount) {
                if (this.cancelled) {
                    this.clearQueue();
                    return;
                }

                if ((Throwable)this.errors.get() != null) {
                    error = ExceptionHelper.terminate(this.errors);
                    this.clearQueue();
                    downstream.onError(error);
                    return;
                }

                noActive = active.get() == 0;
                BoundedSpscQueue pending;
                drained = (pending = (BoundedSpscQueue)queue.get()) == null || pending.isEmpty();
                if (noActive && drained) {
                    error = ExceptionHelper.terminate(this.errors);
                    if (error != null) {
                        downstream.onError(error);
                    } else {
                        downstream.onComplete();
                    }

                    return;
                }
            }

            if (emitted != 0L) {
                // Takes the emitted count off requested, so later passes see only the demand that
                // remains.
                ExecutorHelper.produced(this.requested, emitted);
            }

            if ((missed = this.addAndGet(-missed)) == 0) {
                return;
            }
        }
    }

    public final void clearQueue() {
        BoundedSpscQueue pending;
        // Discards results still waiting after a cancel or an error.
        if ((pending = (BoundedSpscQueue)this.queue.get()) != null) {
            pending.clear();
        }

    }

    public final void onError(Throwable e) {
        // Counts one source as finished. If the slot accepts the error, the other sources are
        // disposed and the error is delivered by drain; otherwise it goes to CollectionUtils3.
        this.active.decrementAndGet();
        if (ExceptionHelper.addThrowable(this.errors, e)) {
            this.disposables.invoke();
            this.drain();
        } else {
            CollectionUtils3.reportError(e);
        }
    }

    public final void onComplete() {
        // Marks the upstream as finished; the stream completes once inner sources also finish and
        // the queue is empty.
        this.active.decrementAndGet();
        this.drain();
    }
}
