package unnamed;

/**
 * The scales of a sheet's predictive-back animation: at a back-gesture progress from 0 to 1 the
 * sheet shrinks by up to 48 dp horizontally and 24 dp vertically (never more than its size).
 * DispatchFunction1 kind 20 scales the sheet's content by their ratio so it keeps its height.
 */
public final class ScaleCalculator {
    /** Where the content scales from: its top centre (pivot 0.5, 0). */
    public static final long defaultTimestamp = Flags.pack(0.5f, 0.0f);

    private ScaleCalculator() {
    }

    /** The horizontal scale at progress; 1 when the layer has no width. */
    public static float computeNumerator(StyleState layer, float progress) {
        float width = Float.intBitsToFloat((int) (layer.pendingDuration >> 32));
        if (Float.isNaN(width) || width == 0.0f) {
            return 1.0f;
        }
        return 1.0f - Math.min(layer.dpToPx(48.0f), width) * progress / width;
    }

    /** The vertical scale at progress; 1 when the layer has no height. */
    public static float computeDenominator(StyleState layer, float progress) {
        float height = Float.intBitsToFloat((int) (layer.pendingDuration & 0xffffffffL));
        if (Float.isNaN(height) || height == 0.0f) {
            return 1.0f;
        }
        return 1.0f - Math.min(layer.dpToPx(24.0f), height) * progress / height;
    }
}
