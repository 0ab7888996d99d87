package unnamed;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
  public final ContextHolder target;
  public final String processName;

  public CrashReportHandler(ContextHolder data, String folder) {
    target = data;
    processName = folder;
  }

  @Override
  public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
    Logger3 logger = ((AppContext) target.context).logger;
    AppContext.markCrashed(logger);
    logger.error.report(throwable, processName);
  }
}
