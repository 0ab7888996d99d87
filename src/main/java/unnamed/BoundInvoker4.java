/*
 * Adapts a two-argument function call into a composable call. invoke casts the first argument to a
 * Composer and null-checks the second. It then passes the stored handler, threshold, duration and
 * mode to AppUtils2.styledBox, along with the value returned by ColorTransformFactory.g(1), and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundInvoker4 implements Function2
{
    public final ActionHandler2 target;
    public final float threshold;
    public final long duration;
    public final byte mode;
    
    public BoundInvoker4(final ActionHandler2 target, final float threshold, final long duration, final int n, final int n2) {
        this.target = target;
        this.threshold = threshold;
        this.duration = duration;
        // The narrowing cast keeps only the low 8 bits of n2.
        this.mode = (byte)n2;
    }
    
    @Override
    public final Object invoke(final Object o, Object value) {
        final Composer composeCompositor = (Composer)o;
        ((Integer)value).getClass();
        final int c = ColorTransformFactory.g(1);
        value = this.target;
        AppUtils2.styledBox((ActionHandler2)value, this.threshold, this.duration, composeCompositor, c, this.mode);
        return Unit.INSTANCE;
    }
}
