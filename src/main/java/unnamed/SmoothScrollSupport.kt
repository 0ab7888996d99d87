package unnamed

import kotlinx.coroutines.delay
import kotlin.math.roundToLong

/** The receiver a list scroll runs in: moves the list by [pixels] and returns the distance it consumed. */
interface ListScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** The laid-out window of a scrolling list: which items are visible and where they sit. */
interface ScrollListState {
    /** Index of the first visible item. */
    val firstVisibleIndex: Int

    /** Pixels by which the first visible item is scrolled past the viewport start. */
    val firstVisibleScrollOffset: Int

    /** Index of the last item laid out in the viewport. */
    val lastVisibleIndex: Int

    /** Mean main-axis size of the laid-out items, used to estimate distances to items not laid out. */
    val averageItemSize: Int

    /** Offset of a laid-out item's start from the viewport start, or null when it is not laid out. */
    fun visibleItemOffset(index: Int): Int?

    /** Jumps, without animation, so that [index] becomes the first visible item. */
    fun snapToItem(index: Int, scrollOffset: Int)
}

/** Duration and easing of an animated list scroll. */
class ScrollAnimationSpec(val durationMillis: Int, val easing: (Float) -> Float) {
    /** Value [playTimeMillis] into the animation from [start] to [end]. */
    fun valueAt(playTimeMillis: Long, start: Float, end: Float): Float {
        if (durationMillis <= 0 || playTimeMillis >= durationMillis) return end
        val fraction = easing(playTimeMillis.toFloat() / durationMillis)
        return start + (end - start) * fraction
    }
}

/**
 * Viewport of a smooth list scroll: reads the list's laid-out window from [state] and moves it
 * through [scope]. kind 1 is the only role the code builds.
 */
class SolidMarker(val scope: ListScrollScope, val state: ScrollListState, val kind: Byte) {
    /** Index of the last item in the viewport. */
    val lastIndex: Int
        get() = state.lastVisibleIndex

    /** Jumps so that [index] is the first visible item. */
    fun scrollToItem(index: Int) {
        state.snapToItem(index, 0)
    }

    /**
     * Distance from the viewport start to the start of item [index]: exact when it is laid out,
     * else estimated from the average item size.
     */
    fun offsetOf(index: Int): Float {
        val visible = state.visibleItemOffset(index)
        if (visible != null) return visible.toFloat()
        val items = index - state.firstVisibleIndex
        return (items * state.averageItemSize - state.firstVisibleScrollOffset).toFloat()
    }

    fun scrollBy(pixels: Float): Float = scope.scrollBy(pixels)
}

/** Checks a scroll target before the viewport is moved: the index must not be negative. kind 11. */
class ViewportPreparer(val state: ScrollListState, val kind: Byte) : (SolidMarker, Int) -> Unit {
    override fun invoke(viewport: SolidMarker, targetIndex: Int) {
        require(targetIndex >= 0) { "Index should be non-negative ($targetIndex)" }
    }
}

/**
 * One frame of an animated scroll (kind 8): scrolls the viewport by the change since the last
 * frame's value, kept in [previous].
 */
class ScrollStepAction(val previous: PreviousValue, val viewport: SolidMarker, val kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val consumed = viewport.scrollBy(value - previous.value)
        previous.value += consumed
    }
}

object FloatAnimations {
    private const val FRAME_MILLIS = 16L

    /**
     * Animates from [initialValue] to [targetValue] by [animationSpec], calling [block] with the
     * value and its velocity (units per second) once per frame; the last call has the target value.
     * [initialVelocity] is the velocity reported before the first frame.
     */
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: ScrollAnimationSpec,
        block: (value: Float, velocity: Float) -> Unit
    ) {
        val start = System.nanoTime()
        var last = initialValue
        var velocity = initialVelocity
        var lastTime = 0L
        while (true) {
            delay(FRAME_MILLIS)
            val playTime = ((System.nanoTime() - start) / 1_000_000.0).roundToLong()
            val value = animationSpec.valueAt(playTime, initialValue, targetValue)
            val elapsed = playTime - lastTime
            if (elapsed > 0) velocity = (value - last) * 1000f / elapsed
            block(value, velocity)
            last = value
            lastTime = playTime
            if (playTime >= animationSpec.durationMillis) return
        }
    }
}
