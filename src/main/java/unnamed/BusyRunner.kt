package unnamed

import kotlinx.coroutines.withTimeout

/**
 * The body a tooltip's show runs under the mutex: the show step ends after 1.5 s at the latest.
 * Unless the show was made at PreventUserInput priority (a long press, whose end dismisses it), the
 * tooltip is dismissed when the step ends.
 */
class BusyRunner(
    private val holder: BusyStateHolder,
    private val show: Function1<*, *>,
    private val priority: UserInputMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3<Any?>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val step = show as suspend () -> Any?
        try {
            return withTimeout(1500L) { step() }
        } finally {
            if (priority != UserInputMode.PreventUserInput) {
                holder.resetBusy()
            }
        }
    }
}
