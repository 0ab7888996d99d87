/*
 * Describes a modifier element that hands a ScrollDirection and a callback to a
 * CallbackModifierNode. createNode builds the node, and updateNode rewrites the same two fields on
 * an existing one, so the two methods must stay in step.
 */
package unnamed

internal class CallbackNode(
    val context: ScrollDirection,
    val block: Function2<*, *, *>,
    val key: Any,
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun hashCode(): Int {
        // Only context and key feed the hash, matching equals; block is left out of both.
        return HashUtils.mix(context.hashCode() * 31, 31, false) + key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class.java != other::class.java) return false

        // context must be the very same instance, while key is compared with equals.
        return this.context === (other as CallbackNode).context &&
                this.key == other.key
    }

    override fun createNode(): ModifierNode {
        return CallbackModifierNode().apply {
            orientation = context
            onLayout = block
        }
    }

    override fun updateNode(with: ModifierNode) {
        val node = with as CallbackModifierNode
        node.orientation = context
        node.onLayout = block
    }
}
