package unnamed;

/**
 * Builds a CrashEvent, from scratch or from a copy of an existing one. Timestamp, type, app and
 * device are required; log and log entries may stay unset.
 */
public final class EventBuilder {
    public Long timestamp;
    public String type;
    public AppState app;
    public Object device;
    public Object log;
    public Object logEntries;

    public EventBuilder() {
    }

    public EventBuilder(CrashEvent event) {
        this.timestamp = Long.valueOf(event.timestamp);
        this.type = event.type;
        this.app = event.app;
        this.device = event.device;
        this.log = event.log;
        this.logEntries = event.logEntries;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = Long.valueOf(timestamp);
    }

    public final void setType(String type) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    public final void setApp(AppState app) {
        if (app == null) {
            throw new NullPointerException("Null app");
        }
        this.app = app;
    }

    public final void setDevice(Object device) {
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
    }

    public final void setLog(Object log) {
        this.log = log;
    }

    public final void setLogEntries(Object logEntries) {
        this.logEntries = logEntries;
    }

    public final CrashEvent build() {
        if (this.timestamp != null && this.type != null && this.app != null && this.device != null) {
            return new CrashEvent(this.timestamp.longValue(), this.type, this.app, this.device, this.log, this.logEntries);
        }
        StringBuilder missing = new StringBuilder();
        if (this.timestamp == null) {
            missing.append(" timestamp");
        }
        if (this.type == null) {
            missing.append(" type");
        }
        if (this.app == null) {
            missing.append(" app");
        }
        if (this.device == null) {
            missing.append(" device");
        }
        throw new IllegalStateException(HashUtils.join("Missing required properties:", missing));
    }
}
