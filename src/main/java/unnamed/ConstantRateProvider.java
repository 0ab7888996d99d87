/*
 * Provides one shared DampedSpringInterpolator, built once from 1.0f and 1500.0f, for every
 * requested index.
 */
package unnamed;

public final class ConstantRateProvider implements CurveProvider {
    public static final ConstantRateProvider INSTANCE = new ConstantRateProvider();
    public static final DampedSpringInterpolator constantCurve = new DampedSpringInterpolator(1.0f, 1500.0f);

    @Override
    public final FloatConverter get(int i) {
        // The index is ignored, so each caller receives the same interpolator instance.
        return constantCurve;
    }
}
