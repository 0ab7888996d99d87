@file:Suppress("FunctionName")

package unnamed

import kotlin.coroutines.Continuation

/**
 * The block ScrollableNode.performFling runs under the scroll mutex: with the nested scroll scope
 * it receives, the fling behaviour flings [available] (the packed start velocity) through
 * [ScrollableNode.animateLayout], and the velocity left over is stored in [result].
 * [completion] is the caller's frame in the compiled form; the block gets its own when invoked.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun FlingScrollBlock(
    node: ScrollableNode,
    result: SwitchState,
    available: Long,
    completion: Continuation<*>?
): Function2<*, *, *> {
    val block: suspend (Any?) -> Unit = { scope ->
        val left = DebounceTimer()
        left.value = result.timestamp
        node.animateLayout(left, available, scope as CoroutineScopeHolder2)
        result.timestamp = left.value
    }
    return block as Function2<*, *, *>
}
