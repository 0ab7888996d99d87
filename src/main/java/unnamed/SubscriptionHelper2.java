package unnamed;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * Checks for the Subscription rules of reactive streams. CANCELLED is the marker a subscription
 * holder takes once cancelled; protocol violations go to ErrorReporter2.
 */
public enum SubscriptionHelper2 implements Subscription {
    CANCELLED;

    // The marker stands for a subscription that is already cancelled: requests to it and
    // cancelling it again have nothing left to act on.
    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    /** A request must be positive; otherwise the violation is reported and false returned. */
    public static boolean validate(long n) {
        if (n <= 0L) {
            ErrorReporter2.report(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /**
     * True when no subscription is set yet; otherwise next is cancelled and, unless the holder was
     * cancelled, the double onSubscribe is reported.
     */
    public static boolean setOnce(Subscription current, Subscription next) {
        if (next == null) {
            ErrorReporter2.report(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            if (current != CANCELLED) {
                ErrorReporter2.report(new ProtocolViolationException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /** Stores subscription in an empty holder; a filled holder cancels it (reporting as above). */
    public static boolean setOnce(AtomicReference field, Subscription subscription) {
        if (subscription == null) {
            throw new NullPointerException("s is null");
        }
        if (field.compareAndSet(null, subscription)) {
            return true;
        }
        subscription.cancel();
        if (field.get() != CANCELLED) {
            ErrorReporter2.report(new ProtocolViolationException("Subscription already set!"));
        }
        return false;
    }

    /** Puts CANCELLED in the holder and cancels what was there; false if it was cancelled already. */
    public static boolean cancel(AtomicReference field) {
        Object current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((Subscription) current).cancel();
                }
                return true;
            }
        }
        return false;
    }
}
