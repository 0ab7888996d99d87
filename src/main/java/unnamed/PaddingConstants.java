/*
 * Holds a padding constant. When the class loads, it creates a color and checks that four padding
 * values are non-negative.
 */
package unnamed;

public abstract class PaddingConstants {
    public static final int NO_PADDING = 0;

    static {
        ColorFactory.createColor(4284900966L);
        // Every value compared is 0, so each test yields 1, the AND is 1, and the exception branch
        // is not taken.
        if (((Float.compare((float) 0, (float) 0) >= 0 ? 1 : 0) &
                (Float.compare((float) 0, (float) 0) >= 0 ? 1 : 0) &
                (Float.compare((float) 0, (float) 0) >= 0 ? 1 : 0) &
                (Float.compare((float) 0, (float) 0) >= 0 ? 1 : 0)) == 0) {
            ThrowHelpers.throwIllegalArgument("Padding must be non-negative");
        }
    }
}
