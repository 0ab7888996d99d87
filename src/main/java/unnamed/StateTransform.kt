package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * combine over the project's flows: once every flow has given a value, each new value of any of
 * them calls transform(collector, latest values, continuation); the values go in the array that
 * arrayFactory makes (a Function0), or in a fresh array when it gives none.
 */
object StateTransform {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combineAll(continuation: Any?, collector: SuspendTransform, arrayFactory: Any?, transform: Any?, flows: Array<SuspendingAction>): Any? =
        (suspend { combineFlows(collector, arrayFactory, transform as Function3<Any?, Any?, Any?, Any?>, flows) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private fun asCallerContinuation(caller: Continuation<Any?>): Continuation3<Any?> = object : Continuation3<Any?> {
        override val context: CoroutineContext
            get() = caller.context

        override fun resumeWith(result: Result<Any?>) {
            caller.resumeWith(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun combineFlows(collector: SuspendTransform, arrayFactory: Any?, transform: Function3<Any?, Any?, Any?, Any?>, flows: Array<SuspendingAction>) {
        if (flows.isEmpty()) return
        val sources: List<Flow<Any?>> = flows.map { action ->
            flow {
                val sink = this
                suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
                    action.execute(SuspendTransform { value, c ->
                        (suspend { sink.emit(value) }).startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)
                    }, asCallerContinuation(caller))
                }
            }
        }
        combine(sources) { latest -> latest }.collect { latest ->
            val made = (arrayFactory as? Function0<*>)?.invoke() as Array<Any?>?
            val values = if (made != null) latest.copyInto(made) else latest
            suspendCoroutineUninterceptedOrReturn<Any?> { caller -> transform.invoke(collector, values, asCallerContinuation(caller)) }
        }
    }
}
