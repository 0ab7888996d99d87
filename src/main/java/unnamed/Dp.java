/*
 * Wraps a float value. NaN prints as Dp.Unspecified, and equality and hashing use Float semantics,
 * so NaN equals NaN.
 */
package unnamed;

public final class Dp implements Comparable
{
    public final float value;

    public static final boolean areEqual(float n, float n2) {
        return Float.compare(n, n2) == 0;
    }

    /**
     * If either operand is NaN the result is 0, so NaN counts as equal to every value; otherwise
     * Float.compare decides, which puts -0.0 before 0.0.
     */
    public static int compareFloats(float n, final float n2) {
        if (!Float.isNaN(n) && !Float.isNaN(n2)) {
            return Float.compare(n, n2);
        }
        return 0;
    }

    public static String format(float n) {
        if (Float.isNaN(n)) {
            return "Dp.Unspecified";
        }
        // For example, 4f prints as "4.0.dp".
        return n + ".dp";
    }

    public int hashCode() {
        return Float.hashCode(this.value);
    }

    public boolean equals(Object o) {
        if (o instanceof Dp) {
            if (Float.compare(this.value, ((Dp) o).value) == 0) {
                return true;
            }
        }

        return false;
    }

    public String toString() {
        return Dp.format(this.value);
    }

    @Override
    public int compareTo(Object o) {
        return Dp.compareFloats(this.value, ((Dp) o).value);
    }

    public Dp(float n) {
        this.value = n;
    }
}
