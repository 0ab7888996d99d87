/*
 * Base type whose describe text names the server-timestamp field value. It also keeps one shared
 * Timestamp2 in DEFAULT.
 */
package unnamed;

public abstract class ServerTimestampSentinel {
    public String describe() {
        return "FieldValue.serverTimestamp";
    }

    public ServerTimestampSentinel() {
    }

    public static final Timestamp2 DEFAULT = new Timestamp2();
}
