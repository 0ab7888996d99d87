package unnamed;

/** Emits its one item, then completes, unless the subscriber disposes first. */
public final class ItemHolder extends ObservableBase implements FlowableSource {
    public final Object value;

    public ItemHolder(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(StreamSubscriber subscriber) {
        RunnableDisposable disposable = new RunnableDisposable();
        subscriber.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            subscriber.onNext(this.value);
            if (!disposable.isDisposed()) {
                subscriber.onComplete();
            }
        }
    }
}
