package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The block a lifecycle-bound state producer (MarkerPhotoCoroutine.relayEvents) runs each time the
 * lifecycle reaches its state: collects flow into the producer's state, switching to context first
 * unless that is empty. completion and kind are the compiled lambda's slots (kind 5 is this block).
 */
class ForwardEventBlock(
    private val context: CoroutineContext,
    private val flow: SuspendingAction,
    private val scope: ValueDelegate,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (context == EmptyCoroutineContext || context === EmptyContext.INSTANCE) {
            collectIntoScope()
        } else {
            withContext(context) { collectIntoScope() }
        }
    }

    private suspend fun collectIntoScope() {
        flow.execute(SuspendTransform { value, _ ->
            scope.value = value
            Unit
        })
    }
}
