/*
 * Wraps a DebugOverlayView in a new ProviderNode; equality is identity, so every instance counts
 * as distinct.
 */
package unnamed

class ProviderElement(private val provider: DebugOverlayView): Key2() {
    override fun createNode(): BaseNode {
        return ProviderNode(provider)
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
