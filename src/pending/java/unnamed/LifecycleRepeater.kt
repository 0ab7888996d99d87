package unnamed

/**
 * Runs a block each time the owner's lifecycle reaches a state, cancelling it when the lifecycle
 * falls below that state again; returns once the lifecycle is destroyed.
 */
object LifecycleRepeater {
    @JvmStatic
    fun repeatOnState(owner: Dispatcher5, state: LifecycleState, block: Function2<*, *, *>, completion: Any?): Any? =
        FlowHelper.repeatOnLifecycle(
            owner.getLifecycle(),
            state,
            block,
            completion as SuspendContinuation,
        )
}
