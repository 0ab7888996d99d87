/*
 * A modifier element keyed by key: equal keys make equal elements and hashes, create builds a
 * PaddingModifier holding key, and update rewrites a node only when its key differs.
 */
package unnamed

internal class ValueKey(val key: Dispatcher4) : ModifierNodeElement2<PaddingModifier>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueKey) return false
        return other.key == key
    }

    override fun create(): PaddingModifier = PaddingModifier(key)

    override fun hashCode(): Int = key.hashCode()

    override fun update(node: PaddingModifier) {
        // An unchanged key skips a redundant onAttach call.
        if (node.inner != key) {
            node.inner = key
            node.onAttach()
        }
    }
}
