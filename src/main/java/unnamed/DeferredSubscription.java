package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import org.reactivestreams.Subscriber;

/**
 * A subscription that delivers at most one value once it is both requested and complete
 * (RxJava's DeferredScalarSubscription): value holds it until then, state 4 is cancelled.
 */
public class DeferredSubscription extends DeferredScalarSubscription {
    public DeferredSubscription(Subscriber downstream) {
        super(downstream);
    }

    /** A single's one value (as a SingleEmitterObserver): handed on once requested. */
    public void onSuccess(Object value) {
        complete(value);
    }
}
