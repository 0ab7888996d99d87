package unnamed

internal class KeyElement(
    private val key: FloatMetrics,
    inspectorInfo: MultiCaseFunction1,
) : ModifierNodeElement2<ModifierNode>() {
    override fun create(): ModifierNode = PaddingModifier2().also { it.padding = key }

    override fun update(node: ModifierNode) {
        (node as PaddingModifier2).padding = key
    }

    /**
     * Equality and hashCode use only key, so elements that differ only in inspectorInfo compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val element = other as? KeyElement ?: return false
        return key == element.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
