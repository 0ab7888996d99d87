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
) : ModifierNodeElement2<PainterNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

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

/**
 * Draws painter in the modified layout (compose's Modifier.paint), which takes the painter's
 * intrinsic size where its constraints allow. defaults holds compose's default bits: 4 takes the
 * centre alignment, 8 the Inside scale, 16 full alpha and 32 no colour filter (bit 2, sizing to the
 * intrinsic size, is always on here).
 */
fun paint(
    modifier: ActionHandler2,
    painter: AnimationNode,
    alignment: TextStyleConfig?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: BlendModeColorFilter?,
    defaults: Int,
): ActionHandler2 =
    modifier.then(
        PainterElement(
            painter,
            if (defaults and 4 != 0 || alignment == null) Alignments.CENTER else alignment,
            if (defaults and 8 != 0 || contentScale == null) ScaleDefaults.INSIDE else contentScale,
            if (defaults and 16 != 0) 1.0f else alpha,
            if (defaults and 32 != 0) null else colorFilter,
        )
    )
