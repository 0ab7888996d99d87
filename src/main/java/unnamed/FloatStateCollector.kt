/*
 * Settles a draggable sheet after a drag and scrolls it by a vertical offset. Invoking an instance
 * as a coroutine block runs animate with the velocity given at construction. animate picks the
 * next anchor from the current offset and velocity, then animates either there or back to the
 * current value. collectValue packs a float as the y half of an offset, passes it to the host's
 * scroll action and unpacks the y half that comes back.
 */
package unnamed

class FloatStateCollector(
    private val draggable: DraggableSheetController,
    private val velocity: Float,
    completion: Continuation3<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = animate(velocity)


    suspend fun collectValue(p: SheetHost, value: Float): Float {
        // checkNotNull throws IllegalStateException when the host has no scroll action registered.
        val function = checkNotNull(
            p.host.config.properties.get(SheetActions.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
        )
        p.host.config.valueOf(SheetProperties.scrollRange)
        // Vertical offset: x is 0 and y is the requested value.
        val packed = (0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        val consumed = function(PackedOffset(packed))
        // Only the low 32 bits, the y half, are read back, e.g. a consumed offset of (0, 12.5f)
        // returns 12.5f.
        return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    }

    /**
     * Settles to the computed target, or back to the current value when the change is not confirmed.
     */
    suspend fun animate(velocity: Float) {
        val state = draggable.draggableState
        val previousValue = (state.currentValue as ParcelableMutableState<*>).value
        val targetValue = state.findNextAnchor(state.requireOffset(), velocity, previousValue)
        // A rejected target still animates, but back to previousValue, so the sheet returns to the
        // value it held before the drag settled.
        if ((state.confirmValueChange as (Any?) -> Boolean)(targetValue)) {
            state.animateToAnchor(targetValue, UserInputMode.Default, FloatAnimationCoroutine(state, velocity) as Function4<*, *, *, *, *>)
        } else {
            state.animateToAnchor(previousValue, UserInputMode.Default, FloatAnimationCoroutine(state, velocity) as Function4<*, *, *, *, *>)
        }
    }
}
