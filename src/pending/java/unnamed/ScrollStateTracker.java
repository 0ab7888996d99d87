/*
 * Besides the change check in updateState, tick dispatches an element only when the given
 * timestamp is newer than the one it last dispatched with.
 */
package unnamed;

/**
 * Keeps the last reported offsets, matrix and packed size, and reports whether
 * an update changed any of them.
 */
public final class ScrollStateTracker {

    public long side;
    public long dy;
    public long dx;
    public float[] values;
    public long packedKey;
    public RectCallback node;
    public final GroupedHashMap queue;

    public ScrollStateTracker() {
        GroupedHashMap shared = DefaultRegistry.DEFAULT;
        this.queue = new GroupedHashMap();
        side = -1L;
        dy = 0L;
        dx = 0L;
    }

    public final void tick(RectCallback element, long gx, long gy, float[] flags, long prev) {
        // The difference form orders timestamps that may wrap, but prev - Long.MIN_VALUE
        // overflows, hence the separate sentinel test.
        long last = element.lastUpdate;
        // Long.MIN_VALUE marks an element that was never dispatched.
        if (prev - last > 0L || last == Long.MIN_VALUE) {
            // Example: last 5 and prev 9 dispatch and store 9; a repeat call with 9 does nothing.
            element.lastUpdate = prev;
            element.dispatch(element.offset, element.size, gx, gy, flags);
        }
    }

    public final boolean updateState(long xOffset, long yOffset, float[] value, int num, int step) {
        boolean dirty = false;
        if (!PackedPoint.equalsPacked(yOffset, this.dy)) {
            this.dy = yOffset;
            dirty = true;
        }
        if (!PackedPoint.equalsPacked(xOffset, this.dx)) {
            this.dx = xOffset;
            dirty = true;
        }
        // Any non-null array counts as a change, even the same array; null keeps the stored one.
        if(value != null) {
            this.values = value;
            dirty = true;
        }
        // num fills the high 32 bits and step, masked against sign extension, the low 32; e.g. 2
        // and -1 give 0x00000002FFFFFFFF. A new key always returns true.
        long state = num;
        state <<= 32;
        long num7 = (long)step & 0xffffffffL;
        state |= num7;
        if(state == packedKey) {
            return dirty;
        }
        packedKey = state;
        return true;
    }

}
