/*
 * Modifier element for a minimum size held as a TextRun: create builds a MinSizeNode from it, and
 * update resolves it for the node's layout direction, applies it with the local density, stores it
 * in the node's min-size state and then invalidates measurement.
 */
package unnamed

internal class MinSizeElement(
    val minSize: TextRun
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ModifierNode {
        return MinSizeNode(minSize)
    }

    override fun update(node: ModifierNode) {
        val minSizeNode = node as MinSizeNode
        val layoutDirection = NodeUtils.requireLayoutNode(minSizeNode).layoutDirection
        val resolvedMinSize = SizeResolver.resolve(minSize, layoutDirection)
        minSizeNode.setMeasureModifier(
            resolvedMinSize,
            NodeLocals.currentValueOf(minSizeNode, UiLocals.localDensity) as Density
        )

        // update needs minSizeState to be set by the time it runs; if it is null, a state error is
        // thrown after the measure modifier has already been set.
        val state = minSizeNode.minSizeState
            ?: throw ErrorHelpers.stateError("Min size state is not set.")
        BindingState.update(state, null, null, resolvedMinSize, 23)
        LayoutInvalidation.invalidateMeasurement(minSizeNode)
    }

    override fun hashCode(): Int {
        return minSize.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false
        return minSize == other.minSize
    }
}
