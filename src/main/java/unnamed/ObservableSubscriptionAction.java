/*
 * Observable that wraps each observer in a MultiTypeObserver with the given helper. It hands the
 * wrapper to onSubscribe first and only then subscribes it to source.
 */
package unnamed;

public final class ObservableSubscriptionAction extends ObservableBase {
    public final DeferredRequest source;
    public final TypeSwitchHelper subscriber;

    public ObservableSubscriptionAction(final DeferredRequest source, final TypeSwitchHelper subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public final void subscribeActual(final StreamSubscriber observer) {
        final MultiTypeObserver wrapped = new MultiTypeObserver(observer, this.subscriber, (byte)2);
        observer.onSubscribe(wrapped);
        this.source.subscribe(wrapped);
    }
}
