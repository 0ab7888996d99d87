/*
 * Describes a modifier carrying a packed offset and a shape. It creates an OffsetNode from those
 * values, or pushes them onto an existing node on update.
 */
package unnamed

private class OffsetElement(
    val packedOffset: Long,
    val shape: Provider4
) : ModifierNodeElement2<OffsetNode>() {

    override fun create(): OffsetNode = OffsetNode().apply {
        packedOffset = this@OffsetElement.packedOffset
        shape = this@OffsetElement.shape
        // Two packed NaN floats: no size known yet
        lastSize = 9205357640488583168
    }

    /**
     * The offset is always copied, but the shape-change hook fires only when the shape actually
     * differs. Invalidation runs on every update.
     */
    override fun update(node: OffsetNode) {
        node.packedOffset = packedOffset
        if (node.shape != shape) {
            node.shape = shape
            NodeUtils.onShapeChanged(node)
        }
        AnimationVectors.invalidate(node)
    }

    override fun hashCode(): Int {
        // Mixes the offset hash with a constant 1.0f and 31, then adds the shape hash, so both
        // fields that equals compares feed the hash.
        val result = HashCodes.combine(packedOffset.hashCode() * 961, 1.0f, 31)
        return shape.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? OffsetElement ?: return false
        return PackedValues.areEqual(this.packedOffset, otherModifierElement.packedOffset) &&
            this.shape == otherModifierElement.shape
    }
}
