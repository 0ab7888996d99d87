/*
 * Flow wrapper that collects a delegate flow through suspendTransform, with kind choosing mode 0
 * or 1. It also exposes that same collection through execute, which forwards each item to a
 * SuspendTransform using a continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SuspendInvoker(delegate: Flow<Any?>, private val kind: Byte) : Flow<Any?>, SuspendingAction {
    private val delegate: Flow<Any?> = delegate

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only kind 0 gets mode 0; any other kind value maps to mode 1.
        when (kind) {
            0.toByte() -> {
                delegate.collect(suspendTransform(collector, 0.toByte()))
            }
            else -> {
                delegate.collect(suspendTransform(collector, 1.toByte()))
            }
        }
    }

    /** collect in the project's collector form: Unit, or COROUTINE_SUSPENDED and later resumes continuation. */
    override fun execute(transform: SuspendTransform?, continuation: Continuation3<*>): Any? {
        // The block collects this flow, so each item passes through suspendTransform before it
        // reaches transform.
        val block: suspend () -> Any? = {
            collect { item ->
                suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    transform!!.transform(item, object : Continuation3<Any?> {
                        override val context: CoroutineContext get() = c.context
                        override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
                    })
                }
            }
        }
        // Starting without interception runs the block on the calling thread until it first
        // suspends.
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
