/*
 * Two-argument function that forwards a SeekBase and a Float to AppPaths.findMaxValue with its
 * stored filters, and its mode picks the boolean flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WeightedFilterFunction implements Function2 {
    
    public final byte mode;

    public final FrameHandler[] filters;

    public WeightedFilterFunction(FrameHandler[] filters, byte mode) {
        this.mode = mode;
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Mode 0 passes false and every other mode passes true; the second argument must be a
        // Float, not just any Number.
        switch (this.mode) {
            case 0:
                return AppPaths.findMaxValue((SeekBase) object, false, this.filters, ((Float) object2).floatValue());
            default:
                return AppPaths.findMaxValue((SeekBase) object, true, this.filters, ((Float) object2).floatValue());
        }
    }
}
