/*
 * Carries a string and its text settings into a TextStringSimpleNode. createNode copies them
 * straight across, and updateNode compares each incoming value against the node. updateNode tracks
 * three things separately: whether the text changed, whether layout-affecting settings changed,
 * and whether drawing attributes changed. When text or layout changed, the node's paragraph layout
 * object is refilled and marked dirty. Only when the node is attached are invalidation and redraw
 * helpers called, chosen from those three flags.
 */
package unnamed

class KeyedModifierElement(
    val text: String,
    val shape: TextRun,
    val brush: LineBreakConfig2,
    val width: Int,
    val enabled: Boolean,
    val edge: Int,
    val corner: Int,
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    /**
     * The constructor names map onto differently named node properties: shape to style, brush to
     * density, width to minLines, enabled to softWrap, edge to overflow, and corner to maxLines.
     */
    override fun createNode(): ModifierNode =
        TextStringSimpleNode().apply {
            text = this@KeyedModifierElement.text
            style = shape
            density = brush
            minLines = width
            softWrap = enabled
            overflow = edge
            maxLines = corner
        }

    override fun updateNode(node: ModifierNode) {
        (node as TextStringSimpleNode).apply {
            val previousStyle = style

            var textChanged = false
            // Drawing attributes are only compared when the style object itself was replaced
            val didDrawChange = shape !== previousStyle &&
                    !shape.paintStyle.hasSamePaint(previousStyle.paintStyle)

            if (text != this@KeyedModifierElement.text) {
                text = this@KeyedModifierElement.text
                // New text drops any existing textSubstitution.
                textSubstitution = null
                textChanged = true
            }

            // This must run before style is overwritten on the next line, or it would compare the
            // new style with itself.
            var needsWholeLayoutInvalidation = !style.hasSameLayout(shape)
            style = shape

            if (maxLines != corner) {
                maxLines = corner
                needsWholeLayoutInvalidation = true
            }
            if (overflow != edge) {
                overflow = edge
                needsWholeLayoutInvalidation = true
            }
            if (softWrap != enabled) {
                softWrap = enabled
                needsWholeLayoutInvalidation = true
            }
            if (density != brush) {
                density = brush
                needsWholeLayoutInvalidation = true
            }

            if (minLines != width) {
                minLines = width
                needsWholeLayoutInvalidation = true
            }

            if (textChanged || needsWholeLayoutInvalidation) {
                val paragraph = obtainParagraphLayout()
                paragraph.text = this.text
                paragraph.style = style
                paragraph.lineBreakConfig = density
                paragraph.minLines = minLines
                paragraph.softWrap = softWrap
                paragraph.overflow = overflow
                paragraph.maxLines = maxLines
                // The previous bits are shifted up two places, then bit value 2 is set. For
                // example, stateBits 1 becomes 4 or 2, which is 6.
                paragraph.stateBits = paragraph.stateBits shl 2 or 2L
                paragraph.markDirty()
            }

            if (isAttached) {
                // Dependents are invalidated on a text change, or on a drawing change only when
                // layoutCacheHolder exists. When both layout and drawing changed, requestRedraw
                // can run twice.
                if (textChanged || (didDrawChange && layoutCacheHolder != null)) {
                    ContinuationInterceptorHelper.invalidateDependents(this)
                }
                if (textChanged || needsWholeLayoutInvalidation) {
                    FlowHelper.invalidateLayout(this)
                    RedrawHelper.requestRedraw(this)
                }
                if (didDrawChange) {
                    RedrawHelper.requestRedraw(this)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedModifierElement) return false
        return text == other.text &&
                shape == other.shape &&
                brush == other.brush &&
                width == other.width &&
                enabled == other.enabled &&
                edge == other.edge &&
                corner == other.corner
    }

    override fun hashCode(): Int {
        // The same seven fields as equals are folded with multiplier 31, and the Int fields are
        // added directly.
        var result = text.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + width
        result = 31 * result + enabled.hashCode()
        result = 31 * result + edge
        result = 31 * result + corner
        return 31 * result
    }
}
