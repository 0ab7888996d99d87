package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow collector: the upstream hands it each value in turn. Implementations override one of
 * [emit], [collect] or the continuation-passing collect; each forwards to the next (emit to
 * collect, collect to the continuation-passing form, that one to emit), so a caller may use
 * whichever name it has. It is also the project's SuspendTransform, so a flow's execute takes it.
 */
interface Collector2 : SuspendTransform {
    /** A collector is also a SuspendTransform: the flow hands it each value through collect. */
    override fun transform(value: Any?, continuation: Continuation3<*>): Any? = collect(value, continuation)

    suspend fun emit(value: Any?): Any? {
        collect(value)
        return kotlin.Unit
    }

    suspend fun collect(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            collect(value, c as? Continuation3<Any?> ?: ResumeBridge(c))
        }
    }

    /** collect for code that passes its continuation itself: COROUTINE_SUSPENDED or the result. */
    fun collect(value: Any?, continuation: Continuation3<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return resolve(value, continuation as Continuation<Any?>)
    }

    /** emit called from code that passes its continuation itself: COROUTINE_SUSPENDED or emit's result. */
    fun resolve(value: Any?, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { emit(value) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** A Kotlin continuation seen as the project's Continuation3. */
    private class ResumeBridge(val delegate: Continuation<Any?>) : Continuation3<Any?> {
        override val context: CoroutineContext get() = delegate.context
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }
}
