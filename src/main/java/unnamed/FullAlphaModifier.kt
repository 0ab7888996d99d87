/*
 * Stateless modifier element that builds or resets an AlphaNode to full opacity 1f, so any two
 * instances are equal and share one fixed hash.
 */
package unnamed

private class FullAlphaModifier : ModifierNodeElement2<AlphaNode>() {
    override fun create(): AlphaNode = AlphaNode(alpha = 1f)

    override fun update(node: AlphaNode) {
        node.alpha = 1f
    }

    override fun hashCode(): Int {
        var result = 1f.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as? FullAlphaModifier ?: return false
        return true
    }
}
