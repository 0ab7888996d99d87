package unnamed;

/**
 * The padding a card's rounded-rect background keeps around its content for the shadow (of size
 * shadowSize) and, when insetForCorners is set, for the part of a corner of radius cornerRadius
 * that the content would overlap (1 - cos 45 of the radius). The vertical shadow is taken 1.5
 * times as large, since it falls below the card.
 */
public final class RoundRectMath {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));
    public static final float SHADOW_MULTIPLIER = 1.5f;

    private RoundRectMath() {
    }

    public static float computeVerticalInset(float shadowSize, float cornerRadius, boolean insetForCorners) {
        if (insetForCorners) {
            return (float) (shadowSize * SHADOW_MULTIPLIER + (1.0 - COS_45) * cornerRadius);
        }
        return shadowSize * SHADOW_MULTIPLIER;
    }

    public static float computeHorizontalInset(float shadowSize, float cornerRadius, boolean insetForCorners) {
        if (insetForCorners) {
            return (float) (shadowSize + (1.0 - COS_45) * cornerRadius);
        }
        return shadowSize;
    }
}
