/*
 * Value object describing a viewport rectangle with anchor, timestamp, mode and visibility, plus a
 * serial drawn from a class-wide counter guarded by LOCK. equals and hashCode cover the eight
 * constructor values but not the serial. Instances built alike therefore compare equal while
 * keeping distinct serials.
 */
package unnamed;

public final class Viewport2 {
    public static final AppUtils LOCK;
    /**
     * Incremented under LOCK in the constructor; as an int it wraps to negative after
     * Integer.MAX_VALUE increments.
     */
    public static int instanceCounter;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final gz8 anchor;
    public final long timestamp;
    public final int mode;
    public final boolean visible;
    public final int serial;

    public Viewport2(float left, float top, float right, float bottom, gz8 anchor, long timestamp, int mode, boolean visible) {
        // Every instance gets its own serial number.
        int currentSerial;
        // Post-increment hands out the old value, so the first instance gets 0 and the next gets
        // 1.
        synchronized (LOCK) {
            currentSerial = instanceCounter++;
        }
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.anchor = anchor;
        this.timestamp = timestamp;
        this.mode = mode;
        this.visible = visible;
        this.serial = currentSerial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Viewport2)) return false;
        Viewport2 viewport = (Viewport2) other;
        // left and top are compared with Dp.areEqual, while right and bottom use Float.compare.
        if (!Dp.areEqual(this.left, viewport.left)) return false;
        if (!Dp.areEqual(this.top, viewport.top)) return false;
        if (Float.compare(this.right, viewport.right) != 0) return false;
        if (Float.compare(this.bottom, viewport.bottom) != 0) return false;
        if (!this.anchor.equals(viewport.anchor)) return false;
        int stable = px0.break_;
        return tq8.for_(this.timestamp, viewport.timestamp)
                && this.mode == viewport.mode
                && this.visible == viewport.visible;
    }

    @Override
    public final int hashCode() {
        // Folds the same eight fields that equals compares, in declaration order, multiplying by
        // 31 between steps; serial is left out.
        int result = Float.hashCode(this.left) * 31;
        result = Strings.combineHash(result, this.top, 31);
        result = Strings.combineHash(result, this.right, 31);
        result = Strings.combineHash(result, this.bottom, 31);
        result = (result + this.anchor.hashCode()) * 31;
        int stable = px0.break_;
        result = HashUtils.mixLong(result, 31, this.timestamp);
        result = Strings.combineIntHash(this.mode, result, 31);
        result += Boolean.hashCode(this.visible);
        return result;
    }

    static {
        // LOCK is built during class initialization, which completes before any constructor can
        // synchronize on it.
        LOCK = new AppUtils((byte) 26);
    }
}
