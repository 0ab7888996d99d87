package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * establishTextInputSession (TextInputSessionHelper.kt) for callers that pass their continuation
 * themselves (Runner kind 13, ResumableContinuation4).
 */
object TextInputSessionHelper {
    /**
     * Starts the input session [block] (a compiled suspend block taking the session scope) on
     * [node]. The session never returns normally, so the result is COROUTINE_SUSPENDED unless it
     * fails at once.
     */
    @JvmStatic
    fun establishTextInputSession(node: TextFieldModifierNode?, block: Function2<*, *, *>?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val session = block as suspend Any?.() -> Nothing
        val body: suspend () -> Any? = { node!!.establishTextInputSession(session) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
