/*
 * Sits between an upstream Subscription and the downstream AbstractSubscriber, tracking
 * outstanding demand and letting the upstream be replaced or cancelled from any thread. The
 * inherited AtomicInteger is a work-in-progress counter: a caller that moves it from 0 to 1
 * updates the plain fields directly, and any other caller parks its change in the pending atomics
 * and bumps the counter so drainLoop, run by whoever holds it, applies the change. Items seen by
 * onNext are counted and subtracted from demand when the upstream terminates.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Arbitrates requests and cancellation between a Subscriber and a Subscription.
 */
public final class SubscriptionArbiter extends AtomicInteger implements Subscriber, Subscription {

    public final AbstractSubscriber downstream;

    /**
     * These plain fields are changed only by the thread holding the counter; cancelled is volatile
     * so any thread can set it and a running drain sees it.
     */
    public boolean unbounded;
    public Subscription upstream;
    public long requested;
    public volatile boolean cancelled;
    public long produced;

    /**
     * Work left by threads that lost the race for the counter; drainLoop takes and clears each
     * one.
     */
    public final AtomicReference pendingUpstream = new AtomicReference();
    public final AtomicLong pendingRequests = new AtomicLong();
    public final AtomicLong pendingProduced = new AtomicLong();

    public SubscriptionArbiter(AbstractSubscriber actual) {
        this.downstream = actual;
    }

    @Override
    public void onError(Throwable t) {
        // Flushes the item count into requested before failing, so a later upstream is asked only
        // for the demand still outstanding.
        long p = produced;
        if (p != 0L) {
            produced = 0L;
            produced(p);
        }

        downstream.fail(t);
    }

    @Override
    public void onComplete() {
        // Same flush as onError; the downstream's wip flag is then cleared before its drain runs,
        // so that drain sees the new flag.
        long p = produced;
        if (p != 0L) {
            produced = 0L;
            produced(p);
        }
        AbstractSubscriber operator = downstream;
        operator.wip = false;
        operator.drain();
    }

    @Override
    public void onNext(Object t) {
        // Counts each item so terminal signals can subtract it from requested.
        ++produced;
        downstream.emit(t);
    }

    @Override
    public void onSubscribe(Subscription s) {
        setUpstream(s);
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper2.validate(n)) {
            if (unbounded) {
                return;
            }
            // Fast path without contention: requested grows directly, e.g. 5 plus request(3) gives
            // 8, and reaching Long.MAX_VALUE sets unbounded so later requests and produced calls
            // return at once. Queued work is drained before n is forwarded to the current
            // upstream.
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = requested;
                if (r != Long.MAX_VALUE) {
                    r = ExecutorHelper.addCap(r, n);
                    requested = r;
                    if (r == Long.MAX_VALUE) {
                        unbounded = true;
                    }
                }
                Subscription u = upstream;
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
                if (u != null) {
                    u.request(n);
                }
                return;
            }
            // Another thread holds the counter, so the demand is queued for its drainLoop.
            ExecutorHelper.add(pendingRequests, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        // Only the first cancel triggers a drain, which cancels the upstream itself.
        if (!cancelled) {
            cancelled = true;
            drain();
        }
    }

    public void setUpstream(Subscription s) {
        // A subscription arriving after cancel is cancelled at once and never stored.
        if (cancelled) {
            s.cancel();
            return;
        }

        Flags.requireNonNull(s, "s is null");

        // The first uncontended upstream is asked for all demand gathered so far, e.g. requested
        // 10 before subscription leads to s.request(10).
        if (get() == 0 && compareAndSet(0, 1)) {
            upstream = s;
            long r = requested;

            if (decrementAndGet() != 0) {
                drainLoop();
            }

            if (r != 0L) {
                s.request(r);
            }

            return;
        }

        // Only the latest pending subscription is kept; drainLoop switches to it.
        pendingUpstream.getAndSet(s);

        drain();
    }

    public void produced(long n) {
        if (unbounded) {
            return;
        }

        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested;

            if (r != Long.MAX_VALUE) {
                // Example: requested 8, produced 3 leaves 5; produced 10 would give -2, which is
                // reported as a ProtocolViolationException and clamped to 0.
                long u = r - n;
                if (u < 0L) {
                    CollectionUtils3.reportError(new ProtocolViolationException("More produced than requested: " + u));
                    u = 0L;
                }
                requested = u;
            }

            if (decrementAndGet() == 0) {
                return;
            }

            drainLoop();

            return;
        }

        ExecutorHelper.add(pendingProduced, n);
        drain();
    }

    public void drain() {
        // Only the caller moving the counter from 0 runs the loop; others just increment it so the
        // running loop repeats.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public void drainLoop() {
        int missed = 1;

        long requestAmount = 0L;
        Subscription requestTarget = null;

        for (; ; ) {
            // Reading before getAndSet skips the atomic write when nothing is pending.
            Subscription resolution = (Subscription) pendingUpstream.get();
            if (resolution != null) {
                resolution = (Subscription) pendingUpstream.getAndSet(null);
            }
            long requests = pendingRequests.get();
            if (requests != 0L) {
                requests = pendingRequests.getAndSet(0L);
            }
            long missedProduced = pendingProduced.get();
            if (missedProduced != 0L) {
                missedProduced = pendingProduced.getAndSet(0L);
            }

            Subscription current = upstream;

            // Once cancelled, both the current and any newly arrived subscription are cancelled,
            // and upstream is cleared.
            if (cancelled) {
                if (current != null) {
                    current.cancel();
                    upstream = null;
                }
                if (resolution != null) {
                    resolution.cancel();
                }
            } else {
                // Demand is updated as requested plus queued requests minus queued produced, e.g.
                // 4 + 6 - 3 = 7; a negative result is reported and set to 0.
                long r = requested;
                if (r != Long.MAX_VALUE) {
                    r = ExecutorHelper.addCap(r, requests);
                    if (r != Long.MAX_VALUE) {
                        r -= missedProduced;
                        if (r < 0L) {
                            CollectionUtils3.reportError(new ProtocolViolationException("More produced than requested: " +
                                    r));
                            r = 0L;
                        }
                    }
                    requested = r;
                }
                // A new upstream becomes current and is asked for the whole remaining demand r;
                // otherwise the current one receives only the newly queued requests.
                if (resolution != null) {
                    upstream = resolution;
                    if (r != 0L) {
                        requestAmount = ExecutorHelper.addCap(requestAmount, r);
                        requestTarget = resolution;
                    }
                } else
                if (current != null && requests != 0L) {
                    requestAmount = ExecutorHelper.addCap(requestAmount, requests);
                    requestTarget = current;
                }
            }

            // Subtracts the passes handled; a non-zero result means more work arrived meanwhile,
            // so the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }

        // The summed request goes once to the last chosen target, after the counter is back to
        // zero.
        if (requestAmount != 0L) {
            requestTarget.request(requestAmount);
        }
    }
}
