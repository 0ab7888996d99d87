/*
 * Adds a timestamp field to ServerTimestampSentinel that Java serialization skips.
 */
package unnamed;

public final class Timestamp2 extends ServerTimestampSentinel {

    public transient long timestamp;
}
