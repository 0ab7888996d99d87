package unnamed

/**
 * The per-delta step of a drag in progress: each DragDelta the drag loop hands over moves [scope]
 * by the delta's component along [orientation] (y when vertical, x otherwise). [node] is the drag
 * node that started the drag.
 */
class DragScopeAdapter(
    private val scope: DragScope?,
    private val node: ActorHandlerNode?,
    private val orientation: Orientation?
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val delta = (event as DragDelta).delta
        val pixels = if (orientation == Orientation.Vertical) VelocityValue.yOf(delta) else VelocityValue.xOf(delta)
        scope?.dragBy(pixels)
    }
}
