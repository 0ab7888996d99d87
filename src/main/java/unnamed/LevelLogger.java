/*
 * Binds a fixed level and two flags to a Logger3. Every call is forwarded to Logger3.log, which
 * always takes a format and three arguments. Unused argument slots are passed as null.
 */
package unnamed;

public final class LevelLogger {
    public final Logger3 logger;
    public final boolean includeStack;
    public final boolean includeTrace;
    public final byte level;

    public LevelLogger(Logger3 logger, int level, 
                       boolean includeStack, boolean includeTrace) {
        this.logger = logger;
        // The level is narrowed to a byte. Values outside -128..127 wrap, for example 200 becomes
        // -56.
        this.level = (byte) level;
        this.includeStack = includeStack;
        this.includeTrace = includeTrace;
    }

    public final void logWithThreeArgs(String format, Object arg1, 
                                       Object arg2, Object arg3) {
        Logger3 currentLogger = this.logger;
        currentLogger.log(this.level, this.includeStack, this.includeTrace, format, arg1, arg2, arg3);
    }

    public final void logMessage(String message) {
        this.logger.log(this.level, this.includeStack, this.includeTrace, message, null, null, null);
    }

    /**
     * The value comes before the format here, unlike logWithThreeArgs.
     */
    public final void logWithValue(Object value, String format) {
        this.logger.log(this.level, this.includeStack, this.includeTrace, format, value, null, null);
    }

    public final void logWithTwoValues(Object arg1, Object arg2, String format) {
        this.logger.log(this.level, this.includeStack, this.includeTrace, format, arg1, arg2, null);
    }
}
