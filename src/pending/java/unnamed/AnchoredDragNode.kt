package unnamed

/**
 * The node of an anchored-drag modifier: the anchors and how they were last scaled to the layout
 * node's density, whether dragging is enabled, the drag orientation, and the last measured size
 * (-1 until measured). needsUpdate asks the next measure to place the anchors again.
 */
class AnchoredDragNode : ModifierNode() {
    var anchors: TextRun? = null
    var scaledAnchors: Any? = null
    var enabled: Boolean = true
    var orientation: Int = 0
    var cachedWidth: Int = -1
    var cachedHeight: Int = -1
    var needsUpdate: Boolean = false
}
