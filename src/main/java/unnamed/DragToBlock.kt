package unnamed

/**
 * The per-frame block of an animated drag, picked by [mode] (only 0 so far): each animation frame
 * drags [scope] to the animated value and keeps that value in [previous].
 */
class DragToBlock(
    @JvmField val scope: DragScope,
    @JvmField val previous: FloatHolder,
    @JvmField val mode: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        previous.value = value
    }
}
