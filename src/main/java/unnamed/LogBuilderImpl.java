package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * One log statement of a LevelLogger2 (the TrustedTimeClient logger's flogger copy), handed out
 * by atLevel for an enabled level: it gathers metadata, then the logging call sets its message
 * template and arguments and publishes it to the logger's backend.
 */
public final class LogBuilderImpl implements SourceContract {
    public final LevelLogger2 logger;
    public final Level level;
    public final long timestampNanos;
    public MetadataMap metadata;
    /** The frame that made the logging call, found when the statement is published. */
    public StackTraceElement logSiteInfo;
    public String template;
    public Object[] args;

    public LogBuilderImpl(LevelLogger2 logger, Level level) {
        Checks.checkNotNull(level, "level");
        this.logger = logger;
        this.level = level;
        this.timestampNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    public final void addMetadata(NamedKey key, Object value) {
        MetadataMap map = this.metadata;
        // Created on first use with room for 4 key/value pairs.
        if (map == null) {
            map = new MetadataMap();
            map.entries = new Object[8];
            map.count = 0;
            this.metadata = map;
        }
        map.put(key, value);
    }

    /** Never null, so callers can read without checking. */
    public final Interpolation getMetadata() {
        MetadataMap map = this.metadata;
        return map != null ? map : EmptyMetadata.EMPTY;
    }

    /** The message: the template with its arguments filled in printf style, or the template alone. */
    public final String formatMessage() {
        String template = this.template;
        Object[] args = this.args;
        if (template == null) {
            return args != null && args.length > 0 ? String.valueOf(args[0]) : "";
        }
        if (args == null || args.length == 0) {
            return template;
        }
        try {
            return String.format(template, args);
        } catch (RuntimeException badFormat) {
            // A template that does not fit its arguments is written as is, followed by them.
            StringBuilder builder = new StringBuilder(template);
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
            return builder.toString();
        }
    }

    /** log(template, arg). */
    @Override
    public final void logMessage(Object ctx, String msg) {
        publish(msg, new Object[]{ctx});
    }

    /** ListenersManager's notification line: its log id, how many listeners, the new value. */
    @Override
    public final void reportFailure(LogRecord2 handler, Integer level, Object throwable) {
        publish("[ListenersManager(%s)] Notifying %d listeners of newValue=%s", new Object[]{handler, level, throwable});
    }

    /** log(message) with no arguments. */
    @Override
    public final void reportError(String message) {
        publish(message, new Object[0]);
    }

    /** log(template, first, second): the template comes last. */
    @Override
    public final void logDetail(Object tag, Object msg, String context) {
        publish(context, new Object[]{tag, msg});
    }

    private void publish(String template, Object[] args) {
        this.template = template;
        this.args = args;
        if (this.logSiteInfo == null) {
            // The caller is the first frame outside this class.
            String className = LogBuilderImpl.class.getName();
            for (StackTraceElement frame : new Throwable().getStackTrace()) {
                if (!frame.getClassName().equals(className)) {
                    this.logSiteInfo = frame;
                    break;
                }
            }
        }
        AbstractLogHandler backend = (AbstractLogHandler) this.logger.handler;
        try {
            backend.publishBatch(this);
        } catch (RuntimeException failure) {
            backend.reportException(failure, this);
        }
    }
}
