/*
 * One node of a chain ordered by startMillis; each node lazily fetches and caches its zone's name
 * key, offset and standard offset as of its own startMillis. A query recurses forward while millis
 * reaches the next node's start. It therefore lands on the last node starting at or before millis,
 * or on this node when millis is earlier than every later start.
 */
package unnamed;

import org.joda.time.DateTimeZone;

/**
 * Cached zone data for the period starting at startMillis; later periods are chained through next.
 */
public final class ZoneOffsetCache {
    public final long startMillis;
    public final DateTimeZone zone;
    /**
     * Integer.MIN_VALUE marks an offset not yet fetched from zone; zoneName uses null the same
     * way.
     */
    public int cachedOffset = Integer.MIN_VALUE;
    public int cachedStandardOffset = Integer.MIN_VALUE;
    public String zoneName;
    public ZoneOffsetCache next;

    public ZoneOffsetCache(DateTimeZone zone, long startMillis) {
        super();
        this.startMillis = startMillis;
        this.zone = zone;
    }

    public final String getNameAt(long millis) {
        ZoneOffsetCache next = this.next;
        // With nodes starting at 0 and 1000, getOffset(1500) recurses once into the second node,
        // while getOffset(500) and even getOffset(-5) are answered by the first.
        if (next != null && millis >= next.startMillis) {
            return next.getNameAt(millis);
        }
        String name = this.zoneName;
        if (name == null) {
            name = this.zone.getNameKey(this.startMillis);
            this.zoneName = name;
        }

        return name;
    }

    public final int getOffset(long millis) {
        ZoneOffsetCache next = this.next;
        if (next != null && millis >= next.startMillis) {
            return next.getOffset(millis);
        }
        int offset = this.cachedOffset;
        if (offset == Integer.MIN_VALUE) {
            offset = this.zone.getOffset(this.startMillis);
            this.cachedOffset = offset;
        }

        return offset;
    }

    public final int getStandardOffset(long millis) {
        ZoneOffsetCache next = this.next;
        if (next != null && millis >= next.startMillis) {
            return next.getStandardOffset(millis);
        }
        int offset = this.cachedStandardOffset;
        if (offset == Integer.MIN_VALUE) {
            offset = this.zone.getStandardOffset(this.startMillis);
            this.cachedStandardOffset = offset;
        }

        return offset;
    }
}
