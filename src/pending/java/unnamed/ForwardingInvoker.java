/*
 * Compose lambda that captures fifteen values. When invoked with a Composer and change flags, it
 * calls DraggableSheetContent.render with those values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingInvoker implements Function2 {
    public final FlowOps flowOps;
    public final HasSupertype hasSupertype;
    public final Function0 block;
    public final Function1 transform;
    public final ActionHandler2 handler;
    public final DraggableSheetController controller;
    public final float scale;
    public final boolean enabled;
    public final Dispatcher3 dispatcher;
    public final long startTime;
    public final long endTime;
    public final float threshold;
    public final Function2 onStart;
    public final Function2 onEnd;
    public final ComposableLambdaImpl argument;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // The captured values are passed in constructor order. The flags come from
        // ColorTransformFactory.changedFlags(71), not from the incoming changed value, so every
        // call uses the same flags.
        DraggableSheetContent.render(this.flowOps, this.hasSupertype, this.block, this.transform, this.handler, this.controller, this.scale, this.enabled, this.dispatcher, this.startTime, this.endTime, this.threshold, this.onStart, this.onEnd, this.argument, composer, ColorTransformFactory.changedFlags(71));
        return Unit.INSTANCE;
    }

    /**
     * Each argument up to argumentHolder is stored in a final field, so every invocation renders
     * with the same values.
     */
    public ForwardingInvoker(FlowOps flowOps, HasSupertype hasSupertype, Function0 function0, Function1 function1, ActionHandler2 actionHandler2, DraggableSheetController draggableSheetController, float f, boolean z, Dispatcher3 dispatcher3, long j, long j2, float f2, Function2 function2, Function2 function22, ComposableLambdaImpl argumentHolder, int flags) {
        this.flowOps = flowOps;
        this.hasSupertype = hasSupertype;
        this.block = function0;
        this.transform = function1;
        this.handler = actionHandler2;
        this.controller = draggableSheetController;
        this.scale = f;
        this.enabled = z;
        this.dispatcher = dispatcher3;
        this.startTime = j;
        this.endTime = j2;
        this.threshold = f2;
        this.onStart = function2;
        this.onEnd = function22;
        this.argument = argumentHolder;
    }
}
