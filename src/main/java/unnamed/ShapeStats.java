/*
 * Value object for shape measurements: aspect ratio, solidity, counts of concave and sharp
 * corners, and a concave-symbol flag. equals compares all five fields, hashCode combines the same
 * fields, and toString prints each one.
 */
package unnamed;

public final class ShapeStats {
    public final double aspectRatio;
    public final double solidity;
    public final int concaveCorners;
    public final int sharpCorners;
    public final boolean isConcaveSymbol;

    /**
     * Yields zero ratios, zero counts and false.
     */
    public ShapeStats() {
        this(0.0d, 0.0d, 0, 0, false);
    }

    public ShapeStats(double aspectRatio, double solidity, int concaveCorners, int sharpCorners, boolean isConcaveSymbol) {
        this.aspectRatio = aspectRatio;
        this.solidity = solidity;
        this.concaveCorners = concaveCorners;
        this.sharpCorners = sharpCorners;
        this.isConcaveSymbol = isConcaveSymbol;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeStats)) {
            return false;
        }
        ShapeStats shapeStats = (ShapeStats) obj;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // This keeps equals consistent with the hash of each double.
        if (Double.compare(this.aspectRatio, shapeStats.aspectRatio) != 0) {
            return false;
        }
        if (Double.compare(this.solidity, shapeStats.solidity) != 0) {
            return false;
        }
        if (this.concaveCorners != shapeStats.concaveCorners) {
            return false;
        }
        if (this.sharpCorners != shapeStats.sharpCorners) {
            return false;
        }
        return this.isConcaveSymbol == shapeStats.isConcaveSymbol;
    }

    /**
     * Nests the helpers, giving each 31, with aspectRatio innermost and sharpCorners outermost,
     * then adds the flag's hash. Because it uses exactly the fields that equals compares, equal
     * objects hash alike.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isConcaveSymbol) + Strings.hashIntCombine(this.sharpCorners, Strings.hashIntCombine(this.concaveCorners, CommonUtils3.hashDoubleCombine(this.solidity, Double.hashCode(this.aspectRatio) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ShapeStats(aspectRatio=" + this.aspectRatio + ", solidity=" + this.solidity + ", concaveCorners=" + this.concaveCorners + ", sharpCorners=" + this.sharpCorners + ", isConcaveSymbol=" + this.isConcaveSymbol + ")";
    }
}
