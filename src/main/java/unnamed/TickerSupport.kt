package unnamed

import androidx.compose.animation.core.animate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The semantics scroll of a scroll logic, in the continuation-passing form its compiled callers
 * use: animates a scroll by a packed offset along the logic's axis under the scroll mutex, and
 * gives back the offset that was actually scrolled.
 */
object TickerSupport {
    /** NestedScrollSource.UserInput. */
    private const val SOURCE_USER_INPUT = 1

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun perform(ticker: ScrollableNode, offset: Long, completion: Continuation<*>): Any? =
        suspend { scrollBy(ticker, offset) }.startCoroutineUninterceptedOrReturn(completion as Continuation<PackedOffset>)

    /**
     * The scroll goes through the nested scroll scope, so parents take part; the part of each
     * animation step that nothing consumed is not counted.
     */
    private suspend fun scrollBy(logic: ScrollableNode, offset: Long): PackedOffset {
        var previousValue = 0f
        val block: suspend (Any?) -> Unit = { scope ->
            val nested = scope as CoroutineScopeHolder2
            animate(0f, logic.mainAxisComponent(offset)) { currentValue, _ ->
                val delta = currentValue - previousValue
                val consumed = nested.valueAt(SOURCE_USER_INPUT, logic.toOffset(logic.applyReverse(delta)))
                previousValue += logic.applyReverse(logic.mainAxisComponent(consumed))
            }
        }
        logic.mutateWith(UserInputMode.Default, block as Function2<*, *, *>)
        return PackedOffset(logic.toOffset(previousValue))
    }
}
