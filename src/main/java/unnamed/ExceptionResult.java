/*
 * Pairs a success flag with an optional Throwable. Shared FAILURE and SUCCESS instances are built
 * at class load, but both stay null when AbstractFuture2.useNullSentinel is set.
 */
package unnamed;

public class ExceptionResult {
  static {
    if (AbstractFuture2.useNullSentinel) {
      FAILURE = null;
      SUCCESS = null;
    } else {
      FAILURE = new ExceptionResult(/* throwable= */ null, false);
      SUCCESS = new ExceptionResult(/* throwable= */ null, true);
    }
  }

  public static ExceptionResult FAILURE;
  public static ExceptionResult SUCCESS;

  public final boolean success;
  public final Throwable exception;

  public ExceptionResult(Throwable throwable, boolean success) {
    this.success = success;
    this.exception = throwable;
  }
}
