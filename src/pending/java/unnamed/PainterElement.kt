package unnamed

/**
 * Element for a PainterNode whose sizeToIntrinsics is always true, so equals and hashCode treat
 * that flag as a constant.
 */
private class PainterElement(
    val painter: AnimationNode,
    val alignment: TextStyleConfig,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: BlendModeColorFilter?,
) : ModifierNodeElement2<PainterNode>() {
    override fun equals(other: Any?): Boolean {
        return (other === this) ||
            (other is PainterElement &&
                this.painter == other.painter &&
                this.alignment == other.alignment &&
                this.contentScale == other.contentScale &&
                this.alpha.compareTo(other.alpha) == 0 && // Can handle NaN values
                this.colorFilter == other.colorFilter)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        // Float.hashCode agrees with the compareTo check in equals: NaN hashes equal to NaN, while
        // 0.0 and -0.0 compare and hash differently.
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun createNode(): PainterNode {
        val node = PainterNode()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun updateNode(node: PainterNode) {
        // Measurement is only invalidated when the intrinsic size may have changed.
        val intrinsicsChanged =
            !(node.sizeToIntrinsics && node.painter.intrinsicSize == painter.intrinsicSize)
        // intrinsicsChanged must be read before this assignment, or the old and new painter would
        // always compare equal.
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (intrinsicsChanged) {
            LayoutInvalidation.invalidateMeasurement(node)
        }
        // Draw is always invalidated, since alpha, filter, alignment or scale may change without
        // any size change.
        DrawInvalidation.invalidateDraw(node)
    }

    override fun toString(): String {
        return "PainterElement(" +
            "painter=$painter, " +
            "sizeToIntrinsics=${true}, " +
            "alignment=$alignment, " +
            "contentScale=$contentScale, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter" +
            ")"
    }
}
