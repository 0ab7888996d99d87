package unnamed;

public final class DeferredResult
{
  /** If true, the computation is complete. */
  public boolean completed;

  /** Used for debugging purposes to tag each completer. */
  public Object tag;

  /** Holds the future that this object completes. */
  public WeakCancelableFuture completer;

  /** Invoked with null on finalization if the result was never completed. */
  public AcquirableLock callback;

  /**
   * If this object is collected before complete is called, fails the future so waiters do not hang
   * forever. The callback then gets null if no value was ever set.
   */
  @Override
  public final void finalize()
  {
    final WeakCancelableFuture localCompleter = completer;
    if (localCompleter != null) {
      final AbstractFuture future = localCompleter.sync;
      if (!future.isDone()) {
        final DefaultThrowable error = new DefaultThrowable(
            "The completer object was garbage collected - this future would otherwise never complete. The tag was: "
                .concat(String.valueOf(tag)), (byte) 4);
        final AbstractFuture.Failure failure = new AbstractFuture.Failure(error);
        // Only moves from null, so a future that has already finished keeps its result.
        if (AbstractFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
          AbstractFuture.complete(future);
        }
      }
    }

    if (!completed) {
      final AcquirableLock localCallback = callback;
      if (localCallback != null) {
        localCallback.tryAcquire(null);
      }
    }
  }

  public final void complete(final Object value)
  {
    // Set before the compare-and-set, so finalize skips the callback even if the future was
    // already finished.
    this.completed = true;
    final WeakCancelableFuture localCompleter = this.completer;
    if (localCompleter != null) {
      final AbstractFuture future = localCompleter.sync;
      // A null result is stored as a marker value.
      final Object result = value == null ? AbstractFuture.NULL : value;
      if (AbstractFuture.ATOMIC_HELPER.casValue(future, null, result)) {
        AbstractFuture.complete(future);
        // Cleared only after this call has finished the future.
        tag = null;
        completer = null;
        callback = null;
      }
    }
  }

  /** Completes with an int result code (the billing override service's answer). */
  public final void onResult(final int code)
  {
    complete(code);
  }
}
