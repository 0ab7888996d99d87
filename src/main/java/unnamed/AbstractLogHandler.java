/*
 * Base for log handlers: it keeps a name, accepts every level in both isLoggable and isEnabledFor,
 * and leaves the exception, failure, publish and batch hooks empty so subclasses override only
 * what they need.
 */
package unnamed;

import java.util.logging.Level;

public abstract class AbstractLogHandler {
    public final String name;

    public AbstractLogHandler(String name) {
        this.name = name;
    }

    public boolean isLoggable(Level level) {
        return true;
    }

    public String getName() {
        return this.name;
    }

    public boolean isEnabledFor(Level level) {
        return true;
    }

    public void reportException(RuntimeException runtimeException, LogBuilderImpl logBuilderImpl) {
    }

    public void reportFailure(RuntimeException runtimeException, LogEventBuilder logEventBuilder) {
    }

    public void publish(LogEventBuilder logEventBuilder) {
    }

    public void publishBatch(LogBuilderImpl logBuilderImpl) {
    }
}
