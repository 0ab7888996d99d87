package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** Launches coroutines in a scope given by its context holder. */
object Launcher {
    /**
     * launch with defaults picked by [mask]: bit 1 drops [context] (empty context), bit 2 drops
     * [start] (CoroutineStart.DEFAULT); a null context or start also takes the default.
     */
    @JvmStatic
    fun launch(
        scope: HasSupertype?,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job {
        requireNotNull(scope) { "launch needs a scope" }
        @Suppress("UNCHECKED_CAST")
        return CoroutineBuilders.launch(
            scope, context, start,
            block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, mask
        )
    }
}
