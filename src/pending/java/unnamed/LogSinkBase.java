package unnamed;

import java.util.logging.Level;

public abstract class LogSinkBase {
    public void log(String str, Level level, boolean z) {
    }

    public SeverityLevel getLevel() {
        return SeverityLevel.DEFAULT_LEVEL;
    }

    public HeatmapUtils getFormatter() {
        return Formatters.DEFAULT_FORMATTER;
    }
}
