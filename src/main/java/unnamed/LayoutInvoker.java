/*
 * Stores every scaffold argument in a final field at construction, so each invocation reuses the
 * same handler, slot lambdas, values, dispatcher and holders; only the composer changes between
 * calls.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls DragUtils.scaffold again with the captured arguments and the composer it is given.
 */
public final class LayoutInvoker implements Function2 {
    public final ActionHandler2 handler;
    public final ComposableLambdaImpl holder;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final byte mode;
    public final long firstValue;
    public final long secondValue;
    public final Dispatcher4 dispatcher;
    public final ComposableLambdaImpl extraHolder;

    public LayoutInvoker(ActionHandler2 handler, ComposableLambdaImpl holder, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, int mode, long firstValue, long secondValue, Dispatcher4 dispatcher, ComposableLambdaImpl extraHolder, int flags) {
        this.handler = handler;
        this.holder = holder;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        // mode is narrowed to a byte, so values outside -128 to 127 wrap: 200 is stored as -56.
        this.mode = (byte) mode;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.dispatcher = dispatcher;
        this.extraHolder = extraHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant passed through Flags.computeFlags, not from the
        // caller's Integer.
        int computeFlags = Flags.computeFlags(805306417);
        DragUtils.scaffold(this.handler, this.holder, this.firstSlot, this.secondSlot, this.thirdSlot, this.mode, this.firstValue, this.secondValue, this.dispatcher, this.extraHolder, composer, computeFlags);
        return Unit.INSTANCE;
    }
}
