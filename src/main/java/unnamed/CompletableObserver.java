package unnamed;

/**
 * The receiver of a Completable (RxJava's CompletableObserver): it is first handed the disposable of
 * the subscription, then told once that the work completed or failed.
 */
public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
