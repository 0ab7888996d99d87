package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * EventBus.emit for hand-written state machines that pass their own continuation: emits [event]
 * and returns Unit, or COROUTINE_SUSPENDED when [continuation] will be resumed once it is emitted.
 * (Kotlin sees the Java emit(event, continuation) as a suspend function of one argument.)
 */
fun EventBus.emit(event: ZoomTarget?, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { emit(event) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
