package unnamed;

/**
 * Snapshot state factories: a new mutable state holding value, compared structurally
 * (the policy ValuePolicies.stateOf uses).
 */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static ParcelableMutableState mutableStateOf(Object value) {
        return ValuePolicies.stateOf(value);
    }

    public static ParcelableMutableState stateOf(Object value) {
        return ValuePolicies.stateOf(value);
    }
}
