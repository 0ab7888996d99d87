package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspending emit of a SuspendTransform: transform is its compiled form, taking the value and
 * the caller's continuation and returning the suspension marker while the collector is busy.
 */
suspend fun SuspendTransform.emit(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    @Suppress("UNCHECKED_CAST")
    val projectContinuation = continuation as? Continuation3<Any?> ?: ContinuationBridge(continuation)
    transform(value, projectContinuation)
}

/** The suspending form of SuspendingAction.execute: runs the action with the caller's continuation. */
suspend fun SuspendingAction.execute(transform: SuspendTransform): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    @Suppress("UNCHECKED_CAST")
    val projectContinuation = continuation as? Continuation3<Any?> ?: ContinuationBridge(continuation)
    execute(transform, projectContinuation)
}

/** Hands a Kotlin continuation on as a Continuation3. */
private class ContinuationBridge(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
