package unnamed

/**
 * Holds the selection request currently shown (null when none) in [stateRef]; the request is set
 * while its job awaits it and cleared when the job ends.
 */
class StateHandler {
    @JvmField
    val stateRef = SnapshotState(0L, null)
}
