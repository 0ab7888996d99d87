/*
 * Holds an owner, two cache entries, a delay and a retry flag fixed at construction, so the call
 * can be passed around as a Runnable and made later. run hands all four values unchanged to
 * owner.logScreenChange, always with null as the last argument.
 */
package unnamed;

/**
 * Runnable that passes its stored arguments on to the screen view tracker.
 */
public final class DeferredDispatch implements Runnable {
  public final CacheEntry firstRef;
  public final CacheEntry secondRef;
  public final long delayMillis;
  public final boolean retryable;
  public final ScreenViewTracker owner;

  public DeferredDispatch(
      final ScreenViewTracker owner,
      final CacheEntry firstRef,
      final CacheEntry secondRef,
      final long delayMillis,
      final boolean retryable) {
    this.firstRef = firstRef;
    this.secondRef = secondRef;
    this.delayMillis = delayMillis;
    this.retryable = retryable;
    this.owner = owner;
  }

  @Override
  public void run() {
    boolean allowRetry = this.retryable;
    owner.logScreenChange(this.firstRef, this.secondRef, this.delayMillis, allowRetry,
      null);
  }
}
