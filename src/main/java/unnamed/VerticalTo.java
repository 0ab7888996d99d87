/*
 * Immutable value holding one y coordinate and passing 3 to FlagsBase; equality uses
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class VerticalTo extends FlagsBase {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    public int hashCode() {
        return Float.hashCode(y);
    }

    public String toString() {
        return "VerticalTo(y=" + y + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerticalTo)) return false;
        VerticalTo verticalTo = (VerticalTo) o;
        return Float.compare(y, verticalTo.y) == 0;
    }
}
