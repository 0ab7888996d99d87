package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a published flow (ChannelSubscriber): it takes the upstream into a prefetch
 * queue of bufferSize and hands each value to every subscriber that joined through SharedSource,
 * as fast as the slowest one requests. With no subscriber a value is dropped. once lets only one
 * caller subscribe it upstream. The AtomicInteger counts pending drain passes.
 */
public final class QueueDrainSubscriber2 extends AtomicInteger implements Subscriber {
    public static final long CANCELLED = Long.MIN_VALUE;
    public static final Inner[] EMPTY = new Inner[0];
    public static final Inner[] TERMINATED = new Inner[0];
    private static final Object FAILED = new Object();

    public final AtomicReference current;
    public final int bufferSize;
    public final AtomicBoolean once = new AtomicBoolean();
    public final AtomicReference upstream = new AtomicReference();
    public final AtomicReference subscribers = new AtomicReference(EMPTY);
    public volatile SimpleQueue queue;
    public int sourceMode;
    public volatile boolean done;
    public Throwable error;

    public QueueDrainSubscriber2(AtomicReference current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
    }

    /** A subscriber's demand (the AtomicLong, CANCELLED once it cancels) and what it was sent. */
    public static final class Inner extends AtomicLong implements Subscription {
        public final Subscriber child;
        public volatile QueueDrainSubscriber2 parent;
        public long emitted;

        public Inner(Subscriber child) {
            this.child = child;
        }

        @Override
        public final void request(long n) {
            if (!SubscriptionHelper2.validate(n)) {
                return;
            }
            while (true) {
                long requested = get();
                if (requested == CANCELLED) {
                    return;
                }
                long next = requested + n;
                if (compareAndSet(requested, next < 0L ? Long.MAX_VALUE : next)) {
                    break;
                }
            }
            QueueDrainSubscriber2 parent = this.parent;
            if (parent != null) {
                parent.drain();
            }
        }

        @Override
        public final void cancel() {
            if (get() != CANCELLED && getAndSet(CANCELLED) != CANCELLED) {
                QueueDrainSubscriber2 parent = this.parent;
                if (parent != null) {
                    parent.remove(this);
                    parent.drain();
                }
            }
        }
    }

    public final boolean isTerminated() {
        return this.subscribers.get() == TERMINATED;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper2.setOnce(this.upstream, subscription)) {
            if (subscription instanceof FuseableSubscriber) {
                FuseableSubscriber fused = (FuseableSubscriber) subscription;
                // Asks for sync (1) or async (2) fusion; a sync source is complete once drained.
                int mode = fused.requestFusion(3);
                if (mode == 1) {
                    this.sourceMode = mode;
                    this.queue = fused;
                    this.done = true;
                    drain();
                    return;
                }
                if (mode == 2) {
                    this.sourceMode = mode;
                    this.queue = fused;
                    subscription.request(this.bufferSize);
                    return;
                }
            }
            this.queue = new SpscArrayQueue(this.bufferSize);
            subscription.request(this.bufferSize);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (this.sourceMode == 0 && !this.queue.offer(value)) {
            onError(new MissingBackpressureException("Prefetch queue is full?!"));
            return;
        }
        drain();
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            ErrorReporter2.report(error);
            return;
        }
        this.error = error;
        this.done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    public final boolean add(Inner inner) {
        while (true) {
            Inner[] current = (Inner[]) this.subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            Inner[] next = new Inner[current.length + 1];
            System.arraycopy(current, 0, next, 0, current.length);
            next[current.length] = inner;
            if (this.subscribers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    public final void remove(Inner inner) {
        while (true) {
            Inner[] current = (Inner[]) this.subscribers.get();
            int index = -1;
            for (int i = 0; i < current.length; i++) {
                if (current[i] == inner) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            Inner[] next;
            if (current.length == 1) {
                next = EMPTY;
            } else {
                next = new Inner[current.length - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, current.length - index - 1);
            }
            if (this.subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * Once upstream is done: an error goes to every subscriber at once, completion only when the
     * queue is empty. Either way the connection leaves the holder and takes no new subscriber.
     */
    public final boolean checkTerminated(boolean done, boolean empty) {
        if (!done) {
            return false;
        }
        Throwable error = this.error;
        if (error == null && !empty) {
            return false;
        }
        this.current.compareAndSet(this, null);
        Inner[] inners = (Inner[]) this.subscribers.getAndSet(TERMINATED);
        if (error != null) {
            if (inners.length == 0) {
                ErrorReporter2.report(error);
            }
            for (Inner inner : inners) {
                inner.child.onError(error);
            }
        } else {
            for (Inner inner : inners) {
                inner.child.onComplete();
            }
        }
        return true;
    }

    /** The next queued value, or null; a failing queue cancels upstream and ends the flow with its error. */
    private Object poll(SimpleQueue queue) {
        try {
            return queue.poll();
        } catch (Throwable e) {
            ErrorReporter2.checkFatal(e);
            ((Subscription) this.upstream.get()).cancel();
            this.error = e;
            this.done = true;
            return FAILED;
        }
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            boolean done = this.done;
            SimpleQueue queue = this.queue;
            boolean empty = queue == null || queue.isEmpty();
            if (checkTerminated(done, empty)) {
                return;
            }
            if (!empty) {
                Inner[] inners = (Inner[]) this.subscribers.get();
                long demand = Long.MAX_VALUE;
                int live = 0;
                for (Inner inner : inners) {
                    long requested = inner.get();
                    if (requested != CANCELLED) {
                        demand = Math.min(demand, requested - inner.emitted);
                        live++;
                    }
                }
                if (live == 0) {
                    // Nobody listens: the value is dropped and upstream asked for another.
                    done = this.done;
                    Object value = poll(queue);
                    if (value == FAILED) {
                        checkTerminated(true, true);
                        return;
                    }
                    if (checkTerminated(done, value == null)) {
                        return;
                    }
                    if (value != null && this.sourceMode != 1) {
                        ((Subscription) this.upstream.get()).request(1L);
                    }
                    continue;
                }
                long sent = 0L;
                while (sent != demand) {
                    done = this.done;
                    Object value = poll(queue);
                    if (value == FAILED) {
                        checkTerminated(true, true);
                        return;
                    }
                    empty = value == null;
                    if (checkTerminated(done, empty)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    for (Inner inner : inners) {
                        if (inner.get() != CANCELLED) {
                            inner.child.onNext(value);
                            inner.emitted++;
                        }
                    }
                    sent++;
                }
                if (sent != 0L && this.sourceMode != 1) {
                    ((Subscription) this.upstream.get()).request(sent);
                }
                if (demand != 0L && !empty) {
                    continue;
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
