package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The state of a pager: the page it shows ([currentIndex]) and how far it is scrolled past that
 * page, as a fraction of a page ([value], within -0.5..0.5). Subclasses give the page count
 * ([resolveInt]). The pager's layout modifier hands over its layout node through
 * [layoutNodeState]; moves wait for that first layout.
 */
abstract class MediaPlayer(currentPage: Int, offsetFraction: Float) {

    init {
        require(offsetFraction in -0.5f..0.5f) {
            "currentPageOffsetFraction $offsetFraction is not within the range -0.5 to 0.5"
        }
    }

    /** Snapshot state, so that compositions and effects that read it see the page change. */
    var currentIndex: Int by mutableIntStateOf(currentPage)

    @JvmField var value: Float = offsetFraction

    /** The layout node of the pager, null until its layout modifier is attached. */
    @JvmField val layoutNodeState = MutableStateFlow<Any?>(null)

    /** Set by a move that asks for a new measure pass; the next layout of the pager clears it. */
    @JvmField var remeasureRequested: Boolean = false

    /** The scroll running on the pager, if any. */
    @JvmField val animator = PagerScrollGuard()

    /** The latest layout of the pager; its scope runs work tied to the pager's composition. */
    @JvmField val lazyNode = MutableStateFlow(PagerLayout(CoroutineScope(EmptyCoroutineContext)))

    /** The size of one page plus the spacing after it, in pixels, as the pager's layout reports it; 0 before. */
    @JvmField var pageSizeWithSpacing: Int = 0

    /** The page a fling is heading for (see [TargetPage]). */
    @JvmField val controller = TargetPage()

    /** The number of pages. */
    abstract fun resolveInt(): Int

    /** [pageSizeWithSpacing], under the name the fling's page step reads. */
    fun getDuration(): Int = pageSizeWithSpacing

    fun getCount(): Int = resolveInt()

    fun getPosition(): Int = currentIndex

    /** [index] brought into the page range, e.g. 7 gives 4 with 5 pages; 0 when there are none. */
    fun boundValue(index: Int): Int {
        val count = resolveInt()
        return if (count > 0) index.coerceIn(0, count - 1) else 0
    }

    fun clamp(index: Int): Int = boundValue(index)

    /** Suspends until the pager has been laid out once. */
    suspend fun awaitInitialized() {
        layoutNodeState.first { it != null }
    }

    /** Moves to [page] scrolled by [offsetFraction] of a page at once, without animating. */
    fun setPosition(offsetFraction: Float, page: Int, forceRemeasure: Boolean) {
        currentIndex = page
        value = offsetFraction
        if (forceRemeasure) {
            remeasureRequested = true
        }
    }

    /** The same move as [setPosition], as the fling's final snap asks for it. */
    fun update(offsetFraction: Float, page: Int, forceRemeasure: Boolean) {
        setPosition(offsetFraction, page, forceRemeasure)
    }

    /**
     * Stops the running scroll: at once when [interrupt] is true, otherwise after letting it run
     * for up to [graceMillis] milliseconds.
     */
    suspend fun stopAnimator(interrupt: Boolean, graceMillis: Float) {
        animator.stop(interrupt, graceMillis.toLong())
    }

    /** Runs [block] as a scroll of priority [mode] (see [PagerScrollGuard.run]). */
    suspend fun scroll(mode: UserInputMode, block: suspend (Any?) -> Unit) {
        animator.run(mode) { block(this) }
    }

    /** Scrolls to [page] (brought into range) once the pager is laid out. */
    suspend fun seekTo(page: Int) {
        scroll(UserInputMode.Default) {
            awaitInitialized()
            setPosition(0f, boundValue(page), true)
        }
    }

    /**
     * Scrolls to [page] (brought into range) once the pager is laid out, animating the move through
     * the pages between with [spec] (a spring when null).
     */
    suspend fun resume(page: Int, spec: AnimationSpec<Float>?) {
        scroll(UserInputMode.Default) {
            awaitInitialized()
            val target = boundValue(page)
            animate(currentIndex + value, target.toFloat(), animationSpec = spec ?: spring()) { position, _ ->
                val index = position.roundToInt()
                setPosition(position - index, index, true)
            }
            setPosition(0f, target, true)
        }
    }

    companion object {
        /**
         * [seekTo] in the compiled form: the caller's continuation comes last, and the result is
         * COROUTINE_SUSPENDED while the move waits.
         */
        @JvmStatic
        fun scrollToItem(pager: MediaPlayer, page: Int, continuation: Continuation<Unit>): Any? =
            (suspend { pager.seekTo(page) }).startCoroutineUninterceptedOrReturn(continuation)

        /** [scroll] in the compiled form, as [scrollToItem] is for [seekTo]. */
        @JvmStatic
        fun fetch(pager: MediaPlayer, mode: UserInputMode?, block: (suspend (Any?) -> Unit)?, continuation: Continuation<Unit>): Any? {
            val scrollMode = requireNotNull(mode) { "scroll needs a priority" }
            val scrollBlock = requireNotNull(block) { "scroll needs a block" }
            return (suspend { pager.scroll(scrollMode, scrollBlock) }).startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** The page a fling will settle on, -1 while no fling has picked one. */
class TargetPage {
    @JvmField var page: Int = -1

    fun setPosition(page: Int) {
        this.page = page
    }
}

/** A pager's layout pass, with the scope of the composition it ran in. */
class PagerLayout(@JvmField val scope: CoroutineScope)

/**
 * Lets one scroll run at a time. A new scroll interrupts the running one unless that one has the
 * higher priority, in which case the new one is cancelled instead.
 */
class PagerScrollGuard {
    private class Run(val priority: UserInputMode, val job: Job)

    private val current = AtomicReference<Run?>(null)
    private val lock = Mutex()

    fun isRunning(): Boolean = current.get() != null

    suspend fun run(priority: UserInputMode, block: suspend () -> Unit) = coroutineScope {
        val mine = Run(priority, coroutineContext[Job]!!)
        while (true) {
            val running = current.get()
            if (running != null && running.priority > priority) {
                throw CancellationException("Current scroll had a higher priority")
            }
            if (current.compareAndSet(running, mine)) {
                running?.job?.cancel(CancellationException("Scroll interrupted"))
                break
            }
        }
        try {
            lock.withLock { block() }
        } finally {
            current.compareAndSet(mine, null)
        }
    }

    suspend fun stop(interrupt: Boolean, graceMillis: Long) {
        val running = current.get() ?: return
        if (!interrupt) {
            withTimeoutOrNull(graceMillis) { running.job.join() }
        }
        running.job.cancelAndJoin()
    }
}
