package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

/** Contexts for coroutines started in a scope. */
object ScopeContexts {
    /** The context of a scope made without one of its own. */
    @JvmField
    val DEFAULT_CONTEXT: CoroutineContext = EmptyCoroutineContext

    /**
     * The context for a new coroutine of scope: the scope's context plus [context], on
     * Dispatchers.Default when neither names a dispatcher.
     */
    @JvmStatic
    fun newCoroutineContext(scope: HasSupertype?, context: CoroutineContext): CoroutineContext {
        val combined = (scope?.supertype ?: EmptyCoroutineContext) + context
        return if (combined[ContinuationInterceptor] == null) combined + Dispatchers.Default else combined
    }
}
