/*
 * Runs one of two flow pipelines, chosen by mode. Mode 0 combines first and second as two flows
 * through StateTransform.combineAll, with the combiner wrapped in a SuspendInvokeLambda. Any other
 * mode runs first with the collector wrapped in a FlowCollectorAdapter built from second and
 * combiner. Either way a suspended result is passed back unchanged and any finished result becomes
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CombiningFlow implements SuspendingAction {
    public final byte mode;
    public final SuspendingAction first;
    public final Object second;
    public final kotlin.Function combiner;

    @Override
    public final Object execute(SuspendTransform collector, Continuation3 $completion) {
        Object result = null;
        switch (this.mode) {
            case 0: {
                // In mode 0, second must be a SuspendingAction and combiner a Function3, or these
                // casts throw ClassCastException.
                SuspendingAction[] flows = {this.first, (SuspendingAction) this.second};
                result = StateTransform.combineAll($completion, collector, ScopeConstants.DEFAULT_SCOPE,
                        new SuspendInvokeLambda((Function3) this.combiner, null, (byte) 3), flows);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                result = this.first.execute(new FlowCollectorAdapter(collector,
                        (DatabaseDriver) this.second, (FlowTransform) this.combiner), $completion);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    public CombiningFlow(SuspendingAction first, Object second, kotlin.Function combiner, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.combiner = combiner;
    }
}
