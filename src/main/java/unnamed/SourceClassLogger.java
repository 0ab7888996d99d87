/*
 * Log handler that picks a name for each record, preferring the LogTag metadata over its own name.
 * It checks the name and then dispatches at Level.ALL using the default tags and backend captured
 * at construction.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class SourceClassLogger extends AbstractLogHandler {
  public final Set tags;
  public final HandlerRegistry backend;

  public SourceClassLogger(String name) {
    super(name);
    Level level = Level.ALL;
    Set defaultTags = LoggingDefaults.defaultTags;
    HandlerRegistry defaultBackend = LoggingDefaults.defaultBackend;
    this.tags = defaultTags;
    this.backend = defaultBackend;
  }

  @Override
  public final void publishBatch(LogBuilderImpl builder) {
    String metadataName = (String) builder.getMetadata().get(LogTag.logTag);
    String effectiveName = metadataName != null ? metadataName : this.name;
    // With no name from either source, a record without log site info is dropped with a warning.
    // Otherwise a placeholder name is used.
    if (effectiveName == null) {
      if (builder.logSiteInfo == null) {
        Preconditions.logWarning("cannot request log site information prior to postProcess()");
        return;
      }
      effectiveName = "<unknown class>";
    }
    ClassNameValidator.check(effectiveName);
    LoggingDefaults.dispatchLogRecord(builder, Level.ALL, this.tags, this.backend);
  }
}
