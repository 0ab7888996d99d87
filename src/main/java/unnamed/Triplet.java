/*
 * Value class holding three ints, with field-wise equality and a matching Objects.hash.
 */
package unnamed;

import java.util.Objects;

public final class Triplet {
    public final int first;
    public final int second;
    public final int third;

    public Triplet(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects null and any other class.
        if (o == null || getClass() != o.getClass()) return false;
        Triplet other = (Triplet) o;
        return first == other.first
                && second == other.second
                && third == other.third;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public final String toString() {
        // Prints second, third, then first, so Triplet(1, 2, 3) becomes "2,3:1"; the builder comes
        // from TextUtils3.obtainBuilder and goes back through toStringAndRecycle.
        StringBuilder builder = TextUtils3.obtainBuilder()
                .append(second).append(',')
                .append(third).append(':')
                .append(first);
        return TextUtils3.toStringAndRecycle(builder);
    }
}
