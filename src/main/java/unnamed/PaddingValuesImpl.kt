/*
 * Describes a modifier node as four floats plus a boolean. create builds a ConstrainedSizeModifier
 * from them, and update rewrites an existing node with the same five values.
 */
package unnamed

/**
 * Modifier node element holding four padding values ([Float.NaN] when left out) and an
 * rtl flag, which it copies into its [ConstrainedSizeModifier] node.
 */
@Suppress("unused")
internal class PaddingValuesImpl(
    val start: Float = Float.NaN,
    val top: Float = Float.NaN,
    val end: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val rtl: Boolean,
) : ModifierNodeElement2<ModifierNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingValuesImpl) return false
        // The float fields are compared through Dp.areEqual rather than with ==.
        return Dp.areEqual(start, other.start) &&
                Dp.areEqual(top, other.top) &&
                Dp.areEqual(end, other.end) &&
                Dp.areEqual(bottom, other.bottom) &&
                rtl == other.rtl
    }

    override fun create(): ModifierNode {
        return ConstrainedSizeModifier().also {
            it.minWidth = start
            it.minHeight = top
            it.maxWidth = end
            it.maxHeight = bottom
            it.enforceBounds = rtl
        }
    }

    override fun hashCode(): Int {
        // The hash mixes the same five fields that equals compares. Each float step goes through
        // HashCodes.accumulate with factor 31, and the boolean's hash is added at the end.
        var result = start.hashCode() * 31
        result = HashCodes.accumulate(result, top, 31)
        result = HashCodes.accumulate(result, end, 31)
        result = HashCodes.accumulate(result, bottom, 31)
        return rtl.hashCode() + result
    }

    /**
     * Writes exactly the assignments that create makes, so a reused node ends in the same state as
     * a freshly created one.
     */
    override fun update(node: ModifierNode) {
        val node1 = node as ConstrainedSizeModifier
        node1.minWidth = start
        node1.minHeight = top
        node1.maxWidth = end
        node1.maxHeight = bottom
        node1.enforceBounds = rtl
    }
}
