package unnamed;

/**
 * One event of a crash-report session: when and what happened (type "crash", "ndk-crash"...), the
 * app section with its execution, the device state, and the optional log text and log entries.
 * EventBuilder makes and copies them.
 */
public final class CrashEvent {
    public final long timestamp;
    public final String type;
    public final AppState app;
    public final Object device;
    public final Object log;
    public final Object logEntries;

    public CrashEvent(long timestamp, String type, AppState app, Object device, Object log, Object logEntries) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.logEntries = logEntries;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashEvent)) {
            return false;
        }
        CrashEvent that = (CrashEvent) obj;
        return this.timestamp == that.timestamp
                && this.type.equals(that.type)
                && this.app.equals(that.app)
                && this.device.equals(that.device)
                && (this.log == null ? that.log == null : this.log.equals(that.log))
                && (this.logEntries == null ? that.logEntries == null : this.logEntries.equals(that.logEntries));
    }

    public final int hashCode() {
        long time = this.timestamp;
        int h = (((int) (time ^ (time >>> 32))) ^ 1000003) * 1000003;
        h = (h ^ this.type.hashCode()) * 1000003;
        h = (h ^ this.app.hashCode()) * 1000003;
        h = (h ^ this.device.hashCode()) * 1000003;
        h = (h ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
        return h ^ (this.logEntries == null ? 0 : this.logEntries.hashCode());
    }

    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.logEntries + "}";
    }
}
