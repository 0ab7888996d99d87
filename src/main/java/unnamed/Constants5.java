/*
 * Defines one int constant, zero, assigned in a static initializer.
 */
package unnamed;

public abstract class Constants5 {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.pow(10.0, 6.0);
    }
}
