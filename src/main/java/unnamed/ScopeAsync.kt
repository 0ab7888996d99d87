package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts block (a suspend lambda object taking the new coroutine's scope) in the scope whose
 * context this holds, with context added, and returns the deferred result.
 */
fun HasSupertype.launchCoroutine(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Deferred<Any?> {
    @Suppress("UNCHECKED_CAST")
    return CoroutineScope(supertype).async(context, block = block as suspend CoroutineScope.() -> Any?)
}
