package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The body of a mutex-guarded mutation, run in its own coroutine scope (ScopeRunner.scoped): block
 * runs under mutex at priority, cancelling a running mutation of the same or lower priority
 * (mutateWithDuration). The completion is unused; the scope runner makes the running copy.
 */
class MutateTask(
    private val priority: UserInputMode,
    private val mutex: MutatorMutex,
    private val block: Any?,
    completion: Continuation3<Any?>?,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        mutateWithDuration(scope as HasSupertype, priority, mutex, block as suspend () -> Any?)
}
