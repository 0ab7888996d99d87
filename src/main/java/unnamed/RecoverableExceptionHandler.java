/*
 * Passes the given handler to its base class and reports every throwable as not recoverable.
 */
package unnamed;

public final class RecoverableExceptionHandler extends ExceptionHandlerBase {

  public RecoverableExceptionHandler(Deferred4 jsonErrorHandler) {
    super(jsonErrorHandler);
  }

  @Override
  public final boolean isRecoverable(Throwable throwable) {
    return false;
  }
}
