/*
 * Turns packed two-dimensional scroll offsets into scrolling along one axis, sharing each delta
 * with a nested-scroll parent before and after its own consumption. performScroll takes the
 * parent's pre-scroll share, reduces the rest to the main axis, runs it through a transform,
 * converts it back, notifies the hosting view's scroll listeners and offers the leftover to the
 * parent's post-scroll. reverseDirection flips signs on the way in and back out. settle,
 * performFling and mutateWith form the fling path, with inFlight marking a running fling.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.atan2

class ScrollableNode(
    var scrollState: Scroller,
    var flinger: ModifierOwner?,
    var dragSource: ValueEvaluator,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var delegateNode: SocketConnection,
    val owner: ModifierNode,
    @JvmField val scrollConfig: FocusedNodeSupplier
) {
    /**
     * The default transform returns its input unchanged.
     */
    @JvmField var scrollLogic: CoroutineValue = CoroutineValue { it }
    /**
     * True only while performFling's mutateWith runs; the finally block resets it even on failure
     * or cancellation.
     */
    var inFlight = false
    @JvmField var stateFlags: Byte = 1
    val nodeScope = CoroutineScopeHolder2(this)
    val scrollCallback = SwitchLambda2(this, 7)

    /**
     * With reverseDirection set, 5f becomes -5f; otherwise the value passes through.
     */
    fun applyReverse(f: Float) = if (reverseDirection) f * -1.0f else f

    /**
     * A null flinger counts as inactive, so only the scroll state's own checks can make this true
     * then.
     */
    fun canConsumeScroll(): Boolean {
        return scrollState.canScroll() || scrollState.canFling() || flinger?.isActive() == true
    }

    // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    fun mainAxisComponent(l: Long) = Float.fromBits(
        (if (orientation == Orientation.Horizontal) l shr 32 else l and 0xffffffffL).toInt()
    )

    /**
     * atan2(|y|, |x|) is the angle from the x axis; at or above π/4 the vertical part dominates.
     * For x=3, y=4 the angle is 0.927, so a vertical node gets 4 and a horizontal one 0; for x=4,
     * y=3 it is 0.643, so a horizontal node gets 4 and a vertical one 0. Equal magnitudes count as
     * vertical.
     */
    fun pickAxisComponent(l: Long): Float {
        val f = atan2(
            abs(Float.fromBits((l and 0xffffffff).toInt())),
            abs(Float.fromBits((l shr 32).toInt()))
        ).toDouble()
        val orient = orientation
        return when {
            f >= 0.7853981633974483 -> return if (orient == Orientation.Vertical) Float.fromBits((l and 0xffffffff).toInt()) else 0.0f
            orient == Orientation.Horizontal -> Float.fromBits((l shr 32).toInt())
            else -> 0.0f
        }
    }

    fun performScroll(coroutineValue: CoroutineValue, offset: Long, source: Int): Long {
        // Without a nested link or parent, nothing is pre-consumed.
        val preConsumed = (delegateNode.nestedNode as NestedScrollLink?)?.parentLink()?.preScroll(
            source,
            offset
        ) ?: 0L
        val available = PackedOffset.minus(offset, preConsumed)
        // Reversal is applied on the way in and undone on the way out. Reversed with 10 available,
        // the transform sees -10; if it returns -10, toOffset gives (-10, 0) and the outer reverse
        // gives (10, 0).
        val scrollDelta = reverseOffset(
            toOffset(
                coroutineValue.transform(
                    mainAxisComponent(
                        reverseOffset(
                            if (orientation == Orientation.Horizontal) PackedOffset.copy(available, 0.0f, 1)
                            else PackedOffset.copy(available, 0.0f, 2)
                        )
                    )
                )
            )
        )
        val node = owner
        // Runs only while attached. The reflected method is cached in a static field after the
        // first lookup, and any exception is swallowed so the scroll still completes.
        if (node.isAttached) {
            // Let scroll-changed listeners of the hosting view know about the scroll.
            val viewTreeObserver: ViewTreeObserver =
                (ResultUtils.requireOwnerView(node) as DebugOverlayView).viewTreeObserver
            try {
                var method: Method? = DebugOverlayView.dispatchOnScrollChangedMethod
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    DebugOverlayView.dispatchOnScrollChangedMethod = method
                }
                method.invoke(viewTreeObserver)
            } catch (e: Exception) {
            }
        }
        val availableForPost = PackedOffset.minus(available, scrollDelta)
        val postConsumed = (delegateNode.nestedNode as NestedScrollLink?)?.parentLink()?.postScroll(
            source,
            scrollDelta,
            availableForPost
        ) ?: 0L
        // The total consumed is pre, own and post combined: offset 10 with pre 2, own 5 and post 3
        // returns 10.
        return PackedOffset.plus(
            PackedOffset.plus(
                preConsumed,
                scrollDelta
            ),
            postConsumed
        )
    }

    fun reverseOffset(offset: Long): Long {
        return if (reverseDirection) PackedOffset.times(-1.0f, offset) else offset
    }

    /**
     * Both 0.0f and -0.0f return 0L. Otherwise the value's bits go in the high half for horizontal
     * and the low half otherwise, with the other half holding 0f's bits, which are zero.
     */
    fun toOffset(f: Float): Long {
        return when {
            f == 0.0f -> 0L
            orientation === Orientation.Horizontal -> (f.toBits()
                .toLong() shl 32) or (((0.0f).toBits().toLong()) and 4294967295L)
            else -> ((0.0f).toBits().toLong() shl 32) or (f.toBits()
                .toLong() and 4294967295L)
        }
    }

    suspend fun settle(timestamp: Long, velocityFromInput: Boolean) {
        // Velocity from input is ignored when dragSource is a CacheConfig.
        if (velocityFromInput && dragSource is CacheConfig) {
            return
        }
        val availableVelocity = VelocityValue.copyWithDefaults(
            timestamp,
            0f, 0f, if (orientation == Orientation.Horizontal) 1 else 2
        )
        val flingBlock = PageLoadCoroutine(this, null)
        val overscroll = flinger
        // An active-capable flinger runs the fling block itself; otherwise the block is invoked
        // directly with the velocity.
        if (overscroll != null && canConsumeScroll()) {
            overscroll.flingWith(availableVelocity, flingBlock)
            return
        }
        flingBlock(availableVelocity)
    }

    suspend fun performFling(initialVelocity: Long): VelocityValue {
        val switchState = SwitchState()
        // Seeded with the initial velocity; the returned VelocityValue wraps whatever value the
        // fling block leaves here.
        switchState.timestamp = initialVelocity
        inFlight = true
        try {
            mutateWith(
                UserInputMode.Default,
                FlingScrollBlock(this, switchState, initialVelocity, null)
            )
        } finally {
            inFlight = false
        }
        return VelocityValue(switchState.timestamp)
    }

    suspend fun mutateWith(
        scrollPriority: UserInputMode,
        block: Function2<*, *, *>
    ) {
        // Every mutation goes through the scroll state's runScrollAnimation at the given priority,
        // with the block wrapped together with this node.
        scrollState.runScrollAnimation(
            scrollPriority,
            CoroutineBody(this, block, null, 15)
        )
    }

}
