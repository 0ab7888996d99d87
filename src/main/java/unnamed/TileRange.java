/*
 * An immutable value of four ints, minimum and maximum along x and y, with field-by-field equality
 * and a hash and text built from all four.
 */
package unnamed;

public final class TileRange {
    public final int maxX;
    public final int maxY;
    public final int minX;
    public final int minY;

    public TileRange(int minX, int maxX, int minY, int maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileRange)) {
            return false;
        }
        TileRange tileRange = (TileRange) obj;
        return this.minX == tileRange.minX && this.maxX == tileRange.maxX && this.minY == tileRange.minY && this.maxY == tileRange.maxY;
    }

    @Override
    public final int hashCode() {
        // The hash starts as 31 * minX, Strings.hashMix then folds in maxX and minY with
        // multiplier 31, and maxY is added last.
        int result = Integer.hashCode(this.minX) * 31;
        int withMaxX = Strings.hashMix(this.maxX, result, 31);
        int withMinY = Strings.hashMix(this.minY, withMaxX, 31);
        return Integer.hashCode(this.maxY) + withMinY;
    }

    @Override
    public final String toString() {
        // Builds the text from the builder that the helper returns for the first two values, then
        // appends minY and maxY.
        return Strings.appendIntsAndStrings(this.minX, this.maxX, "TileRange(minX=", ", maxX=", ", minY=").append(this.minY)
                .append(", maxY=").append(this.maxY).append(")").toString();
    }
}
