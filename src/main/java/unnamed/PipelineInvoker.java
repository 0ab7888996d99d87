/*
 * Captures the arguments for DragUtils.renderBody and replays them each time it is invoked as a
 * two-argument function with a Composer and an Integer, returning Unit. The trailing constructor
 * int is not stored, and the fixed value 1 goes through Flags.updateChangedFlags on every call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipelineInvoker implements Function2 {
    public final byte mode;
    public final ComposableLambdaImpl first;
    public final ComposableLambdaImpl second;
    public final Function2 onStep;
    public final Function2 onFinish;
    public final Dispatcher4 timer;
    public final Function2 onError;

    public PipelineInvoker(int i, ComposableLambdaImpl argumentHolder, ComposableLambdaImpl argumentHolder2, Function2 function2, Function2 function22, Dispatcher4 dispatcher4, Function2 function23, int i2) {
        this.mode = (byte) i;
        this.first = argumentHolder;
        this.second = argumentHolder2;
        this.onStep = function2;
        this.onFinish = function22;
        this.timer = dispatcher4;
        this.onError = function23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DragUtils.renderBody(this.mode, this.first, this.second, this.onStep, this.onFinish, this.timer, this.onError, composer, Flags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
