package unnamed;

/**
 * Checks a radix for number-to-text conversion.
 */
public final class Radix {
    private Radix() {
    }

    /** Returns the radix when it lies in 2..36, else throws IllegalArgumentException. */
    public static int check(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
