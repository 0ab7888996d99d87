package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs blocks on another coroutine context. */
object Dispatching {
    /** Runs [block] on [context], suspending the caller until it returns its result. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
