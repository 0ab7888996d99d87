/*
 * Adapts one of two composable content calls to a Function2 that takes a Composer and a second
 * argument it ignores. The byte selector picks the content function, and the stored context and
 * callback are cast to that function's parameter types. The stored flags are passed on with the
 * lowest bit set, through Flags.updateChanged. Each invoke returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final byte switching_field;
    public final GestureAction context;
    public final Function2 callback;
    public final int flags;

    public CallbackInvoker(GestureAction gestureAction, Function2 argumentHolder, int i, byte b) {
        this.switching_field = b;
        this.context = gestureAction;
        this.callback = argumentHolder;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The selector decides which of the two content functions is called.
        switch (this.switching_field) {
            case 0:
                ParcelReader2.Content(this.context, (ComposableLambdaImpl) this.callback, composer, Flags.updateChanged(this.flags | 1));
                return Unit.INSTANCE;
            // Every selector value other than 0 lands here. The casts to ConfigBlock and
            // ContinuationBlock throw ClassCastException if the stored objects have other types.
            default:
                AppPaths.ContentHost((ConfigBlock) this.context, (ContinuationBlock) this.callback, composer, Flags.updateChanged(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
