package unnamed;

/** Told once how a value-less operation ended: onComplete on success, onError with the failure. */
public interface CompletionObserver {
    void onComplete();

    void onError(Throwable throwable);
}
