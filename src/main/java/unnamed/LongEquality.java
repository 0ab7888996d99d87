package unnamed;

/**
 * Field comparison of value classes.
 */
public abstract class LongEquality {
    public static boolean basicTypesToArray(long a, long b) {
        return a == b;
    }
}
