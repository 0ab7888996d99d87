/*
 * Computes the exponent x with 0.9^x = 0.78, about 2.358.
 */
package unnamed;

public abstract class PhysicsConstants {
    public static final float SCROLL_DECAY_EXPONENT = ((float) (Math.log(0.78d) / Math.log(0.9d)));
}
