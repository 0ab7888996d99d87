package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose as awaitChannelClose

/** Hands on to kotlinx.coroutines' awaitClose for callers that name the producer scope explicitly. */
object ScopeClosing {
    /** Suspends until the scope's channel is closed or cancelled, then runs block. */
    @JvmStatic
    suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
        scope.awaitChannelClose(block)
    }
}
