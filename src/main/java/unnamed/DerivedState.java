package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * State worked out by calculation from other states (the runtime's derivedStateOf): readers are
 * told of a change only when the policy counts the new result as different.
 */
public final class DerivedState implements StateRef, ObservableValue {
    private final State state;

    public DerivedState(Function0 calculation, SharedDefaults policy) {
        this.state = SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy) policy, calculation);
    }

    /** Without a policy: readers are told of every recalculation. */
    public DerivedState(Function0 calculation) {
        this.state = SnapshotStateKt.derivedStateOf(calculation);
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }
}
