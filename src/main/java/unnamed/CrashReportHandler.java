/*
 * Handles an uncaught exception from any thread: marks the app context's logger as crashed, then
 * logs the throwable with the process name. The method is synchronized, so concurrent crashes are
 * logged one at a time.
 */
package unnamed;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
  public final BaseHandle target;
  public final String processName;

  public CrashReportHandler(BaseHandle data, String folder) {
    target = data;
    processName = folder;
  }

  @Override
  public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
    Logger3 logger = ((AppContext) target.context).logger;
    AppContext.markCrashed(logger);
    logger.error.logWithValue(throwable, processName);
  }
}
