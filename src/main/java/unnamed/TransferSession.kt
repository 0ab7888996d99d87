package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A transfer run for a session registry (MarkerSyncCoroutine's session body): [work] runs on
 * [dispatcher], and [state] is the registry state a session handle snapshots before it starts.
 */
class TransferSession(
    @JvmField val state: SessionRegistry.State,
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val work: suspend () -> Any?,
)

/** The step of a transfer session: invoked with (scope, continuation), it runs the session's work. */
class TransferStep(
    private val session: TransferSession,
    private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return session.work.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

object ScopeSupport {
    /** What the registry state holds now: its pending flow, null when none is registered. */
    @JvmStatic
    fun snapshotOf(state: SessionRegistry.State): Any? = state.flow
}

object ContextLookup {
    /** The caller's coroutine name, carried onto the context a step is switched to; null without one. */
    @JvmStatic
    fun elementOf(context: CoroutineContext): CoroutineContext.Element? = context[kotlinx.coroutines.CoroutineName]
}
