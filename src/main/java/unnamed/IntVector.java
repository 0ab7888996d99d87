/*
 * Immutable integer pair with value equality on both coordinates and a Vector(x=..., y=...) text
 * form.
 */
package unnamed;

public final class IntVector {
    
    public final int x;
    public final int y;

    public IntVector(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntVector)) {
            return false;
        }
        IntVector vector = (IntVector) other;
        if (this.x == vector.x && this.y == vector.y) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines as 31*x + y, so (1, 2) hashes to 33, and equal vectors always hash alike.
        return Integer.hashCode(this.y) + Integer.hashCode(this.x) * 31;
    }

    public final String toString() {
        return Strings.formatIntsAndStrings(this.x, this.y, "Vector(x=", ", y=", ")");
    }
}
