package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether a FlowStateHolder can still scroll: kind 0 backward (its value is above 0), kind 1
 * forward (its value is below the upper bound).
 */
public final class ScrollBoundCheck implements Function0 {
    public final FlowStateHolder state;
    public final byte kind;

    public ScrollBoundCheck(FlowStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int value = this.state.animatedValue.get();
        if (this.kind == 0) {
            return Boolean.valueOf(value > 0);
        }
        return Boolean.valueOf(value < this.state.upperBound.get());
    }
}
