package unnamed;

import java.util.Set;
import java.util.logging.Level;

/** How configured log backends write: the lowest level they let through, their tags and formatter. */
public final class LoggerConfig {
    public final Level level;
    public final Set tags;
    public final HandlerRegistry formatter;

    public LoggerConfig(Level level, Set tags, HandlerRegistry formatter) {
        this.level = level;
        this.tags = tags;
        this.formatter = formatter;
    }
}
