/*
 * Modifier element whose create and update both point a ModifierNodeHolder at the source state
 * holder and set createNode to true; equality and hashing depend only on the source.
 */
package unnamed

class HolderElement(
    val source: FlowStateHolder
) : ModifierNodeElement2<ModifierNode>() {
    override fun create(): ModifierNode = ModifierNodeHolder().apply {
        holdingElement = source
        createNode = true
    }

    override fun update(node: ModifierNode) {
        val holder = node as ModifierNodeHolder
        holder.holdingElement = source
        holder.createNode = true
    }

    override fun equals(other: Any?): Boolean {
        if (other !is HolderElement) return false
        return source == other.source
    }

    override fun hashCode(): Int {
        return HashCodes.combine(source.hashCode() * 31, 31, false) + true.hashCode()
    }
}
