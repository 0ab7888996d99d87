/*
 * Maps progress linearly from scale 0.4 to 1.0. For example, f = 0.5 gives 0.7.
 */
package unnamed;

public final class EasingInterpolator extends InAppMessageFactory {

    @Override
    public final float getScale(float f) {
        return com.google.android.material.animation.AnimationUtils.lerp(0.4f, 1.0f, f);
    }

    public EasingInterpolator() {
        super(0);
    }
}
