package unnamed

internal class AnchoredDragElement(
  anchors: TextRun,
  enabled: Int,
  orientation: Int
): ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
  // A single element of a modifier chain: folding and testing it visit only this element.
  override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

  override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

  @JvmField val anchors: TextRun = anchors
  @JvmField val enabled: Boolean = enabled != 0
  @JvmField val orientation: Int = orientation

  override fun createNode(): ModifierNode {
    val n = ResolvedStyleNode()
    n.style = anchors
    n.minMode = enabled
    n.maxMode = orientation
    n.minValue = -1
    n.maxValue = -1
    return n
  }

  override fun updateNode(node: ModifierNode) {
    val n = node as ResolvedStyleNode
    // Nothing changes if all three fields are equal, which skips resolving the style again and
    // remeasuring.
    if (n.style == anchors &&
      n.minMode == enabled &&
      n.maxMode == orientation) return
    n.style = anchors
    n.minMode = enabled
    n.maxMode = orientation
    // The style is resolved for the layout direction of the node's layout node, and a change
    // always triggers remeasurement.
    n.resolvedStyle = SizeResolver.resolve(anchors, NodeUtils.requireLayoutNode(n).layoutDirection)
    n.needsResolve = true
    LayoutInvalidation.invalidateMeasurement(n)
  }

  /**
   * Built from the same three fields that equals compares, keeping equal elements hash-equal.
   */
  override fun hashCode(): Int {
    var r = anchors.hashCode()
    r = 31 * r + (if (enabled) 1 else 0)
    r = 31 * r + orientation
    return r
  }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is AnchoredDragElement -> false
      anchors != other.anchors -> false
      else -> enabled == other.enabled && orientation == other.orientation
    }
  }
}
