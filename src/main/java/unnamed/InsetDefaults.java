/*
 * A static initializer sets default padding and height constants, passing any negative padding
 * check to ThrowHelpers.throwIllegalArgument.
 */
package unnamed;

public abstract class InsetDefaults {

    public static final Padding DEFAULT_PADDING;
    public static final float DEFAULT_MIN_HEIGHT;
    public static final float DEFAULT_HEIGHT;

    static {
        float horizontal = HeatmapUtils.defaultCornerRadius;
        new Padding(horizontal, 8.0f, HeatmapUtils.defaultCornerSize, 8.0f);
        float end = HeatmapUtils.defaultCornerSize;
        boolean z = end >= 0.0f;
        if (!z) {
            ThrowHelpers.throwIllegalArgument("Padding must be non-negative");
        }
        // The stored padding uses fixed 12 and 8 values rather than the HeatmapUtils sizes read
        // above.
        DEFAULT_PADDING = new Padding(12.0f, 8.0f, 12.0f, 8.0f);
        boolean z2 = (8.0f >= 0.0f) & (8.0f >= 0.0f);
        if (!z2) {
            ThrowHelpers.throwIllegalArgument("Padding must be non-negative");
        }
        // DEFAULT_HEIGHT 58 sits above DEFAULT_MIN_HEIGHT 40.
        DEFAULT_HEIGHT = 58.0f;
        DEFAULT_MIN_HEIGHT = 40.0f;
    }
}
