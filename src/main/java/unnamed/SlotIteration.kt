/*
 * Walks a linked chain of slots from `slots.head`, yielding each element in chain order. Before
 * each yield, the element's index is stored in `sink.current`.
 */
package unnamed

public class SlotIteration(public val source: SlotOwner, public val sink: SlotCursor) : suspend (YieldScope) -> Unit {
    override suspend fun invoke(consumer: YieldScope) {
        val source = source
        val sink = sink

        val slots = source.slots
        val links = slots.links
        var idx = slots.head
        // An index of `Int.MAX_VALUE` ends the chain, so such a head yields nothing.
        while (idx != Int.MAX_VALUE) {
            // The next index is packed into bits 31..61 of the link
            val idxNext = (links[idx] shr 31 and 0x7fffffffL).toInt()
            sink.current = idx
            consumer.yieldValue(source.slots.elements[idx])

            idx = idxNext
        }
    }
}
