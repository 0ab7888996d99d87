/*
 * Immutable rounded rectangle with four float edges and four corner radii. Each corner is a long
 * whose high 32 bits hold the x radius float bits and whose low 32 bits hold the y radius. equals
 * and hashCode cover all eight fields. toString picks one of three layouts depending on whether
 * the corners match and whether a shared corner has equal x and y.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Packed corner radius, read back as two floats in toString.
     */
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    static {
        new RoundRect(0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect rr = (RoundRect) other;
        // Float.compare makes NaN edges equal to each other and keeps 0.0f and -0.0f distinct,
        // unlike ==. Corners are compared with JobFactory.isSameLong.
        return Float.compare(this.left, rr.left) == 0 &&
                Float.compare(this.top, rr.top) == 0 &&
                Float.compare(this.right, rr.right) == 0 &&
                Float.compare(this.bottom, rr.bottom) == 0 &&
                JobFactory.isSameLong(this.topLeft, rr.topLeft) &&
                JobFactory.isSameLong(this.topRight, rr.topRight) &&
                JobFactory.isSameLong(this.bottomRight, rr.bottomRight) &&
                JobFactory.isSameLong(this.bottomLeft, rr.bottomLeft);
    }

    @Override
    public final int hashCode() {
        // Starts from left's hash times 31 and folds in the other seven fields in the same order
        // equals checks them. The last corner's Long.hashCode is added without a further multiply.
        int hash = Float.hashCode(this.left) * 31;
        hash = FloatHashUtils.combineFloat(hash, this.top, 31);
        hash = FloatHashUtils.combineFloat(hash, this.right, 31);
        hash = FloatHashUtils.combineFloat(hash, this.bottom, 31);
        hash = HashUtils.combineLong(hash, 31, this.topLeft);
        hash = HashUtils.combineLong(hash, 31, this.topRight);
        hash = HashUtils.combineLong(hash, 31, this.bottomRight);
        hash = hash + Long.hashCode(this.bottomLeft);
        return hash;
    }

    @Override
    public final String toString() {
        String leftFormatted = ResultUtils.formatFloat(this.left);
        String topFormatted = ResultUtils.formatFloat(this.top);
        String rightFormatted = ResultUtils.formatFloat(this.right);
        String bottomFormatted = ResultUtils.formatFloat(this.bottom);
        // Builds the "left, top, right, bottom" text that all three output forms share.
        String rect = HashUtils.appendAndFinish(
                new StringBuilder()
                        .append(leftFormatted)
                        .append(", ")
                        .append(topFormatted)
                        .append(", ")
                        .append(rightFormatted),
                ", ",
                bottomFormatted
        );
        long tl = this.topLeft;
        long tr = this.topRight;
        // Pairwise checks chained so that all four corners must match before a compact form is
        // used.
        if (JobFactory.isSameLong(tl, tr) && JobFactory.isSameLong(tr, this.bottomRight) && JobFactory.isSameLong(this.bottomRight, this.bottomLeft)) {
            // All corners share one radius; the x and y parts are packed into the high and low halves
            if (Float.intBitsToFloat((int) (tl >> 32)) == Float.intBitsToFloat((int) (tl & 0xFFFFFFFFL))) {
                // Example: every corner packing x = 4f and y = 4f yields RoundRect(rect=...,
                // radius=) with the single formatted 4f.
                return CommonUtils3.concatFive(
                        "RoundRect(rect=",
                        rect,
                        ", radius=",
                        ResultUtils.formatFloat(Float.intBitsToFloat((int) (tl >> 32))),
                        ")"
                );
            } else {
                // The corners match but x and y differ, e.g. x = 4f and y = 2f, so both radii are
                // printed once as x= and y=.
                String rx = ResultUtils.formatFloat(Float.intBitsToFloat((int) (tl >> 32)));
                String ry = ResultUtils.formatFloat(Float.intBitsToFloat((int) (tl & 0xFFFFFFFFL)));
                return HashUtils.appendAndFinish(
                        HashUtils.startBuilder("RoundRect(rect=", rect, ", x=", rx, ", y="),
                        ry,
                        ")"
                );
            }
        } else {
            // The corners differ, so each is rendered by JobFactory.cornerRadiusToString and
            // listed clockwise from top left.
            String topLeftStr = JobFactory.cornerRadiusToString(tl);
            String topRightStr = JobFactory.cornerRadiusToString(tr);
            String bottomRightStr = JobFactory.cornerRadiusToString(this.bottomRight);
            String bottomLeftStr = JobFactory.cornerRadiusToString(this.bottomLeft);
            StringBuilder builder = HashUtils.startBuilder(
                    "RoundRect(rect=",
                    rect,
                    ", topLeft=",
                    topLeftStr,
                    ", topRight="
            );
            HashUtils.appendFields(builder, topRightStr, ", bottomRight=", bottomRightStr, ", bottomLeft=");
            return HashUtils.appendAndFinish(builder, bottomLeftStr, ")");
        }
    }
}
