package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

/**
 * A Kotlin continuation seen as the project's Continuation3, for suspend functions that hand their
 * caller to project code taking a Continuation3 (inside suspendCoroutineUninterceptedOrReturn).
 * The continuation is intercepted first, so a later resume runs on the caller's dispatcher.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.asProjectContinuation(): Continuation3<T> {
    val target = intercepted()
    if (target is Continuation3<*>) return target as Continuation3<T>
    return object : Continuation3<T> {
        override val context: CoroutineContext get() = target.context
        override fun resumeWith(result: Result<T>) = target.resumeWith(result)
    }
}
