package unnamed;

/**
 * Helpers of a density-independent length (dp) held as a float: equality and text.
 */
public final class g12 {
    private g12() {
    }

    /** Whether two dp lengths are equal; NaN (unspecified) equals NaN. */
    public static boolean dpEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** The text of a dp length, such as "2.0.dp"; NaN is "Dp.Unspecified". */
    public static String dpToString(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
}
