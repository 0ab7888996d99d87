package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends in the project's cancellable continuation ([Continuation2]) and hands it to [block],
 * as kotlinx's suspendCancellableCoroutine does with its own: the block registers the waiter, and
 * the caller resumes when the continuation is resumed or cancelled.
 */
internal suspend inline fun <T> suspendCancellable2(crossinline block: (Continuation2<T>) -> Unit): T =
    suspendCoroutineUninterceptedOrReturn { completion ->
        val continuation = Continuation2<T>(1, completion.intercepted())
        continuation.initialize()
        block(continuation)
        continuation.resultOrSuspended()
    }

/** Calls the project's handler lambdas (Java Function1 classes such as EventHandler2) on cancellation. */
fun Continuation2<*>.invokeOnCancellation(handler: Function1<Any?, Any?>) {
    invokeOnCancellation { cause: Throwable? -> handler.invoke(cause); Unit }
}

/** The context key that every [FrameDispatcher] variant is found under. */
object FrameClockKey {
    @JvmField
    val KEY: CoroutineContext.Key<FrameDispatcher> = object : CoroutineContext.Key<FrameDispatcher> {}
}

/** Asks for a frame to be produced; called when the first waiter of a frame arrives. */
fun interface FrameSchedule {
    fun scheduleFrame()
}

/**
 * Waiters for the next frame of a clock that frames are sent to ([sendFrame]). The first waiter
 * since the last frame asks the [FrameSchedule] for a frame.
 */
class FrameAwaiterRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val awaiters: MutableList<ContinuationHolder> = ArrayList()

    /** Adds [holder] (its continuation and frame block) and returns the handle that removes it. */
    fun register(holder: ContinuationHolder, schedule: FrameSchedule): FrameAwaiterRegistration {
        val first = synchronized(lock) {
            val wasEmpty = awaiters.isEmpty()
            awaiters.add(holder)
            wasEmpty
        }
        if (first) schedule.scheduleFrame()
        return FrameAwaiterRegistration(this, holder)
    }

    /** Resumes every waiter with its block's result for [frameTimeNanos]; later waiters wait for the next frame. */
    fun sendFrame(frameTimeNanos: Long) {
        val due = synchronized(lock) {
            val taken = ArrayList(awaiters)
            awaiters.clear()
            taken
        }
        for (holder in due) {
            val block = holder.onCancellation ?: continue
            val continuation = holder.continuation ?: continue
            holder.execute()
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation2<Any?>).resumeWith(runCatching { block.invoke(frameTimeNanos) })
        }
    }
}

/** One registered frame waiter; [dispose] takes it out of its registry (on cancellation). */
class FrameAwaiterRegistration(private val registry: FrameAwaiterRegistry, private val holder: ContinuationHolder) {
    fun dispose() {
        synchronized(registry.lock) { registry.awaiters.remove(holder) }
        holder.execute()
    }
}

/**
 * The cancellation handler a frame wait installs: kind 4 (the one built) removes the waiter's
 * [FrameAwaiterRegistration] from its registry.
 */
@Suppress("UNUSED_PARAMETER")
fun Listener2(registration: FrameAwaiterRegistration, kind: Byte): (Throwable?) -> Unit =
    { _ -> registration.dispose() }
