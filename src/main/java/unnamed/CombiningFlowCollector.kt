package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 2: the interactions of a ProgressIndicatorDrawable's EventBus. Presses, hovers and focuses
 * are counted (a release or cancel ends a press, an exit a hover, an unfocus a focus); the node
 * shows pressed (isActive) while a press is held, hovered (isVisible) and focused (isRunning) while
 * a hover or focus is, and is redrawn when one of them changes.
 */
class CombiningFlowCollector(
    private val pressCount: Counter,
    private val hoverCount: Counter,
    private val focusCount: Counter,
    private val node: ProgressIndicatorDrawable,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 2) {
            throw IllegalStateException("CombiningFlowCollector has no kind $kind")
        }
        when (value) {
            is ItemSource -> pressCount.count++
            is DelegatingWrapper, is ItemProviderImpl -> pressCount.count--
            is Marker6 -> hoverCount.count++
            is MarkerExit -> hoverCount.count--
            is Placeholder2 -> focusCount.count++
            is SourceWrapper6 -> focusCount.count--
        }
        val pressed = pressCount.count > 0
        val hovered = hoverCount.count > 0
        val focused = focusCount.count > 0
        var changed = false
        if (node.isActive != pressed) {
            node.isActive = pressed
            changed = true
        }
        if (node.isVisible != hovered) {
            node.isVisible = hovered
            changed = true
        }
        if (node.isRunning != focused) {
            node.isRunning = focused
            changed = true
        }
        if (changed) {
            DrawInvalidation.invalidateDraw(node)
        }
    }
}

/** Collecting a kotlinx flow from a hand-written state machine that passes its own continuation. */
object UpdateChannel {
    /** Collects [flow] into [collector]: Unit once the flow completes, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun collectFrom(flow: Flow<*>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = {
            flow.collect { collector.emit(it) }
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
