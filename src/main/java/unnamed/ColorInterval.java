/*
 * Immutable value that holds a start color, an end color and a transition duration. It compares
 * and hashes by all three fields, and builds its string form through the Strings helpers.
 */
package unnamed;

/**
 * Represents a color transition over a specified duration.
 */
public final class ColorInterval {
    public final int colorStart;   // Starting color
    public final int colorEnd;     // Ending color
    public final float duration;   // Transition duration

    /**
     * The duration argument sits between the two colors, unlike the field order, so a swapped call
     * still compiles because both colors are ints.
     */
    public ColorInterval(final int colorStart, final float duration, final int colorEnd) {
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The pattern variable binds only for another ColorInterval, so null and any other type
        // are unequal.
        if (!(o instanceof ColorInterval e)) return false;

        return colorStart == e.colorStart &&
                colorEnd == e.colorEnd &&
                Float.compare(duration, e.duration) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(colorStart) * 31;
        int combined = Strings.combineIntHash(colorEnd, result, 31);
        return Float.hashCode(duration) + combined;
    }

    @Override
    public final String toString() {
        return Strings.appendIntsAndStrings(colorStart, colorEnd, "ColorInterval(color1=", ", color2=", ", duration=")
                .append(duration)
                .append(")")
                .toString();
    }
}
