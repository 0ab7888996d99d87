/*
 * A modifier element holding a weight and a fill flag. It creates and updates a ValueCopier node,
 * copying weight into scale and fill into flipped. equals and hashCode both use these two fields,
 * so two elements with the same values are treated as equal.
 */
package unnamed

class WeightElement(
    val weight: Float,
    val fill: Boolean,
) : ModifierNodeElement2<ValueCopier>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ValueCopier {
        val copier = ValueCopier()
        copier.scale = weight
        copier.flipped = fill
        return copier
    }
    /**
     * Both fields are overwritten, so a reused node ends up matching this element.
     */
    override fun update(node: ValueCopier) {
        node.scale = weight
        node.flipped = fill
    }

    /**
     * Combines the two field hashes as 31 × hash(weight) + hash(fill), matching the fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other = other as? WeightElement ?: return false
        return weight == other.weight &&
            fill == other.fill
    }
}
