/*
 * Builds one static logger while the class initializes. If a logger configuration is already set,
 * the backend is configured from it at once. Otherwise a deferred backend is created, given a
 * provisional delegate chosen by mode flags, and queued. If a configuration appears by then, the
 * queue is drained, each pending backend gets a configured delegate, and afterDrain runs. The
 * chosen backend is wrapped in the logger with pendingLevelCode -1.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Holds the logger used for the "TrustedTimeClient" tag.
 */
public abstract class TrustedTimeLoggerHolder {

    public static final LevelLogger2 LOGGER;

    static {
        Object defaults = LevelLogger2.LOG_KEY;
        ((CallerStack) LoggerFactory.platform).getClass();
        AtomicReference config = DeferredLoggerBackend.CONFIG;
        Object current = config.get();
        String name = "TrustedTimeClient";
        AbstractLogHandler backend;
        if (current == null) {
            // Scan the name from the end; a '$' before any '.' is turned into '.'
            for (int i = 16; i >= 0; i--) {
                // Index 16 is the last character of the 17-character name; this name has neither
                // '$' nor '.', so the loop reaches index 0 and the name is unchanged.
                char charAt = "TrustedTimeClient".charAt(i);
                if (charAt == '$') {
                    name = "TrustedTimeClient".replace('$', '.');
                    break;
                }
                if (charAt == '.') {
                    break;
                }
            }
            DeferredLoggerBackend deferred = new DeferredLoggerBackend(name);
            backend = deferred;
            // Either simple flag gives a SourceClassLogger delegate; otherwise deferredMode gives
            // an OFF-level delegate built from the default config's tags and formatter, and
            // without it the delegate stays null.
            if (!DeferredLoggerBackend.simpleMode && !DeferredLoggerBackend.simpleModeOverride) {
                if (DeferredLoggerBackend.deferredMode) {
                    LoggerConfig defaultConfig = ConfiguredLoggerBackend.DEFAULT_CONFIG;
                    Set tags = defaultConfig.tags;
                    HandlerRegistry formatter = defaultConfig.formatter;
                    Level level = Level.OFF;
                    deferred.delegate = new ConfiguredLoggerBackend(name, level, tags, formatter);
                } else {
                    deferred.delegate = null;
                }
            } else {
                deferred.delegate = new SourceClassLogger(name);
            }
            // The backend is queued before CONFIG is checked again, so a configuration set after
            // the first check still reaches it through the drain below.
            PendingLoggers.QUEUE.offer(backend);
            // A configuration became available meanwhile: configure every pending backend
            if (DeferredLoggerBackend.CONFIG.get() != null) {
                while (true) {
                    DeferredLoggerBackend pending = (DeferredLoggerBackend) PendingLoggers.QUEUE.poll();
                    if (pending == null) {
                        break;
                    }
                    // CONFIG is re-read for each polled backend, and polling until null empties
                    // the queue of every pending backend, not only this one.
                    LoggerConfig loggerConfig = (LoggerConfig) DeferredLoggerBackend.CONFIG.get();
                    String pendingName = pending.name;
                    Level level = loggerConfig.level;
                    Set tags = loggerConfig.tags;
                    HandlerRegistry formatter = loggerConfig.formatter;
                    pending.delegate = new ConfiguredLoggerBackend(pendingName, level, tags, formatter);
                }
                DeferredLoggerBackend.afterDrain();
            }
        } else {
            LoggerConfig loggerConfig = (LoggerConfig) config.get();
            Level level = loggerConfig.level;
            Set tags = loggerConfig.tags;
            HandlerRegistry formatter = loggerConfig.formatter;
            // With a configuration already present, nothing is queued and the name is used without
            // the '$' scan.
            backend = new ConfiguredLoggerBackend("TrustedTimeClient", level, tags, formatter);
        }
        LevelLogger2 logger = new LevelLogger2(backend);
        logger.pendingLevelCode = -1;
        LOGGER = logger;
    }
}
