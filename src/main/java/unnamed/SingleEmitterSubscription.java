/*
 * Relays a source's subscribe, completion and error signals to a reactive-streams Subscriber. On
 * cancel it sets state 4, clears value and invokes the stored disposable.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class SingleEmitterSubscription extends DeferredSubscription implements SingleEmitterObserver {
    public Callback2 disposable;

    @Override
    public final void cancel() {
        set(4);
        this.value = null;
        // cancel calls the stored disposable, so onSubscribe must have stored one first or this
        // throws NullPointerException.
        this.disposable.invoke();
    }

    @Override
    public final void onSubscribe(Callback2 disposable) {
        // Only a disposable that DisposableHelper.validate accepts is stored, and only then is
        // this object handed downstream.
        if (DisposableHelper.validate(this.disposable, disposable)) {
            this.disposable = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    public SingleEmitterSubscription(Subscriber subscriber) {
        super(subscriber);
    }
}
