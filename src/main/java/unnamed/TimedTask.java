package unnamed;

/**
 * Writes one log line to the crash reporter's log store: the time (millis since the reporter
 * started) and the message. While a crash is being handled the line is dropped, so the crash
 * write is not held up.
 */
public final class TimedTask implements Runnable {
    public final CrashReportController owner;
    public final long time;
    public final String name;

    public TimedTask(CrashReportController owner, long time, String name) {
        this.owner = owner;
        this.time = time;
        this.name = name;
    }

    @Override
    public final void run() {
        CacheFileManager manager = this.owner.reportManager;
        CrashHandlerState handler = manager.crashHandlerState;
        if (handler != null && handler.handling.get()) {
            return;
        }
        // The coordinator's log manager holds the current log store in its state slot.
        ((Closeable2) manager.controller.settings.state).record(this.time, this.name);
    }
}
