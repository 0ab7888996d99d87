package unnamed;

/**
 * Clamps numbers into a closed range. An empty range (max below min) is an error.
 */
public final class ClampUtils {
    public static float clampFloat(float value, float min, float max) {
        if (min > max) {
            throw emptyRange(max, min);
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static double clampDouble(double value, double min, double max) {
        if (min > max) {
            throw emptyRange(max, min);
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        if (min > max) {
            throw emptyRange(max, min);
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    private static IllegalArgumentException emptyRange(Object max, Object min) {
        return new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
    }
}
