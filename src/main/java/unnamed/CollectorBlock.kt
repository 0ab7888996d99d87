package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Moves [animatable] after each target position collected (packed offsets): when both the current
 * value and the new target are specified, an animation toward the target is launched in [scope]
 * (so the next target can arrive while it runs); otherwise the value jumps to the target.
 * [kind] is the merged lambda's id; 7 is this body. Kind 1 (UriCoroutine kind 11) hands each
 * value on to the kotlinx [downstream] collector instead.
 */
class CollectorBlock(
    private val animatable: FlowOps?,
    private val scope: HasSupertype?,
    private val kind: Int,
    private val downstream: FlowCollector<Any?>? = null,
) : SuspendTransform {

    constructor(downstream: FlowCollector<Any?>, kind: Byte) : this(null, null, kind.toInt(), downstream)

    override fun transform(value: Any?, continuation: Continuation3<*>): Any? {
        val step: suspend () -> Unit = if (kind == 1) ({ downstream!!.emit(value) }) else ({ moveTo(value) })
        @Suppress("UNCHECKED_CAST")
        return step.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun moveTo(target: Any?) {
        val animatable = animatable!!
        val scope = scope!!
        if (isSpecified(animatable.getValue()) && isSpecified(target)) {
            CoroutineScope(scope.supertype).launch { animatable.animateTo(target, null, null) }
        } else {
            animatable.snapTo(target)
        }
    }

    private fun isSpecified(value: Any?): Boolean =
        value is PackedOffset && value.packedValue != UNSPECIFIED_OFFSET

    private companion object {
        /** Both halves NaN: Offset.Unspecified. */
        const val UNSPECIFIED_OFFSET = 0x7FC000007FC00000L
    }
}
