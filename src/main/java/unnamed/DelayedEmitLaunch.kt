package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launched block of a context menu request (MultiActionFunction kind 5): runs the node's
 * pending callback, then shows the menu of [menu] through [presenter] (DelayedEmitCoroutine.kt).
 */
class DelayedEmitCoroutine(
    private val node: TrackingViewModel,
    private val offset: Long,
    private val presenter: ContextMenuPresenter,
    private val menu: AnchoredContextMenu,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    // The completion given here is unused; each start passes its own.
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { DelayedEmitCoroutine(node, offset, presenter, menu) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
