package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Flow operators for the project's flows (DataFlow / SuspendingAction) and kotlinx flows alike;
 * each result is again a project flow (Runner kind 15).
 */
object FlowDispatch {
    /** [flow] with its upstream run in [context] (kotlinx flowOn). */
    @JvmStatic
    fun onDispatcher(flow: Any?, context: CoroutineContext): DataFlow = OperatedFlow(toKotlinxFlow(flow).flowOn(context))

    /** [flow] without values equal to the one just before them (kotlinx distinctUntilChanged). */
    @JvmStatic
    fun distinctValues(flow: Any?): DataFlow = OperatedFlow(toKotlinxFlow(flow).distinctUntilChanged())

    /** [flow] through a buffer of [capacity] (kotlinx buffer; -1, CONFLATED, keeps only the latest value). */
    @JvmStatic
    fun buffered(flow: Any?, capacity: Int): DataFlow = OperatedFlow(toKotlinxFlow(flow).buffer(capacity))

    @Suppress("UNCHECKED_CAST")
    private fun toKotlinxFlow(flow: Any?): Flow<Any?> = when (flow) {
        is Flow<*> -> flow as Flow<Any?>
        is SuspendingAction -> FlowOps.asFlow(flow) as Flow<Any?>
        is DataFlow -> object : Flow<Any?> {
            override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
                val target = object : Collector2 {
                    override suspend fun emit(value: Any?): Any? {
                        collector.emit(value)
                        return Unit
                    }
                }
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> flow.collect(target, Bridge(c)) }
            }
        }
        else -> throw IllegalArgumentException("Not a flow: $flow")
    }

    /** A kotlinx flow collected through the project's flow interfaces. */
    private class OperatedFlow(val flow: Flow<Any?>) : DataFlow, SuspendingAction {
        override fun collect(collector: Collector2, continuation: Continuation3<*>): Any? {
            val run: suspend () -> Any? = {
                flow.collect { collector.emit(it) }
                Unit
            }
            @Suppress("UNCHECKED_CAST")
            return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }

        override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? {
            val run: suspend () -> Any? = {
                flow.collect { value ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.transform(value, Bridge(c)) }
                }
                Unit
            }
            @Suppress("UNCHECKED_CAST")
            return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }

    /** The caller's continuation as the project's Continuation3. */
    private class Bridge(val delegate: Continuation<Any?>) : Continuation3<Any?> {
        override val context: CoroutineContext get() = delegate.context
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }
}
