package unnamed

/**
 * The node of a ScrollNodeElement: the scroll state it drives, along which orientation and in
 * which direction, whether scrolling is enabled and the fling behaviour. The overscroll effect,
 * interaction source and bring-into-view slots come first; the element always passes null there.
 * update takes the same eight values in the same order and replaces them all.
 */
class ScrollNode(
    var overscrollEffect: Any?,
    var interactionSource: Any?,
    var bringIntoViewSpec: Any?,
    var flingBehavior: FlingHandler?,
    var orientation: Orientation,
    var state: Scroller,
    var enabled: Boolean,
    var reverseDirection: Boolean,
) : BaseNode() {

    fun update(
        overscrollEffect: Any?,
        interactionSource: Any?,
        bringIntoViewSpec: Any?,
        flingBehavior: FlingHandler?,
        orientation: Orientation,
        state: Scroller,
        enabled: Boolean,
        reverseDirection: Boolean,
    ) {
        this.overscrollEffect = overscrollEffect
        this.interactionSource = interactionSource
        this.bringIntoViewSpec = bringIntoViewSpec
        this.flingBehavior = flingBehavior
        this.orientation = orientation
        this.state = state
        this.enabled = enabled
        this.reverseDirection = reverseDirection
    }
}
