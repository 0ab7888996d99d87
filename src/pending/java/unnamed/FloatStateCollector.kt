package unnamed

class FloatStateCollector(private val draggable: DraggableSheetController) {

    suspend fun collectValue(p: SheetHost, value: Float): Float {
        // Throws IllegalStateException when the host has no scrollByOffset action.
        val function = checkNotNull(
            p.host.config.properties.get(SheetActions.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
        )
        p.host.config.valueOf(SheetProperties.scrollRange)
        // Vertical offset: x is 0 and y is the requested value.
        val packed = (0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        val consumed = function(PackedOffset(packed))
        // Only the consumed y, taken from the low 32 bits, is returned.
        return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    }

    /**
     * Settles to the computed target, or back to the current value when the change is not confirmed.
     */
    suspend fun animate(velocity: Float) {
        val state = draggable.state
        val previousValue = state.currentValue
        val targetValue = state.computeTarget(state.requireOffset(), velocity, previousValue)
        // If the target is rejected, the sheet settles back to previousValue with the same
        // velocity.
        if (state.confirmValueChange(targetValue)) {
            state.anchoredDrag(targetValue, UserInputMode.Default, SettleAnimation(state, velocity, null))
        } else {
            state.anchoredDrag(previousValue, UserInputMode.Default, SettleAnimation(state, velocity, null))
        }
    }
}
