package unnamed;

/**
 * The value the level spring of IndeterminateDrawable moves: the drawn fraction in level units
 * (0..10000). Each write redraws the drawable.
 */
public final class DefaultSpringForce extends MiscUtils {

    @Override
    public final void setButtonCornerRadius(Object obj, float value) {
        IndeterminateDrawable drawable = (IndeterminateDrawable) obj;
        drawable.drawState.fraction = value / 10000.0F;
        drawable.invalidateSelf();
    }

    @Override
    public final float getButtonCornerRadius(Object obj) {
        return ((IndeterminateDrawable) obj).drawState.fraction * 10000.0F;
    }
}
