/*
 * Modifier element that builds or updates a node with a stored factory. Two elements count as
 * equal only when they hold the very same factory instance.
 */
package unnamed

private class LambdaHolderModifier(private val factory: () -> ModifierNode) :
    ModifierNodeElement2<LambdaModifierNode>() {

    override fun create(): LambdaModifierNode = LambdaModifierNode(factory)

    override fun update(node: LambdaModifierNode) {
        node.contentFactory = factory
    }

    override fun hashCode(): Int = factory.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaHolderModifier) return false

        val otherFactory = other.factory
        return this.factory === otherFactory
    }
}
