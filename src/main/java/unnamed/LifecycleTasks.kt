package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Lifecycle-bound work on an AndroidX lifecycle.
 */
object LifecycleTasks {
    /**
     * Runs block in a new coroutine each time the lifecycle reaches state and cancels it when the
     * lifecycle falls below state; returns once the lifecycle is destroyed.
     */
    suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: LifecycleState, block: suspend CoroutineScope.() -> Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.valueOf(state.name), block)
    }
}
