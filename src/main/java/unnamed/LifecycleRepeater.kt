package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a block each time the owner's lifecycle reaches a state, cancelling it when the lifecycle
 * falls below that state again; returns once the lifecycle is destroyed.
 */
object LifecycleRepeater {
    @JvmStatic
    fun repeatOnState(owner: LifecycleOwner, state: LifecycleState, block: Function2<*, *, *>, completion: Any?): Any? =
        LifecycleRepeat.repeatOnLifecycle(owner, state, block, completion)

    /** The same for the project's lifecycle owners (Dispatcher5), in continuation-passing form. */
    @JvmStatic
    fun repeatOnState(owner: Dispatcher5, state: LifecycleState, block: Any, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        @Suppress("UNCHECKED_CAST")
        return suspend { owner.repeatOnLifecycleFor(state, body) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
