/*
 * Holds an immutable timestamp and expired flag on top of CacheEntryBase.
 */
package unnamed;

public final class TimedEntry3 extends CacheEntryBase {
    public final long timestamp;
    public final boolean expired;

    public TimedEntry3(long timestamp, boolean expired) {
        this.timestamp = timestamp;
        this.expired = expired;
    }
}
