package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The state of a lazy list: the first visible item and its offset ([parent]), the latest layout
 * ([layoutState], also read as [layoutSpan] and [holder]), whether it can scroll either way, and
 * the scrolls run on it. A drag's delta goes through DispatchLambda2 kind 23, which moves the
 * latest layout in place when it can and asks the layout node for a new pass otherwise.
 */
class Finalizer @JvmOverloads constructor(firstIndex: Int = 0, firstOffset: Int = 0) : RunnerOwner {

    /** The first visible item and its offset, with the window of items kept near it. */
    class Position(index: Int, offset: Int) {
        private val indexState = ParcelableMutableState<Int>(index, ValuePolicies.structural)
        private val offsetState = ParcelableMutableState<Int>(offset, ValuePolicies.structural)

        /** The range of items around the first visible one that the list keeps composed. */
        @JvmField val windowState = PageWindowState(index)

        fun getIndex(): Int = indexState.value as Int

        fun getOffset(): Int = offsetState.value as Int

        fun update(index: Int, offset: Int) {
            require(index >= 0) { "Index should be non-negative ($index)" }
            indexState.setValue(index)
            windowState.setCenter(index)
            offsetState.setValue(offset)
        }

        fun updateOffset(offset: Int) {
            offsetState.setValue(offset)
        }
    }

    /** What a layout tells about the list's viewport: read from one LayoutSpan. */
    class LayoutInfo(span: LayoutSpan?) {
        @JvmField val orientation: Orientation = span?.orientation ?: Orientation.Vertical
        /** The viewport's start offset: minus the padding before the first item. */
        @JvmField val beforePadding: Int = span?.left ?: 0
        @JvmField val afterPadding: Int = span?.bottom ?: 0
        /** The number of items in the list. */
        @JvmField val remaining: Int = span?.top ?: 0
        private val packedViewport: Long = span?.packedDimensions() ?: 0L

        /** Width in the high and height in the low 32 bits. */
        fun getViewportSize(): Long = packedViewport
    }

    @JvmField val parent = Position(firstIndex, firstOffset)

    @JvmField val layoutState = ParcelableMutableState<LayoutSpan?>(null, ValuePolicies.neverEqual)
    @JvmField val layoutSpan: ParcelableMutableState<LayoutSpan?> = layoutState
    @JvmField val holder: ParcelableMutableState<LayoutSpan?> = layoutState

    /** Set to Unit after a scroll moved the layout in place, so that placement runs again. */
    @JvmField val changeSignal = ParcelableMutableState<Unit>(Unit, ValuePolicies.neverEqual)

    /** Scroll asked for but not yet applied by a layout, in pixels. */
    @JvmField var pendingScroll: Float = 0f
    @JvmField var dragging: Boolean = false
    /** True once a lookahead layout has run; later layouts then go to [anchorSpan]. */
    @JvmField var reversed: Boolean = false
    /** The latest approach layout (after a lookahead one). */
    @JvmField var anchorSpan: LayoutSpan? = null
    /** Forces a new layout pass of the list. */
    @JvmField var releasable: Releasable? = null
    /** The list's layout node, handed over by its layout modifier. */
    @JvmField var layoutNode: DensityHolder? = null
    @JvmField var lineProvider: Any? = null

    /** The items kept composed while something (a focused field, say) pins them, even off screen. */
    @JvmField val pinnedItems = LazyLayoutPinnedItemList()

    /** The delta of the last scroll that reached a layout; negative while scrolling forward. */
    @JvmField var lastScrollDelta: Float = 0f

    private var forwardPossible = false
    private var backwardPossible = false
    private val scrollGuard = PagerScrollGuard()
    private val onDelta = DispatchLambda2(this, 23.toByte())
    private val scrollScope = CoroutineValue { delta ->
        if (delta.isNaN()) 0f else (onDelta.invoke(delta) as Number).toFloat()
    }

    fun getFirstIndex(): Int = parent.getIndex()

    fun getFirstOffset(): Int = parent.getOffset()

    /** The index of the first visible item. */
    fun limit(): Int = getFirstIndex()

    fun canScrollForward(): Boolean = forwardPossible

    fun canScrollBackward(): Boolean = backwardPossible

    fun currentSpan(): LayoutSpan? = layoutState.value as LayoutSpan?

    fun getLayout(): LayoutSpan? = currentSpan()

    fun getLayoutInfo(): LayoutInfo = LayoutInfo(currentSpan())

    fun metrics(): LayoutInfo = getLayoutInfo()

    /**
     * Takes a new layout. After a lookahead pass, a layout that is not itself a lookahead only
     * becomes [anchorSpan]. Otherwise it becomes the current layout; when the visible items
     * stayed the same only the offset of the first one is taken from it.
     */
    fun applySpan(span: LayoutSpan, lookingAhead: Boolean, sameItems: Boolean) {
        if (!lookingAhead && reversed) {
            anchorSpan = span
            return
        }
        if (lookingAhead) {
            reversed = true
        }
        val firstIndex = span.node?.index ?: 0
        backwardPossible = firstIndex != 0 || span.start != 0
        forwardPossible = span.anchored
        pendingScroll -= span.leading
        layoutState.setValue(span)
        if (sameItems) {
            parent.updateOffset(span.start)
        } else {
            parent.update(firstIndex, span.start)
        }
    }

    /** Records the part of a scroll that [span] took, for the items to fetch ahead. */
    fun consumeRemainder(delta: Float, span: LayoutSpan?) {
        if (span != null && delta != 0f) {
            lastScrollDelta = delta
        }
    }

    /** Makes [index] the first visible item at offset 0 and asks for a new layout. */
    fun finalizeIndex(index: Int) {
        parent.update(index, 0)
        anchorSpan = null
        val remeasure = releasable
        if (remeasure != null) {
            remeasure.release()
        } else {
            layoutNode?.invalidateMeasurements()
        }
    }

    override fun scroll(mode: UserInputMode, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        finalizeContinuation(mode, block, continuation)

    /**
     * Runs [block] (a compiled suspend block taking the scroll scope) as a scroll of priority
     * [mode]; a running scroll of lower or equal priority is cancelled. Returns the result now, or
     * COROUTINE_SUSPENDED when [continuation] gets it later. A call without a block (a resumed
     * frame) has nothing left to run.
     */
    fun finalizeContinuation(mode: UserInputMode?, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>): Any? {
        if (block == null) {
            return Unit
        }
        val priority = mode ?: UserInputMode.Default
        val body: suspend () -> Unit = {
            scrollGuard.run(priority) {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(scrollScope, c.asProjectContinuation()) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Scrolls so that [index] is the first visible item. */
    fun run(index: Int, continuation: Continuation<Any?>): Any? =
        scroll(UserInputMode.Default, FinalizeLambda(this, index, null), continuation)

    companion object {
        @JvmField val SCHEMA = AbstractTypedColumnSchema()
    }
}
