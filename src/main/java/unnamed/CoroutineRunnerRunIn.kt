package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * withContext in the form compiled state machines call it: runs [block] (a suspend
 * (CoroutineScope) -> T lambda in its compiled Function2 form) on [context] for [continuation],
 * returning its result, or COROUTINE_SUSPENDED when it resumes [continuation] later.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineRunner.Companion.runIn(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? {
    val body = block as Function2<CoroutineScope, Continuation<Any?>, Any?>
    val call: suspend () -> Any? = {
        withContext(context) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> body.invoke(this, c) }
        }
    }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
