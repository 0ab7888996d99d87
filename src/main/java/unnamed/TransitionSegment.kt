package unnamed

/** A segment of a StateTransition: from initialState to targetState. */
class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?) {
    /** Whether this segment goes from initial to target. */
    fun isTransitioning(initial: Any?, target: Any?): Boolean =
        initial == initialState && target == targetState
}
