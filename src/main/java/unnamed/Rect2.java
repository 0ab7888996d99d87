package unnamed;

/**
 * An immutable rectangle of floats: left and top inclusive, right and bottom exclusive. Offsets and
 * sizes are packed as two floats (x or width in the high 32 bits, y or height in the low ones).
 */
public final class Rect2 {
    public static final Rect2 EMPTY = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    /** The rectangle used when no other bounds apply: the empty one at the origin. */
    public static final Rect2 DEFAULT = EMPTY;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    private static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public float getWidth() {
        return this.right - this.left;
    }

    public float getHeight() {
        return this.bottom - this.top;
    }

    /** The top left corner, packed. */
    public long packedOrigin() {
        return pack(this.left, this.top);
    }

    /** The extent (width, height), packed the same way as a position. */
    public long packedPosition() {
        return pack(getWidth(), getHeight());
    }

    /** This rectangle moved by the packed offset. */
    public Rect2 translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public Rect2 offsetBy(long offset) {
        return translate(offset);
    }

    /** Whether the rectangle has no area: an edge at or past its opposite edge. */
    public boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    /** The part shared with other; empty (right below left) when they do not overlap. */
    public Rect2 intersect(Rect2 other) {
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top),
                Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    /** The centre point, packed. */
    public long key() {
        return pack((this.left + this.right) / 2.0f, (this.top + this.bottom) / 2.0f);
    }

    /** Whether the packed point lies inside: left and top edges count, right and bottom do not. */
    public boolean matchesKey(long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) point);
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }

    /** Whether the two share some area; touching edges do not count. */
    public boolean intersects(Rect2 other) {
        return this.right > other.left && other.right > this.left
                && this.bottom > other.top && other.bottom > this.top;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) o;
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0
                && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31
                + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}
