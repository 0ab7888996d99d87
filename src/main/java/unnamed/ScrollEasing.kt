package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Mouse-wheel scrolling of a scrollable node: wheel deltas queue in [state], are dispatched through
 * [scrollingLogic], and their values are fed to the per-axis trackers [holder] holds (primary x,
 * secondary y).
 */
class ScrollEasing(@JvmField val scrollingLogic: ScrollableNode, @JvmField val holder: MultiRoleHolder) {
    @JvmField
    val state: Channel<WheelScrollDelta> = Channel(Channel.UNLIMITED)

    companion object {
        /** Takes every delta queued in [channel] without suspending, merged into one; null when none is queued. */
        @JvmStatic
        fun computeDelta(channel: ReceiveChannel<WheelScrollDelta>): WheelScrollDelta? {
            var sum: WheelScrollDelta? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: return sum
                sum = sum?.mergeWith(next) ?: next
            }
        }
    }
}

/** A scope block that waits for the next wheel delta queued in [channel] and returns it. */
class WheelDeltaReceive(private val channel: ReceiveChannel<WheelScrollDelta>) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val receive: suspend () -> WheelScrollDelta = { channel.receive() }
        @Suppress("UNCHECKED_CAST")
        return receive.startCoroutineUninterceptedOrReturn(completion as Continuation<WheelScrollDelta>)
    }
}
