package unnamed;

/**
 * Told once how a value-less operation ended: onComplete on success, onError with the failure;
 * onSubscribe first hands it the handle that cancels the operation.
 */
public interface CompletionObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable throwable);
}
