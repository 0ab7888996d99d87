/*
 * Immutable record of a millisecond timestamp, a string tag and an enabled flag; the constructor
 * takes the timestamp first, though the fields declare the tag first.
 */
package unnamed;

public final class TaggedTimestamp {
    public final String tag;

    public final long timestampMillis;
    public final boolean enabled;

    public TaggedTimestamp(long timestampMillis, String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
        this.timestampMillis = timestampMillis;
    }

}
