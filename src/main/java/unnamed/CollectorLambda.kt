package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors of an interaction EventBus, picked by [kind].
 *
 * Kind 0 (UriCoroutine, two-argument form): keeps the interactions still going in the list in
 * [first]: a press (ItemSource), hover (Marker6) or focus (Placeholder2) is added, and removed again
 * by the event that ends it (DelegatingWrapper / ItemProviderImpl, MarkerExit, SourceWrapper6).
 *
 * Kind 4 (Runner kind 10): keeps the presses still held in [first] (a press starts with an
 * ItemSource and ends with the DelegatingWrapper or ItemProviderImpl that names it) and shows the
 * root view of the binding in [second] (a ValueWrapper) pressed while any is held.
 */
class CollectorLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte
) : FlowCollector<Any?> {

    constructor(first: Any?, kind: Byte) : this(first, null, kind)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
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
                val root = (second as ValueWrapper).value.root
                val pressed = held.isNotEmpty()
                if (root.isPressed != pressed) root.isPressed = pressed
            }
            else -> throw IllegalStateException("CollectorLambda has no kind $kind")
        }
    }
}
