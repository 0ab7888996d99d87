package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors of an interaction EventBus, picked by [kind].
 *
 * Kind 0 (UriCoroutine, two-argument form): keeps the interactions still going in the list in
 * [first]: a press (ItemSource), hover (Marker6) or focus (Placeholder2) is added, and removed again
 * by the event that ends it (DelegatingWrapper / ItemProviderImpl, MarkerExit, SourceWrapper6).
 *
 * Kind 1 (UriCoroutine kind 12, a channelFlow body): sends each value into the producer scope in
 * [first].
 *
 * Kind 4 (Runner kind 10): keeps the presses still held in [first] (a press starts with an
 * ItemSource and ends with the DelegatingWrapper or ItemProviderImpl that names it) and shows the
 * root view of the binding in [second] (a ValueWrapper) pressed while any is held; without a
 * [second] (UriCoroutine kind 26) it only keeps the list.
 */
class CollectorLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte
) : FlowCollector<Any?>, SuspendTransform {

    constructor(first: Any?, kind: Byte) : this(first, null, kind)

    /** The project flows' collect form of [emit]. */
    override fun transform(value: Any?, continuation: Continuation3<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (first as ProducerScope<Any?>).send(value)
            }
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val going = first as MutableList<Any?>
                when (value) {
                    is ItemSource, is Marker6, is Placeholder2 -> going.add(value)
                    is DelegatingWrapper -> going.remove(value.delegate)
                    is ItemProviderImpl -> going.remove(value.source)
                    is MarkerExit -> going.remove(value.enter)
                    is SourceWrapper6 -> going.remove(value.delegate)
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val held = first as MutableList<Any?>
                when (value) {
                    is ItemSource -> held.add(value)
                    is DelegatingWrapper -> held.remove(value.delegate)
                    is ItemProviderImpl -> held.remove(value.source)
                }
                // The two-argument form (UriCoroutine kind 26) only keeps the list.
                val root = (second as ValueWrapper? ?: return).value.root
                val pressed = held.isNotEmpty()
                if (root.isPressed != pressed) root.isPressed = pressed
            }
            else -> throw IllegalStateException("CollectorLambda has no kind $kind")
        }
    }
}
