package unnamed;

import java.util.Set;
import java.util.logging.Level;

/**
 * A log backend with an explicit configuration: statements below level are dropped, the rest are
 * written under the statement's tag (or the backend's name) with the configured tags and formatter.
 */
public final class ConfiguredLoggerBackend extends AbstractLogHandler {
    public static final LoggerConfig DEFAULT_CONFIG = new LoggerConfig(Level.ALL, LoggingDefaults.defaultTags, LoggingDefaults.defaultBackend);

    public final Level level;
    public final Set tags;
    public final HandlerRegistry formatter;

    public ConfiguredLoggerBackend(String name, Level level, Set tags, HandlerRegistry formatter) {
        super(name);
        this.level = level;
        this.tags = tags;
        this.formatter = formatter;
    }

    /** Level.OFF lets nothing through. */
    @Override
    public final boolean isLoggable(Level level) {
        return this.level != Level.OFF && level.intValue() >= this.level.intValue();
    }

    @Override
    public final boolean isEnabledFor(Level level) {
        return isLoggable(level);
    }

    @Override
    public final void publishBatch(LogBuilderImpl builder) {
        if (!isLoggable(builder.level)) {
            return;
        }
        LoggingDefaults.dispatchLogRecord(builder, this.level, this.tags, this.formatter);
    }
}
