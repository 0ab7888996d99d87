package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The node of a switch (SwitchNodeElement): checked and the click action, and the thumb whose
 * offset (shape.source, a Float animatable) sits at 0 when unchecked and at elevation (the thumb's
 * travel along the track) when checked. When checked flips, the element launches a refresh that
 * moves the thumb to its new place.
 */
class ModifierNodeFloat(
    @JvmField var checked: Boolean,
    @JvmField var onClick: () -> Unit,
    @JvmField var shape: ConverterHolder,
    @JvmField var elevation: Float,
) : ModifierNode(), RefreshController {
    @JvmField
    var enabled: Boolean = true

    /** The scope the node's own work runs in; it ends when the node is detached. */
    fun delegateScope(): CoroutineScope = coroutineScope

    /** Where the thumb belongs for the current checked state. */
    private fun thumbTarget(): Float = if (checked) elevation else 0f

    override val isPaused: Boolean
        get() = !isAttached

    /** Moves the thumb to its target in even steps over about THUMB_ANIMATION_MILLIS. */
    override suspend fun refreshAsync() {
        val thumb = shape.source
        val start = (thumb.value as? Float) ?: 0f
        val target = thumbTarget()
        if (start == target) return
        val steps = (THUMB_ANIMATION_MILLIS / FRAME_MILLIS).toInt()
        for (step in 1..steps) {
            delay(FRAME_MILLIS)
            // checked may flip again while this runs; the newer refresh then takes over.
            thumb.applyOffset(start + (target - start) * step / steps)
        }
    }

    override fun refreshSync() {
        shape.source.applyOffset(thumbTarget())
    }

    override fun onReset() {
        refreshSync()
    }

    private companion object {
        const val THUMB_ANIMATION_MILLIS = 100L
        const val FRAME_MILLIS = 16L
    }
}
