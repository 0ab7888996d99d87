package unnamed;

/**
 * One pointer's change in a pointer event: where and when it is now (position, uptime, pressed)
 * and where it was in the previous event. Positions are packed offsets (x bits high, y bits low).
 * A change that a gesture handles is consumed so that others leave it alone.
 */
public final class DelaySpec {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    /** Whether the pointer is down now. */
    public final boolean hasEnd;
    public final long previousUptimeMillis;
    public final long previousPosition;
    /** Whether the pointer was down in the previous event. */
    public final boolean hasStart;
    /** The pointer type: 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 unknown. */
    public final int kind;
    /** The pressure of the pointer (1 when the event gives none). */
    public final float scale;
    /** The same values under the names other users read: id, uptimeMillis, position, pressed and kind. */
    public final long start;
    public final long end;
    public final long duration;
    public final boolean open;
    public final int index;
    /** A mouse wheel's scroll, and a trackpad gesture's scale factor and pan (packed offsets). */
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    private boolean consumed;

    public DelaySpec(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int kind) {
        this(id, uptimeMillis, position, pressed, 1.0f, previousUptimeMillis, previousPosition, previousPressed, false,
                kind, 0L, 1.0f, 0L);
    }

    /** The full form: with pressure, whether the change starts consumed, and the scroll/gesture values. */
    public DelaySpec(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed,
            int kind, long scrollDelta, float scaleGestureFactor, long panGestureOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.hasEnd = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.hasStart = previousPressed;
        this.kind = kind;
        this.scale = pressure;
        this.start = id;
        this.end = uptimeMillis;
        this.duration = position;
        this.open = pressed;
        this.index = kind;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.consumed = isInitiallyConsumed;
    }

    public final boolean isConsumed() {
        return consumed;
    }

    public final boolean isResolved() {
        return consumed;
    }

    public final void consume() {
        consumed = true;
    }

    /** Whether the pointer is down now (same as hasEnd). */
    public final boolean getPressed() {
        return hasEnd;
    }

    /** The pointer type (same as kind). */
    public final int getType() {
        return kind;
    }

    /** The time of this change (same as uptimeMillis). */
    public final long getUptime() {
        return uptimeMillis;
    }

    /** Whether a handler consumed this change (same as isConsumed). */
    public final boolean isReady() {
        return consumed;
    }

    /** The current position. */
    public final long getSize() {
        return position;
    }

    /** The previous position. */
    public final long getOffset() {
        return previousPosition;
    }

    public final long getDelayMillis() {
        return position;
    }

    public final int getMode() {
        return kind;
    }

    /** The current position (packed offset). */
    public final long position() {
        return position;
    }

    /** The position in the previous event. */
    public final long previousPosition() {
        return previousPosition;
    }

    /** Whether the pointer is down now. */
    public final boolean pressed() {
        return hasEnd;
    }

    /** Whether the pointer was down in the previous event. */
    public final boolean previousPressed() {
        return hasStart;
    }
}
