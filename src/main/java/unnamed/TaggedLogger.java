/*
 * Logs through LogRouter or fans out each call, as the kind byte selects. Kind 0 does the work:
 * the level methods (trace 2, debug 3, info 4, warn 5, error 6) reach log(int, Throwable, String,
 * Object...), which builds the text from the message, its format arguments and the stack trace,
 * then sends it to LogRouter. Kind 1 passes each call to every logger in
 * CallbackRegistry.CACHED_ENTRIES. setTag writes a per-thread tag into each cached logger, and log
 * removes the calling thread's tag before building its text.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public final class TaggedLogger {
    /**
     * A per-thread tag. setTag sets it on the cached loggers, and each log call removes it for the
     * calling thread.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    /**
     * 0 logs through LogRouter and 1 forwards to CallbackRegistry.CACHED_ENTRIES. Inside log, any
     * kind except 0 throws AssertionError.
     */
    public final byte kind;

    /**
     * Builds the final text, then routes it by kind. A null or empty message with a throwable
     * gives just the stack trace; with no throwable, nothing is logged. For example, message
     * "x=%d" with argument 3 and an exception gives "x=3", a newline, then the trace.
     */
    public final void log(int level, Throwable t, String message, Object... fmtArgs) {
        ThreadLocal<String> tag = this.tag;
        // The tag is read only so that it can be cleared. Its value is never put into the message.
        if (tag.get() != null) {
            tag.remove();
        }
        String msg;
        if (message == null || message.length() == 0) {
            if (t == null) {
                return;
            }
            // The stack trace is printed into a StringWriter, with 256 chars of initial capacity,
            // to get it as text.
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter w = new PrintWriter(stringWriter, false);
            t.printStackTrace(w);
            w.flush();
            msg = stringWriter.toString();
        } else {
            // With no arguments the message is used as-is, so a literal '%' in it is never treated
            // as a format directive.
            if (fmtArgs.length == 0) {
                msg = message;
            } else {
                Object[] thisFmtArgs = Arrays.copyOf(fmtArgs, fmtArgs.length);
                msg = String.format(message, Arrays.copyOf(thisFmtArgs, thisFmtArgs.length));
            }
            if (t != null) {
                String localised = String.valueOf(msg);
                StringWriter stackWriter = new StringWriter(256);
                PrintWriter w2 = new PrintWriter(stackWriter, false);
                t.printStackTrace(w2);
                w2.flush();
                String stackTrace = stackWriter.toString();
                msg = localised + "\n" + stackTrace;
            }
        }
        switch (this.kind) {
            case 0:
                // Levels 2 and 3 are not forwarded
                if (level != 2 && level != 3) {
                    // A throwable reaches LogRouter twice: as text inside msg and again through
                    // recordThrowable.
                    LogRouter.getInstance().log(msg);
                    if (t != null) {
                        LogRouter.getInstance().recordThrowable(t);
                    }
                }
                return;
            default:
                // Only kind 0 is handled here. Calling this method directly on a kind-1 logger
                // throws.
                throw new AssertionError();
        }
    }

    /**
     * Kind 0 adds an "ERROR: " prefix and sends the text through logInfo. The text is formatted,
     * but it skips log's level filter and its tag clearing. A null message is dropped.
     */
    public final void logError(String message, Object... fmtArgs) {
        switch (this.kind) {
            case 0:
                if (message != null) {
                    logInfo("ERROR: ".concat(message), Arrays.copyOf(fmtArgs, fmtArgs.length));
                    return;
                }
                return;
            default:
                // Every kind other than 0 forwards here. In the level methods, only kind 1
                // forwards.
                for (TaggedLogger delegate : CallbackRegistry.CACHED_ENTRIES) {
                    delegate.logError(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }

    public TaggedLogger(byte kind) {
        this.kind = kind;
    }

    /**
     * Sets the tag for the calling thread on each cached logger. This instance gets it only if it
     * is itself in the cache.
     */
    public void setTag(String tag2) {
        for (TaggedLogger delegate : CallbackRegistry.CACHED_ENTRIES) {
            delegate.tag.set(tag2);
        }
    }

    /**
     * Logs at level 5 without a throwable. Kind 1 forwards the call to each cached logger instead.
     */
    public void logWarn(String message, Object... fmtArgs) {
        byte b = this.kind;
        switch (b) {
            default:
                log(5, (Throwable) null, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.logWarn(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }

    public void logWarnWithCause(Throwable t, String message, Object... fmtArgs) {
        byte b = this.kind;
        switch (b) {
            default:
                log(5, t, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.logWarnWithCause(t, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }

    /**
     * Logs at level 6 with only the throwable, which log turns into stack trace text.
     */
    public void logErrorCause(Throwable t) {
        byte b = this.kind;
        switch (b) {
            default:
                log(6, t, (String) null);
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.logErrorCause(t);
                }
                return;
        }
    }

    /**
     * Logs at level 3 with only the exception. Under kind 0, log builds the trace text and then
     * drops it, because level 3 is filtered.
     */
    public void logDebugCause(Exception e) {
        byte b = this.kind;
        switch (b) {
            default:
                log(3, (Throwable) e, (String) null);
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.logDebugCause(e);
                }
                return;
        }
    }

    /**
     * Kind 0 logs the message through logError and records a non-null t even when the message is
     * null. The stack trace of t is never added to the text. Other kinds forward the call.
     */
    public final void logErrorAndReport(Throwable t, String message, Object... fmtArgs) {
        byte b = this.kind;
        switch (b) {
            case 0:
                logError(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                if (t != null) {
                    LogRouter.getInstance().recordThrowable(t);
                    return;
                }
                return;
            default:
                for (TaggedLogger delegate : CallbackRegistry.CACHED_ENTRIES) {
                    delegate.logErrorAndReport(t, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }

    /**
     * Logs at level 3 with an exception and a message. Under kind 0, both are filtered out in log.
     */
    public void logDebugWithCause(Exception e, String message, Object... fmtArgs) {
        byte b = this.kind;
        switch (b) {
            default:
                log(3, (Throwable) e, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                return;
            case 1:
                for (TaggedLogger delegate : CallbackRegistry.CACHED_ENTRIES) {
                    delegate.logDebugWithCause(e, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }

    /**
     * Kind 0 always runs String.format, even with no arguments, and writes to LogRouter directly,
     * without log's level filter or tag clearing. Other kinds forward the call.
     */
    public final void logInfo(String message, Object... fmtArgs) {
        byte b = this.kind;
        switch (b) {
            case 0:
                LogRouter instance = LogRouter.getInstance();
                Object[] thisFmtArgs = Arrays.copyOf(fmtArgs, fmtArgs.length);
                instance.log(String.format(message, Arrays.copyOf(thisFmtArgs, thisFmtArgs.length)));
                return;
            default:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.logInfo(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }

    /**
     * Logs at level 3 without a throwable. Under kind 0, log's level filter drops it.
     */
    public void logDebug(String message, Object... fmtArgs) {
        byte b = this.kind;
        switch (b) {
            default:
                log(3, (Throwable) null, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.logDebug(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }
    /** Logged at level 4 (info); the message is formatted only when arguments are given. */
    public void info(String message, Object... fmtArgs) {
        switch (this.kind) {
            default:
                log(4, (Throwable) null, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.info(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }

    /** A plain message with no level given: logged as info. */
    public void log(String message, Object... fmtArgs) {
        info(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
    }

    /** Logged at level 2 (verbose). */
    public void trace(String message, Object... fmtArgs) {
        // Under kind 0, level 2 is filtered in log, so nothing reaches LogRouter.
        switch (this.kind) {
            default:
                log(2, (Throwable) null, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.trace(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }

    /** Logged at level 5 (warn), like logWarn. */
    public void warn(String message, Object... fmtArgs) {
        logWarn(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
    }

    /** A failure logged at level 5 (warn) with its stack trace and no message. */
    public void warn(Throwable t) {
        switch (this.kind) {
            default:
                // This picks the int-level overload with an empty argument array. The null message
                // leaves only the stack trace.
                log(5, t, null);
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.warn(t);
                }
                return;
        }
    }

    /** A failure logged at level 6 (error) with its stack trace and no message, like logErrorCause. */
    public void error(Throwable t) {
        logErrorCause(t);
    }

    /** Logged at level 3 (debug), like logDebug. */
    public void debug(String message, Object... fmtArgs) {
        logDebug(message, Arrays.copyOf(fmtArgs, fmtArgs.length));
    }

    /** Logged at level 6 (error) without a throwable. */
    public void error(String message, Object... fmtArgs) {
        // The cast selects error(Throwable, String, Object...) rather than resolving back to this
        // overload.
        error((Throwable) null, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
    }

    /** A failure with no message and no level given: logged as an error, its stack trace alone. */
    public void log(Throwable t) {
        logErrorCause(t);
    }

    /** A failure with a message and no level given: logged as an error, with its stack trace. */
    public void log(Throwable t, String message, Object... fmtArgs) {
        error(t, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
    }

    /** The error form that names the failure first (as log(Throwable, String...)). */
    public void logError(Throwable t, String message, Object... fmtArgs) {
        error(t, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
    }

    /** Logged at level 6 (error); the throwable's stack trace follows the message. */
    public void error(Throwable t, String message, Object... fmtArgs) {
        switch (this.kind) {
            default:
                // Under kind 0, level 6 passes the filter: the text goes to LogRouter, and a
                // non-null t is also recorded.
                log(6, t, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                return;
            case 1:
                for (TaggedLogger logger : CallbackRegistry.CACHED_ENTRIES) {
                    logger.error(t, message, Arrays.copyOf(fmtArgs, fmtArgs.length));
                }
                return;
        }
    }
}
