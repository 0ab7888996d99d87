/*
 * Immutable integer rectangle held as left, top, right and bottom edges, with equality over all
 * four, width and height as edge differences, and the center packed into one long.
 */
package unnamed;

public final class IntRect {
    public static final IntRect ZERO = new IntRect(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments come in left, top, right, bottom order.
     */
    public IntRect(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRect)) {
            return false;
        }
        IntRect intRect = (IntRect) obj;
        return this.left == intRect.left && this.top == intRect.top && this.right == intRect.right && this.bottom == intRect.bottom;
    }

    // Packs the center point: x in the high 32 bits, y in the low 32 bits
    public final long center() {
        // Integer division truncates: left 10 and right 31 give width 21 and x = 10 + 10 = 20; top
        // 20 and bottom 60 give y = 20 + 20 = 40, packed as (20 << 32) | 40.
        int x = width() / 2 + this.left;
        // Masking y to its low 32 bits keeps a negative y from sign-extending into the x half.
        return ((height() / 2 + this.top) & 4294967295L) | (((long) x) << 32);
    }

    public final int hashCode() {
        return Integer.hashCode(this.bottom) + Strings.hashMix(this.right, Strings.hashMix(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final int height() {
        return this.bottom - this.top;
    }

    public final String toString() {
        StringBuilder sb = Strings.appendIntsAndStrings(this.left, this.top, "IntRect.fromLTRB(", ", ", ", ");
        sb.append(this.right);
        sb.append(", ");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }

    public final int width() {
        return this.right - this.left;
    }
}
