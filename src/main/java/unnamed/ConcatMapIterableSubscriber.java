/*
 * Flattens each Iterable received from upstream into single items for the downstream subscriber
 * while respecting its demand. Incoming Iterables wait in a queue: a SpscArrayQueue of prefetch
 * size, or the upstream itself when it grants fusion. drain, guarded by the inherited
 * work-in-progress counter so only one thread runs it at a time, takes one Iterable, keeps its
 * iterator in current, and emits while requested allows. Errors collect in the error reference and
 * reach downstream once through ExceptionHelper.terminate. Unless upstream is sync-fused, every
 * limit finished Iterables triggers a request for that many more. A fused downstream can instead
 * pull items through poll.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapIterableSubscriber extends WipCounter implements Subscriber {
    public final int limit;
    public final Subscriber downstream;
    public final int prefetch;
    public final AtomicReference error = new AtomicReference();
    public final AtomicLong requested = new AtomicLong();
    public Subscription upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    public SimpleQueue queue;
    /**
     * Stays 0 when upstream is not fused. Otherwise it holds the mode upstream granted in
     * onSubscribe, 1 or 2.
     */
    public int fusionMode;
    /**
     * The iterator of the Iterable now being emitted, kept between drain calls so emission resumes
     * where demand ran out.
     */
    public Iterator current;
    /**
     * Counts Iterables finished since the last replenishing request, and goes back to 0 when it
     * reaches limit.
     */
    public int consumed;

    public ConcatMapIterableSubscriber(Subscriber subscriber, int i) {
        this.downstream = subscriber;
        this.prefetch = i;
        // limit is prefetch minus a quarter of it. For prefetch 16 this gives 16 - 4 = 12, so
        // after 12 Iterables are used up, 12 more are requested.
        this.limit = i - (i >> 2);
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // The queue is cleared here only if no drain is running. A running drain sees
            // cancelled through checkTerminated and clears it there.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final void clear() {
        this.current = null;
        this.queue.clear();
    }

    @Override
    public final int requestFusion(int i) {
        // Grants sync fusion only when upstream was itself fused synchronously and the requested
        // mode includes sync.
        return ((i & 1) != 0 && this.fusionMode == 1) ? 1 : 0;
    }

    /**
     * z is the done flag and z2 means nothing is left to emit. Cancellation drops the iterator and
     * queue. When done with a stored error, it clears state and then signals onError. When done
     * with no error and nothing left, it signals onComplete. In every other case it returns false.
     */
    public final boolean checkTerminated(boolean z, boolean z2, Subscriber subscriber, SimpleQueue simpleQueue) {
        if (this.cancelled) {
            this.current = null;
            simpleQueue.clear();
            return true;
        } else if (z) {
            if (((Throwable) this.error.get()) != null) {
                Throwable ex = ExceptionHelper.terminate(this.error);
                this.current = null;
                simpleQueue.clear();
                subscriber.onError(ex);
                return true;
            } else if (z2) {
                subscriber.onComplete();
                return true;
            }
        }
        return false;
    }

    public final void drain() {
        // Only the call that moves the counter from 0 runs the loop. Calls made meanwhile only
        // raise the counter, and that makes the running loop go round again.
        if (getAndIncrement() == 0) {
            Subscriber subscriber = this.downstream;
            SimpleQueue simpleQueue = this.queue;
            // Under sync fusion upstream takes no requests, so consumption is not counted.
            boolean replenish = this.fusionMode != 1;
            Iterator it = this.current;
            int missed = 1;
            while (true) {
                if (it == null) {
                    // done is read before polling, so done together with an empty poll means no
                    // more Iterables can arrive.
                    boolean isDone = this.done;
                    Object poll;
                    boolean empty;
                    try {
                        poll = simpleQueue.poll();
                        empty = poll == null;
                    } catch (Throwable th) {
                        ErrorReporter2.report(th);
                        this.upstream.cancel();
                        ExceptionHelper.addThrowable(this.error, th);
                        Throwable terminate = ExceptionHelper.terminate(this.error);
                        this.current = null;
                        simpleQueue.clear();
                        subscriber.onError(terminate);
                        return;
                    }
                    if (checkTerminated(isDone, empty, subscriber, simpleQueue)) {
                        return;
                    }
                    if (poll != null) {
                        boolean hasNext;
                        try {
                            it = ((Iterable) poll).iterator();
                            hasNext = it.hasNext();
                        } catch (Throwable th) {
                            ErrorReporter2.report(th);
                            this.upstream.cancel();
                            ExceptionHelper.addThrowable(this.error, th);
                            subscriber.onError(ExceptionHelper.terminate(this.error));
                            return;
                        }
                        // An empty Iterable still counts as consumed, and the loop moves straight
                        // on to the next one.
                        if (!hasNext) {
                            if (replenish) {
                                int consumedCount = this.consumed + 1;
                                if (consumedCount == this.limit) {
                                    this.consumed = 0;
                                    this.upstream.request((long) consumedCount);
                                } else {
                                    this.consumed = consumedCount;
                                }
                            }
                            it = null;
                            continue;
                        }
                        this.current = it;
                    }
                }
                if (it != null) {
                    long requestedCount = this.requested.get();
                    long emitted = 0;
                    while (emitted != requestedCount) {
                        // z2 is passed as false here, so this can end the loop only on
                        // cancellation or an error, never with completion.
                        if (checkTerminated(this.done, false, subscriber, simpleQueue)) {
                            return;
                        }
                        Object next;
                        try {
                            next = it.next();
                            Flags.requireNonNull(next, "The iterator returned a null value");
                        } catch (Throwable th) {
                            ErrorReporter2.report(th);
                            this.current = null;
                            this.upstream.cancel();
                            ExceptionHelper.addThrowable(this.error, th);
                            subscriber.onError(ExceptionHelper.terminate(this.error));
                            return;
                        }
                        subscriber.onNext(next);
                        // Checked again because downstream may cancel or an error may arrive
                        // during onNext.
                        if (checkTerminated(this.done, false, subscriber, simpleQueue)) {
                            return;
                        }
                        emitted++;
                        boolean hasNext;
                        try {
                            hasNext = it.hasNext();
                        } catch (Throwable th) {
                            ErrorReporter2.report(th);
                            this.current = null;
                            this.upstream.cancel();
                            ExceptionHelper.addThrowable(this.error, th);
                            subscriber.onError(ExceptionHelper.terminate(this.error));
                            return;
                        }
                        if (hasNext) {
                            continue;
                        }
                        // The iterator is used up. It counts toward replenishment, is dropped, and
                        // the inner loop exits so the next Iterable is fetched.
                        if (replenish) {
                            int consumedCount = this.consumed + 1;
                            if (consumedCount == this.limit) {
                                this.consumed = 0;
                                this.upstream.request((long) consumedCount);
                            } else {
                                this.consumed = consumedCount;
                            }
                        }
                        this.current = null;
                        it = null;
                        break;
                    }
                    // When demand runs out, completion is still signalled if the queue is empty
                    // and no iterator remains, so onComplete never waits for a new request.
                    if (emitted == requestedCount
                            && checkTerminated(this.done, simpleQueue.isEmpty() && it == null, subscriber, simpleQueue)) {
                        return;
                    }
                    // An unbounded demand of Long.MAX_VALUE is never decremented. Example:
                    // requested 5, emitted 3 leaves 2.
                    if (emitted != 0 && requestedCount != Long.MAX_VALUE) {
                        this.requested.addAndGet(-emitted);
                    }
                    // A finished iterator sends control back to fetch the next Iterable without
                    // leaving drain.
                    if (it == null) {
                        continue;
                    }
                }
                // Subtracts the work already handled. A nonzero result means drain was called
                // again meanwhile, so the loop repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.current == null && this.queue.isEmpty();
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
        // An error after termination, or one that addThrowable does not accept, goes to
        // reportUndeliverable instead of downstream.
        if (this.done || !ExceptionHelper.addThrowable(this.error, th)) {
            CollectionUtils3.reportUndeliverable(th);
            return;
        }
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // When fused, items stay in the upstream queue and onNext only triggers drain. With a
        // plain queue, a failed offer means upstream sent more than prefetch.
        if (this.fusionMode != 0 || this.queue.offer(obj)) {
            drain();
        } else {
            onError(new MissingBackpressureException("Queue is full?!"));
        }
    }

    @Override
    public final Object poll() {
        // Skips empty Iterables and returns null once the queue has nothing left. current is
        // cleared after the last item so isEmpty turns true.
        Iterator it = this.current;
        while (true) {
            if (it == null) {
                Object poll = this.queue.poll();
                if (poll == null) {
                    return null;
                }
                it = ((Iterable) poll).iterator();
                if (it.hasNext()) {
                    this.current = it;
                    break;
                }
                it = null;
            } else {
                break;
            }
        }
        Object next = it.next();
        Flags.requireNonNull(next, "The iterator returned a null value");
        if (!it.hasNext()) {
            this.current = null;
        }
        return next;
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper2.validate(j)) {
            ExecutorHelper.addRequested(this.requested, j);
            drain();
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper2.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FuseableSubscriber) {
                FuseableSubscriber fuseableQueue = (FuseableSubscriber) subscription;
                // Asks for either fusion mode. With sync mode, done is set at once and no request
                // is made because upstream's queue already holds everything.
                int value = fuseableQueue.requestFusion(3);
                if (value == 1) {
                    this.fusionMode = value;
                    this.queue = fuseableQueue;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    return;
                } else if (value == 2) {
                    this.fusionMode = value;
                    this.queue = fuseableQueue;
                    this.downstream.onSubscribe(this);
                    // Async fusion still needs an initial request of prefetch items.
                    subscription.request((long) this.prefetch);
                    return;
                }
            }
            // Without fusion, a bounded queue of prefetch slots matches the initial request.
            this.queue = new SpscArrayQueue(this.prefetch);
            this.downstream.onSubscribe(this);
            subscription.request((long) this.prefetch);
        }
    }
}
