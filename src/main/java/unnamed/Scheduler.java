package unnamed;

/**
 * A source of at most one value for a SingleEmitterObserver: it calls onSuccess with the value,
 * onComplete when there is none, or onError. Subclasses deliver in subscribe (or a hook below it); a
 * subclass that is a ResultCallable and overrides none of them delivers what call() returns (null
 * meaning none).
 */
public abstract class Scheduler {

    /** A source that delivers the given value to every subscriber (Rx Maybe.just); null is refused. */
    public static Scheduler from(Object value) {
        if (value == null) {
            throw new NullPointerException("item is null");
        }
        return new ConstantSingle(value);
    }

    /**
     * Subclasses deliver by overriding subscribe or one of the hooks it passes to, in this order:
     * subscribeActual, wrap, dispatch. dispatch's default delivers call()'s value.
     */
    public void subscribe(SingleEmitterObserver observer) {
        subscribeActual(observer);
    }

    public void subscribeActual(SingleEmitterObserver observer) {
        wrap(observer);
    }

    public void wrap(SingleEmitterObserver observer) {
        dispatch(observer);
    }

    public void dispatch(SingleEmitterObserver observer) {
        observer.onSubscribe(EmptySubscription.INSTANCE);
        Object value;
        try {
            value = ((ResultCallable) this).call();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }

    /** Subscribes the observer; a null observer is refused, and a subscribe that throws fails loudly. */
    public final void subscribeObserver(SingleEmitterObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(error);
            throw wrapped;
        }
    }
}
