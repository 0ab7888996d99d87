package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Runs a block each time the owner's lifecycle reaches a state, cancelling it when the lifecycle
 * falls below that state again; returns once the lifecycle is destroyed.
 */
object LifecycleRepeater {
    @JvmStatic
    fun repeatOnState(owner: LifecycleOwner, state: LifecycleState, block: Function2<*, *, *>, completion: Any?): Any? =
        LifecycleRepeat.repeatOnLifecycle(owner, state, block, completion)
}
