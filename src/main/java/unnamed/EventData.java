package unnamed;

/**
 * The experiment an in-app message carries: experiment and variant ids, the event that triggers
 * it, its start time and its trigger-timeout and time-to-live spans in milliseconds.
 */
public final class EventData {
    public final String name;
    public final String origin;
    public final String type;
    public final long timestampMillis;
    public final long params;
    public final long value;

    public EventData(String name, String origin, String type, long timestampMillis, long params, long value) {
        this.name = name;
        this.origin = origin;
        this.type = type;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.value = value;
    }

    /** The experiment id. */
    public String getName() {
        return this.name;
    }

    /** The variant id. */
    public String getOrigin() {
        return this.origin;
    }

    /** The trigger event's name. */
    public String getType() {
        return this.type;
    }

    /** The experiment's start time. */
    public long getTimestampMillis() {
        return this.timestampMillis;
    }

    /** How long the experiment waits for its trigger event. */
    public long getParams() {
        return this.params;
    }

    /** How long the experiment stays active once triggered. */
    public long getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "EventData{name=" + this.name + ", origin=" + this.origin + ", type=" + this.type + ", timestampMillis=" + this.timestampMillis + "}";
    }
}
