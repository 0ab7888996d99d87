/*
 * Maps core log levels onto LogLevel values, and keeps every logger made by createLogger in a
 * static insertion-ordered map keyed by its string form.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class LogLevelRegistry
{
  public final static LinkedHashMap registry = new LinkedHashMap();

  public static LogLevel toLevel(final RlmLogLevel coreLevel)
  {
      switch (coreLevel.ordinal())
      {
        case 0:
          return LogLevel.ALL;
        case 1:
          return LogLevel.TRACE;
        // Ordinals 2 and 3 both give DEBUG, so the mapping is not one to one.
        case 2:
        case 3:
          return LogLevel.DEBUG;
        case 4:
          return LogLevel.INFO;
        case 5:
          return LogLevel.WARN;
        case 6:
          return LogLevel.ERROR;
        case 7:
          return LogLevel.WTF;
        case 8:
          return LogLevel.NONE;
        default:
          Compartor2.failOnValue(coreLevel, "Invalid core log level: ");
          return null;
      }
  }

  public static QualifiedName2 createLogger(final String name, final Named tag)
  {
    final QualifiedName2 logger = new QualifiedName2(name, tag);
    // A later logger with the same string form replaces the earlier one but keeps its original
    // position in the map.
    registry.put(String.valueOf(logger), logger);
    return logger;
  }
}
