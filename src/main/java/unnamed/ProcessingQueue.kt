package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Items handled one at a time, in arrival order, by one runner coroutine (RealmCoroutineTask
 * variant 5): the runner takes each item from inbox and processes it against the queue's state
 * as it is at that moment; runner is cleared when the runner ends.
 */
class ProcessingQueue {
    /** The items waiting to be processed (unlimited, so adding never suspends). */
    @JvmField
    val inbox: EventChannel = BaseHost.createChannel(Channel.UNLIMITED, 2, null)

    @JvmField
    var state: ProcessorState = ProcessorState()

    /** The coroutine processing the items, or null when none runs. */
    @JvmField
    var runner: Job? = null

    /**
     * Runs item against state and records it there: the item's result, or COROUTINE_SUSPENDED
     * when continuation will get it.
     */
    @Suppress("UNCHECKED_CAST")
    fun process(state: ProcessorState, item: QueueItem, continuation: Continuation<*>): Any? =
        suspend {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { c -> item.process(state, c) }
            state.processed++
            state.lastResult = result
            result
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** What a ProcessingQueue keeps from item to item: how many were processed and the last result. */
class ProcessorState {
    @JvmField
    var processed: Long = 0

    @JvmField
    var lastResult: Any? = null
}

/** One unit of work for a ProcessingQueue. */
fun interface QueueItem {
    /** Does the work against state: the result, or COROUTINE_SUSPENDED when continuation will get it. */
    fun process(state: ProcessorState, continuation: Continuation<Any?>): Any?
}
