package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The crash reporter's uncaught-exception handler. While it hands a crash to the crash listener,
 * {@link #handling} is set, so report writes and non-fatal events wait for the crash to be
 * written; the thread's previous default handler then runs as before.
 */
public final class CrashHandlerState implements Thread.UncaughtExceptionHandler {
    public final MultiTypeHolder crashListener;
    public final AndroidKeysetBuilder settings;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final AtomicBoolean handling = new AtomicBoolean(false);

    public CrashHandlerState(MultiTypeHolder crashListener, AndroidKeysetBuilder settings, Thread.UncaughtExceptionHandler defaultHandler) {
        this.crashListener = crashListener;
        this.settings = settings;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        this.handling.set(true);
        try {
            if (thread != null && throwable != null) {
                this.crashListener.handleUncaughtException(this.settings, thread, throwable);
            }
        } catch (Exception ignored) {
            // A failure while writing the crash must not hide the crash itself.
        } finally {
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(thread, throwable);
            }
            this.handling.set(false);
        }
    }
}
