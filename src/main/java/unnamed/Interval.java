/*
 * An immutable pair of int indexes, start and end, compared, hashed and printed by both values.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // The fields are assigned first and then checked: start must be zero or more, and end must
        // be at least start, so Interval(2, 2) is accepted as empty.
        if (!(start >= 0)) {
            Checks.illegalArgument("negative start index");
        }
        if (!(end >= start)) {
            Checks.illegalArgument("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * start + end; for example, (2, 5) hashes to 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return Strings.formatIntsAndStrings(this.start, this.end, "Interval(start=", ", end=", ")");
    }
}
