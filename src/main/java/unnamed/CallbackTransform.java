/*
 * Passes the measurable to the stored block for its side effects, then hands the same measurable
 * back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackTransform extends LayoutModifierBase {
    public Function1 block;

    @Override
    public final Dispatcher4 transform(Dispatcher4 measurable) {
        this.block.invoke(measurable);
        return measurable;
    }
}
