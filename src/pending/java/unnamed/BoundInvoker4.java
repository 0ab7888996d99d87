package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundInvoker4 implements Function2
{
    public final Callback4 target;
    public final float threshold;
    public final long duration;
    public final byte mode;
    
    public BoundInvoker4(final Callback4 target, final float threshold, final long duration, final int n, final int n2) {
        this.target = target;
        this.threshold = threshold;
        this.duration = duration;
        this.mode = (byte)n2;
    }
    
    @Override
    public final Object invoke(final Object o, Object value) {
        final ComposeCompositor composeCompositor = (ComposeCompositor)o;
        ((Integer)value).getClass();
        final int c = ColorTransformFactory.g(1);
        value = this.target;
        AppUtils2.styledBox((Callback4)value, this.threshold, this.duration, composeCompositor, c, this.mode);
        return Unit.INSTANCE;
    }
}
