package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The suspending form of the project Flow's collect: collects into [collector] with the caller's continuation. */
suspend fun Flow.collect(collector: SuspendTransform): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    @Suppress("UNCHECKED_CAST")
    val projectContinuation = continuation as? Continuation3<Any?> ?: FlowContinuationBridge(continuation)
    collect(collector, projectContinuation)
}

/** Hands a Kotlin continuation on as a Continuation3. */
private class FlowContinuationBridge(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
