package unnamed;

/**
 * Range helpers for floats and ints.
 */
public final class NumberRanges {
    /**
     * Keeps value within [min, max]; an empty range (max below min) is an error.
     */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Keeps value within [min, max]; an empty range (max below min) is an error.
     */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
