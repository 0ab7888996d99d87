package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The frame loop of a StateTransition, launched undispatched while the transition animates: each
 * frame moves it to the frame time, until the scope is cancelled.
 */
class TransitionFrameLoop(private val transition: StateTransition) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            withFrameNanos { transition.onFrame(it) }
        }
    }
}
