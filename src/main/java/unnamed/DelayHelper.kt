@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.graphics.Typeface
import android.util.Log
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle

/**
 * A font request's callback (the instance part: [setTypeface] on success, [notifyDelay] with the
 * failure reason) plus shared helpers: coroutine delays, tagged logging, packed text ranges,
 * persistent-vector slot indexes and the look-ups of keyed extensions.
 */
abstract class DelayHelper {

    /** Called with the loaded typeface once the font is available. */
    abstract fun setTypeface(typeface: Typeface)

    /** Called with the reason code when the font could not be loaded. */
    abstract fun notifyDelay(reason: Int)

    /** Schedules a block after a delay in a coroutine context. */
    fun interface Scheduler {
        fun scheduleDelay(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle
    }

    companion object {
        private val timer: ScheduledThreadPoolExecutor by lazy {
            ScheduledThreadPoolExecutor(1) { r -> Thread(r, "DelayHelper").apply { isDaemon = true } }
        }

        /** Without a delay-capable dispatcher, blocks run on a shared daemon timer thread. */
        private val fallback = Scheduler { timeMillis, block, _ ->
            val future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            DisposableHandle { future.cancel(false) }
        }

        /** Suspends for [timeMillis]; a zero or negative time returns at once. */
        @JvmStatic
        @JvmName("delaySuspend")
        suspend fun delay(timeMillis: Long) {
            kotlinx.coroutines.delay(timeMillis)
        }

        /** [delay] for a caller that passes its own continuation: returns COROUTINE_SUSPENDED or Unit. */
        @JvmStatic
        fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? {
            val block: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        @JvmName("delayForSuspend")
        suspend fun delayFor(timeMillis: Long) {
            kotlinx.coroutines.delay(timeMillis)
        }

        @JvmStatic
        fun delayFor(timeMillis: Long, continuation: Continuation<Unit>): Any? = delay(timeMillis, continuation)

        /**
         * Suspends until the caller's coroutine is cancelled (kotlinx's awaitCancellation): it never
         * resumes normally, so it returns COROUTINE_SUSPENDED or throws the cancellation.
         */
        @JvmStatic
        fun execute(continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Nothing = { kotlinx.coroutines.awaitCancellation() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** The delay scheduler of the context's dispatcher, or the shared timer when it has none. */
        @JvmStatic
        fun delayFor(context: CoroutineContext): Scheduler {
            val delay = context[ContinuationInterceptor] as? Delay ?: return fallback
            return Scheduler { timeMillis, block, ctx -> delay.invokeOnTimeout(timeMillis, block, ctx) }
        }

        /** Logs a formatted message: level 1 is debug, 2 and above are warnings. */
        @JvmStatic
        fun log(level: Int, tag: String, format: String, vararg args: Any?) {
            val message = if (args.isEmpty()) format else String.format(format, *args)
            if (level >= 2) Log.w(tag, message) else Log.d(tag, message)
        }

        /** Packs a text range: start in the high 32 bits, end in the low 32 bits. */
        @JvmStatic
        fun pack(start: Int, end: Int): Long {
            require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun packRange(start: Int, end: Int): Long = pack(start, end)

        @JvmStatic
        fun packTwoInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun TextRange(start: Int, end: Int): Long = pack(start, end)

        @JvmStatic
        fun rangeOf(start: Int, end: Int): Long = pack(start, end)

        @JvmStatic
        fun create(start: Int, end: Int): Long = pack(start, end)

        /** Slot of [index] in a 32-way trie node at [shift] bits. */
        @JvmStatic
        fun indexAt(index: Int, shift: Int): Int = (index shr shift) and 31

        /** The one extension in [extensions] whose key is [key]. */
        @JvmStatic
        fun getValue(extensions: Collection<*>, key: TypeKey): Any? =
            extensions.single { (it as Keyed).getKey() == key }

        @JvmStatic
        fun getOrPut(extensions: Collection<*>, key: TypeKey): Any? = getValue(extensions, key)

        /** Fails when a scrollable axis was measured with an unbounded maximum. */
        @JvmStatic
        fun validateAxis(constraints: Long, orientation: Orientation) {
            if (orientation == Orientation.Vertical) {
                check(PackedConstraints.maxHeight(constraints) != Int.MAX_VALUE) {
                    "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed."
                }
            } else {
                check(PackedConstraints.maxWidth(constraints) != Int.MAX_VALUE) {
                    "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed."
                }
            }
        }
    }
}
