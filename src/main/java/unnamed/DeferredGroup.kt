package unnamed

import kotlinx.coroutines.Deferred

/** Awaits every value of [deferreds] together; the first failure ends the wait and is thrown. */
class DeferredGroup(private val deferreds: Array<out Deferred<*>>) {
    suspend fun awaitAll(): List<Any?> = kotlinx.coroutines.awaitAll(*deferreds)
}
