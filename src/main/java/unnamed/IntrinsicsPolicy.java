package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The measure policy of a layout node (primary) as its intrinsic-size queries read it: kept in a
 * snapshot state, so a query made while a snapshot observer watches sees a later change of the
 * policy.
 */
public final class IntrinsicsPolicy {
    public final DensityHolder primary;
    private MeasurePolicy policy;
    private MutableState state;

    public IntrinsicsPolicy(DensityHolder primary) {
        this.primary = primary;
    }

    /** Takes the node's new measure policy. */
    public final void updateFrom(MeasurePolicy measurePolicy) {
        this.policy = measurePolicy;
        MutableState current = this.state;
        if (current != null) {
            current.setValue(measurePolicy);
        }
    }

    /** The policy the intrinsic sizes are asked of, read through its state. */
    public final MeasurePolicy getCurrentValue() {
        MutableState current = this.state;
        if (current == null) {
            if (this.policy == null) {
                throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.");
            }
            current = SnapshotStateKt.mutableStateOf(this.policy, SnapshotStateKt.structuralEqualityPolicy());
            this.state = current;
        }
        return (MeasurePolicy) current.getValue();
    }
}
