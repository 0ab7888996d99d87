/*
 * Base log sink whose log does nothing; the level comes from the current metadata snapshot, and
 * the formatter is the default one.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogSinkBase {
    public void log(String str, Level level, boolean z) {
    }

    public MetadataSnapshot getLevel() {
        return MetadataProvider.instance.currentSnapshot();
    }

    public HeatmapUtils getFormatter() {
        return Formatters.DEFAULT_FORMATTER;
    }
}
