/*
 * Holds a single float constant built from its raw bit pattern.
 */
package unnamed;

public abstract class HalfFloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
