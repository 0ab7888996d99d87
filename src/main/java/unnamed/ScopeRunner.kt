package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a block in a child scope of the caller's coroutine: the block starts undispatched on the
 * calling thread and the caller resumes only once the block and every child it launched are done.
 * A failure of the block or of a child is rethrown to the caller.
 */
object ScopeRunner {

    /** Starts [block] with the scope as receiver; returns its result or the suspension marker. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Any?, continuation: Any?): Any? {
        val caller = continuation as Continuation<Any?>
        val delegate: Continuation3<Any?> = caller as? Continuation3<Any?> ?: object : Continuation3<Any?> {
            override val context: CoroutineContext
                get() = caller.context

            override fun resumeWith(result: Result<Any?>) {
                caller.resumeWith(result)
            }
        }
        val coroutine = InterceptedContinuation(delegate, delegate.context)
        return CoreUtils.startUndispatched(coroutine, true, coroutine, block as Function2<Any?, Any?, Any?>)
    }

    /** Same as [runScoped], for Java callers that hold the continuation. */
    @JvmStatic
    fun runInScope(block: Any?, continuation: Any?): Any? = runScoped(block, continuation)

    suspend fun scoped(block: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { caller -> runScoped(block, caller) }

    /** For a block that never returns normally (it runs until cancelled or fails). */
    suspend fun run(block: Any?): Nothing {
        scoped(block)
        throw IllegalStateException("The scoped block returned, but it must run until it is cancelled")
    }
}
