/*
 * Captures the arguments of a composable call so the call can be re-run with a Composer. Each
 * invoke forwards every stored field, together with the composer and a flag word derived from
 * count, to BaseModel.process, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedInvoker implements Function2 {

    public final Function0 callback;
    public final ActionHandler2 source;
    public final boolean flag;
    public final InvokeTarget target;
    public final Dispatcher3 scope;
    public final ComposableLambdaImpl options;
    public final int count;
    public final byte mode;

    /**
     * mode is narrowed to a byte, so only the low 8 bits of the int are kept; for example, 257
     * becomes 1.
     */
    public DelayedInvoker(Function0 callback, ActionHandler2 source, boolean flag, InvokeTarget target, Dispatcher3 scope, ComposableLambdaImpl options, int count, int mode) {
        this.source = source;
        this.flag = flag;
        this.target = target;
        this.scope = scope;
        this.callback = callback;
        this.options = options;
        this.count = count;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        // Bit 0 of count is forced on before Flags.compute. The second argument given to invoke is
        // not read.
        int j = Flags.compute(this.count | 1);

        BaseModel.process(this.callback, this.source, this.flag, this.target, this.scope, this.options, composer2, j, this.mode);

        return Unit.INSTANCE;
    }
}
