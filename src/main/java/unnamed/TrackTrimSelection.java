/*
 * Immutable pair of start and end indices with value equality, a copy helper driven by a bit mask,
 * and a range check.
 */
package unnamed;

public final class TrackTrimSelection {
    public final int startIndex;
    public final int endIndex;

    public TrackTrimSelection(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public static TrackTrimSelection copyWith(TrackTrimSelection ji, int selectedIndex, int selectedIndex2, int i) {
        // Bit 1 keeps the old startIndex and bit 2 keeps the old endIndex; for example, mask 1
        // with arguments (_, 9) on (3, 7) yields (3, 9).
        if ((i & 1) != 0) {
            selectedIndex = ji.startIndex;
        }
        if ((i & 2) != 0) {
            selectedIndex2 = ji.endIndex;
        }
        // Throws NullPointerException for a null source even when the mask is 0.
        ji.getClass();
        return new TrackTrimSelection(selectedIndex, selectedIndex2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackTrimSelection)) {
            return false;
        }
        TrackTrimSelection ji = (TrackTrimSelection) obj;
        return this.startIndex == ji.startIndex && this.endIndex == ji.endIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.endIndex) + (Integer.hashCode(this.startIndex) * 31);
    }

    public final boolean isWithinLength(int length) {
        int end;
        // True only when 0 <= start < end < length; for example, (2, 7) passes with length 10 but
        // fails with length 7.
        return this.startIndex >= 0 && (end = this.endIndex) > 0 && end < length && end > this.startIndex;
    }

    public final String toString() {
        return DebugStrings.twoFields(this.startIndex, this.endIndex, "TrackTrimSelection(startIndex=", ", endIndex=", ")");
    }
}
