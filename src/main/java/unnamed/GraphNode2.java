package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A derived state: its value is what calculation returns, worked out again on each read. snapshot()
 * gives the record ObjectGraph tracks: value and owner (the current result) and table (the states
 * the result was read from; reads are not recorded here, so it stays empty). A new result that
 * policy (the structural policy when null) counts as equal keeps the old record, so readers
 * comparing owners see no change.
 */
public final class GraphNode2 implements ObservableValue {
    public final Function0 calculation;
    public final ValuePolicies policy;
    private SnapshotState record;

    public GraphNode2(Function0 calculation, ValuePolicies policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    public Object getValue() {
        return snapshot().value;
    }

    /** The current record, after working the value out again. */
    public SnapshotState snapshot() {
        Object result = this.calculation.invoke();
        synchronized (this) {
            SnapshotState current = this.record;
            ValuePolicies equality = this.policy != null ? this.policy : ValuePolicies.structural;
            if (current == null || !equality.policyEquals(current.value, result)) {
                current = new SnapshotState(Records.currentSnapshot().snapshotId, result);
                current.owner = result;
                current.table = new Factory2();
                this.record = current;
            }
            return current;
        }
    }

    @Override
    public String toString() {
        SnapshotState current = this.record;
        return "DerivedState(value=" + (current != null ? current.value : "<Not calculated>") + ")@" + hashCode();
    }
}
