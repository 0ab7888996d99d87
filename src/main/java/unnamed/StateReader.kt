package unnamed

/**
 * A state read for derived states and snapshot flows, picked by mode:
 * 0 the swipe state's target value (the animation target, else the anchor the offset settles on),
 * 1 its closest value (the animation target, else the anchor nearest the offset),
 * 2 the current anchors of a swipe state, or the value of an observable,
 * 3 the swipe state's anchors paired with its target value (mode 0).
 */
class StateReader(@JvmField val target: Any?, @JvmField val mode: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0, 1 -> {
                val state = target as SwipeAnchorState
                val animationTarget = (state.anchorsComposable as ParcelableMutableState<*>).value
                if (animationTarget != null) {
                    return animationTarget
                }
                val current = (state.currentValue as ParcelableMutableState<*>).value
                val offset = (state.offset as Dimension).value
                if (offset.isNaN()) {
                    return current
                }
                return if (mode == 0) {
                    state.findNextAnchor(offset, 0f, current)
                } else {
                    state.getAnchors().closestAnchor(offset) ?: current
                }
            }
            3 -> return Pair((target as SwipeAnchorState).getAnchors(), StateReader(target, 0).invoke())
            else -> {
                val source = target
                return if (source is SwipeAnchorState) source.getAnchors() else (source as ObservableValue).getValue()
            }
        }
    }
}
