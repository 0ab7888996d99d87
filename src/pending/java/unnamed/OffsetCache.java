/*
 * Remembers the last horizontal position the layout returned for a text offset, keyed on the
 * offset times 4 plus a slot from 0 to 3.
 */
package unnamed;

public final class OffsetCache {
    public int cachedKey;
    public float cachedValue;
    public final v88 layout;

    public OffsetCache(v88 layout) {
        this.layout = layout;
        // -1 equals offset * 4 + slot for no offset of 0 or more, so the first lookup misses.
        this.cachedKey = -1;
    }

    public final float getOffset(int offset, boolean upstream, boolean cache, boolean primary) {
        v88 layout = this.layout;
        boolean atLineBoundary;
        if (upstream) {
            int line = LineLookup.lineForOffset(layout.goto_, offset, upstream);
            int lineStart = layout.goto_.getLineStart(line);
            int lineEnd = layout.else_(line);
            atLineBoundary = offset == lineStart || offset == lineEnd;
        } else {
            atLineBoundary = false;
        }
        // Example: offset 5, upstream at a line end and primary gives slot 0 and key 20. The same
        // offset off a boundary and not primary gives slot 3 and key 23.
        int slot = atLineBoundary ? !primary ? 2 : 0 : !primary ? 3 : 1;
        if (this.cachedKey == (offset * 4) + slot) {
            return this.cachedValue;
        }
        float horizontal = primary ? layout.catch_(offset, upstream) : layout.class_(offset, upstream);
        // With cache false, a hit still returns the stored value, but a fresh result is not
        // stored.
        if (cache) {
            this.cachedKey = (offset * 4) + slot;
            this.cachedValue = horizontal;
        }
        return horizontal;
    }
}
