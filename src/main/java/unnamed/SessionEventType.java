/*
 * Session event kinds whose log code is 1 for SESSION_START and 0 for EVENT_TYPE_UNKNOWN.
 */
package unnamed;

public enum SessionEventType implements LogCodeSource {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final boolean value;

    SessionEventType(int value) {
        this.value = value != 0;
    }

    @Override
    public final int getCode() {
        return this.value ? 1 : 0;
    }
}
