package unnamed

internal class AnchoredDragElement(
  anchors: TextRun,
  enabled: Int,
  orientation: Int
): ModifierNodeElement2<ModifierNode>() {
  @JvmField val anchors: TextRun = anchors
  @JvmField val enabled: Boolean = enabled != 0
  @JvmField val orientation: Int = orientation

  override fun createNode(): ModifierNode {
    val n = AnchoredDragNode()
    n.anchors = anchors
    n.enabled = enabled
    n.orientation = orientation
    n.cachedWidth = -1
    n.cachedHeight = -1
    return n
  }

  override fun updateNode(node: ModifierNode) {
    val n = node as AnchoredDragNode
    // Nothing changes if all three fields are equal, which skips rescaling the anchors and
    // remeasuring.
    if (n.anchors == anchors &&
      n.enabled == enabled &&
      n.orientation == orientation) return
    n.anchors = anchors
    n.enabled = enabled
    n.orientation = orientation
    // Anchors are rescaled with the density of the node's layout node, so a change of anchors
    // always triggers remeasurement.
    n.scaledAnchors = ValueTask.scale(anchors, NodeUtils.requireLayoutNode(n).density)
    n.needsUpdate = true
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
