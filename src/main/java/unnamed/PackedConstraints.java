/*
 * Stores four size bounds in one long and decodes them with static bit arithmetic, so constraints
 * can be passed around as a primitive. An instance only boxes packedValue, which alone drives
 * equals, hashCode and toString. create validates the bounds before handing the packing to
 * SizeConstraints.createConstraints. describe, the has* tests and copy are all built on the four
 * field readers.
 */
package unnamed;

// The two low bits select how the remaining bits are split between the width and height fields.
// Maximum values are stored plus one, so a stored 0 means the dimension is unbounded.
public final class PackedConstraints {
    public final long packedValue;

    public static final long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // For example, create(10, 5, 0, 0) fails the first test and is reported through
        // Preconditions2.throwIllegalArgument before any packing.
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0)
            Preconditions2.throwIllegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
        long constraints = SizeConstraints.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
        return constraints;
    }

    public static final int maxHeight(long constraints) {
        // Every reader recomputes this selector: low bits 0, 1, 2, 3 give shift 0, 2, 3, 5, so
        // each width field gets 13 + shift bits and each height field 18 - shift bits.
        int mask = (int) (3L & constraints);
        int shift = ((mask & 2) >> 1) * 3 + ((mask & 1) << 1);
        // maxHeight is the top field, running from bit 46 + shift to bit 63; with selector 0 that
        // is 18 bits.
        int value = (int) (constraints >> shift + 46) & (1 << 18 - shift) - 1;
        // A stored 5 reads as 4; a stored 0 reads as Integer.MAX_VALUE, which describe prints as
        // Infinity.
        int constraint = (value == 0) ? 2147483647 : (value - 1);
        return constraint;
    }

    public static String describe(long constraints) {
        int maxWidth = maxWidth(constraints);
        String widthStr = (maxWidth == 2147483647) ? "Infinity" : String.valueOf(maxWidth);
        int maxHeight = maxHeight(constraints);
        String heightStr = (maxHeight == 2147483647) ? "Infinity" : String.valueOf(maxHeight);
        StringBuilder builder = new StringBuilder();
        builder.append("Constraints").append('(');
        builder.append("minWidth = ").append(minWidth(constraints)).append(", ");
        builder.append("maxWidth = ").append(widthStr).append(", ");
        builder.append("minHeight = ").append(minHeight(constraints)).append(", ");
        builder.append("maxHeight = ").append(heightStr).append(')');
        String s = builder.toString();
        return s;
    }

    public static final boolean hasFixedHeight(long constraints) {
        return (minHeight(constraints) == maxHeight(constraints));
    }

    public static final boolean hasFixedWidth(long constraints) {
        return (minWidth(constraints) == maxWidth(constraints));
    }

    public static final boolean hasBoundedWidth(long constraints) {
        return (maxWidth(constraints) != 2147483647);
    }

    public static final boolean hasBoundedHeight(long constraints) {
        return (maxHeight(constraints) != 2147483647);
    }

    /**
     * Each set mask bit keeps the current bound and ignores its argument: 0x1 minWidth, 0x2
     * maxWidth, 0x4 minHeight, 0x8 maxHeight. For example, mask 0x3 keeps both widths and takes
     * the new heights, and create checks the result again.
     */
    public static final long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 0x1) != 0)
            minWidth = minWidth(constraints);
        if ((mask & 0x2) != 0)
            maxWidth = maxWidth(constraints);
        if ((mask & 0x4) != 0)
            minHeight = minHeight(constraints);
        if ((mask & 0x8) != 0)
            maxHeight = maxHeight(constraints);
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static final int minWidth(long constraints) {
        int mask = (int) (3L & constraints);
        int shift = ((mask & 2) >> 1) * 3 + ((mask & 1) << 1);
        // minWidth sits just above the selector, starting at bit 2, and unlike the maxima it is
        // stored without the plus-one offset; with selector 0 it occupies bits 2 to 14.
        int minWidth = (int) (constraints >> 2) & (1 << shift + 13) - 1;
        return minWidth;
    }

    public static final int maxWidth(long constraints) {
        int mask = (int) (3L & constraints);
        int shift = ((mask & 2) >> 1) * 3 + ((mask & 1) << 1);
        // maxWidth always starts at bit 33, directly above the minimum pair, and has the same
        // width as minWidth.
        int value = (int) (constraints >> 33) & (1 << shift + 13) - 1;
        int constraint = (value == 0) ? 2147483647 : (value - 1);
        return constraint;
    }

    public static final int minHeight(long constraints) {
        int mask = (int) (3L & constraints);
        int shift = ((mask & 2) >> 1) * 3 + ((mask & 1) << 1);
        // minHeight fills the remaining bits up to bit 32, so the two minima together take 31
        // bits.
        int minHeight = (int) (constraints >> shift + 15) & (1 << 18 - shift) - 1;
        return minHeight;
    }

    /** Compose's getter names for the four bounds (Constraints.getMinWidth ...). */
    public static final int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    public static final int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static final int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    public static final int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    public static final boolean sameValue(long first, long second) {
        return (first == second);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedConstraints) {
            long packedValue = ((PackedConstraints) other).packedValue;
            if (this.packedValue == packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    public PackedConstraints(long packedValue) {
        this.packedValue = packedValue;
    }
}
