package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * A log backend made before the logging configuration (CONFIG) is known: it forwards to its
 * delegate, which is set once a configuration arrives (or at creation in simple or deferred mode);
 * with no delegate nothing is logged.
 */
public final class DeferredLoggerBackend extends AbstractLogHandler {
    /** The logging configuration (a LoggerConfig), null until one is set. */
    public static final AtomicReference CONFIG = new AtomicReference();
    public static volatile boolean simpleMode;
    public static volatile boolean simpleModeOverride;
    public static volatile boolean deferredMode;

    public volatile AbstractLogHandler delegate;

    public DeferredLoggerBackend(String name) {
        super(name);
    }

    /**
     * Runs after the pending backends got their configured delegates: from now on backends are
     * configured at creation, so deferred mode is over.
     */
    public static void afterDrain() {
        deferredMode = false;
    }

    @Override
    public final boolean isLoggable(Level level) {
        AbstractLogHandler delegate = this.delegate;
        return delegate != null && delegate.isLoggable(level);
    }

    @Override
    public final boolean isEnabledFor(Level level) {
        AbstractLogHandler delegate = this.delegate;
        return delegate != null && delegate.isEnabledFor(level);
    }

    @Override
    public final void reportException(RuntimeException runtimeException, LogBuilderImpl logBuilderImpl) {
        AbstractLogHandler delegate = this.delegate;
        if (delegate != null) {
            delegate.reportException(runtimeException, logBuilderImpl);
        }
    }

    @Override
    public final void reportFailure(RuntimeException runtimeException, LogEventBuilder logEventBuilder) {
        AbstractLogHandler delegate = this.delegate;
        if (delegate != null) {
            delegate.reportFailure(runtimeException, logEventBuilder);
        }
    }

    @Override
    public final void publish(LogEventBuilder logEventBuilder) {
        AbstractLogHandler delegate = this.delegate;
        if (delegate != null) {
            delegate.publish(logEventBuilder);
        }
    }

    @Override
    public final void publishBatch(LogBuilderImpl logBuilderImpl) {
        AbstractLogHandler delegate = this.delegate;
        if (delegate != null) {
            delegate.publishBatch(logBuilderImpl);
        }
    }
}
