/*
 * Every call returns a new MeasurementManagerWrapper built from the captured context and byte 0.
 * The Context argument is only checked to be a non-null Context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextMapper extends AbstractFunction implements Function1 {
    public final Context context;

    public ContextMapper(Context context) {
        super(1);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Context) obj).getClass();
        return new MeasurementManagerWrapper(this.context, (byte) 0);
    }
}
