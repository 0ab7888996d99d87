/*
 * Passes a float through the state's converter and records the result's sign in two boolean
 * states; NaN input returns 0 and leaves both states as they were.
 */
package unnamed;

public final class SignTrackingFunction implements CoroutineValue {
    public final FloatStateHolder state;

    public SignTrackingFunction(FloatStateHolder floatState) {
        this.state = floatState;
    }

    @Override
    public final float transform(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        FloatStateHolder floatStateHolder = this.state;
        float invoke = ((Number) floatStateHolder.converter.invoke(Float.valueOf(f))).floatValue();
        // A result of exactly 0 sets both flags false.
        floatStateHolder.visible.setValue(Boolean.valueOf(invoke > 0.0f));
        floatStateHolder.active.setValue(Boolean.valueOf(invoke < 0.0f));
        return invoke;
    }
}
