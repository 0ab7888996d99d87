/*
 * Holds a default shadow made of one color built from a fixed long and the same color at 40%
 * alpha.
 */
package unnamed;

public abstract class ShadowColors {
    public static final ConstValue defaultShadow;

    static {
        long color = ColorFactory.fromLong(4282550004L);
        defaultShadow = new ConstValue(color, Color2.withAlpha(0.4f, color));
    }
}
