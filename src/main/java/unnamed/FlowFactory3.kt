/*
 * Holds three shared singleton instances and two static helpers. One helper builds a scroll node
 * element from its arguments; the other keeps a scrollable node busy for a given delay and then
 * returns an offset.
 */
package unnamed

abstract class FlowFactory3 {
    companion object {
        @JvmField
        val rendezvousChannel = Rendezvous()

        @JvmField
        val conflatedChannel = Conflated()

        @JvmField
        val bufferOverflow = OverflowPolicy(1.toByte())

        /**
         * Each call builds a new ScrollNodeElement from the arguments as given.
         */
        @JvmStatic
        fun createChannel(
            source: Scroller,
            yes: Orientation,
            dp: Boolean,
            dt: Boolean,
            statusChanged: EventBus?,
        ): ActionHandler2 = ScrollNodeElement(source, yes, dp, dt, statusChanged)

        @JvmStatic
        suspend fun sleepSuspend(input: ScrollableNode, slotCount: Long): PackedOffset {
            val sprites = FloatHolder3()
            val block: suspend Any?.() -> Unit = {
                kotlinx.coroutines.delay(slotCount)
            }
            // The block only delays for slotCount milliseconds, and runs through mutateWith under
            // UserInputMode.Default.
            input.mutateWith(UserInputMode.Default, block as Function2<*, *, *>)
            return PackedOffset(input.toOffset(sprites.value))
        }
    }
}
