/*
 * An offset calculator that reads an offset from a provider on each call and subtracts it from the
 * first and third arguments before delegating. The second argument passes through unchanged, and
 * the layout direction parameter is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OffsetInterpolator implements OffsetCalculator {
    public final OffsetCalculator delegate;
    public final Function0 offsetProvider;

    public OffsetInterpolator(Function0 function0, LayoutDirection layoutDirection, OffsetCalculator offsetCalculator) {
        this.offsetProvider = function0;
        this.delegate = offsetCalculator;
    }

    @Override
    public final float limitScrollDelta(float f, float f2, float f3) {
        // The provider's value is cut to an int. Example: offset 10, f=50, f3=100 give the
        // delegate 40, f2 and 90.
        int intValue = ((Number) this.offsetProvider.invoke()).intValue();
        return this.delegate.limitScrollDelta(f - intValue, f2, f3 - intValue);
    }
}
