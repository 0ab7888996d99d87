/*
 * publish resolves a class name in this order: the event's logger-name metadata, then this
 * handler's name, then the log site's class with any inner-class suffix removed. It validates that
 * name and dispatches the event at Level.ALL with the default skipped classes and formatter.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class JulLogBackend extends AbstractLogHandler {
  public final Set skippedClasses;
  public final HandlerRegistry2 formatter;

  public JulLogBackend(String loggerName) {
    super(loggerName);
    this.skippedClasses = LogSupport.DEFAULT_SKIPPED_CLASSES;
    this.formatter = LogSupport.DEFAULT_FORMATTER;
  }

  @Override
  public final void publish(LogEventBuilder logEventBuilder) {
    String className =
        (String) logEventBuilder.metadataOrEmpty().get(LogKey.LOGGER_NAME);
    if (className == null) {
      className = name;
    }
    if (className == null) {
      // The log site is not set before post-processing, so the message is reported and nothing is
      // dispatched.
      LogSite logSite = logEventBuilder.scope;
      if (logSite == null) {
        Preconditions.requireNonNull(
            "cannot request log site information prior to postProcess()");
        return;
      }
      className = logSite.getClassName();
      // Strip any inner class suffix from the simple name.
      int simpleNameStart = className.lastIndexOf('.');
      // The search starts at the last dot, so "a.b.Outer$Inner$1" becomes "a.b.Outer". With no
      // dot, lastIndexOf gives -1 and the search starts at 0.
      int innerClassSuffixStart = className.indexOf('$', simpleNameStart);
      if (innerClassSuffixStart >= 0) {
        className = className.substring(0, innerClassSuffixStart);
      }
    }
    // Every event is dispatched at Level.ALL, whatever level it was logged at.
    Level level = Level.ALL;
    DragUtils.validate(className);
    LogSupport.dispatch(logEventBuilder, level, skippedClasses, formatter);
  }
}
