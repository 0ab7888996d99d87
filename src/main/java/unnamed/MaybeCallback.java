package unnamed;

/**
 * Receives the outcome of a source that gives at most one item: after onSubscribe, exactly one of
 * onSuccess (an item), onError (a failure) or onComplete (no item).
 */
public interface MaybeCallback {
    void onSubscribe(Callback2 handle);

    void onSuccess(Object item);

    void onError(Throwable error);

    void onComplete();
}
