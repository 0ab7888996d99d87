package unnamed

import kotlin.coroutines.Continuation

/**
 * The scoped part of a mutation under [mutex]: in the scope it is started in, the mutation of
 * [priority] takes the mutex over from any lower-priority one (which is cancelled), then [block]
 * runs with [receiver] while holding it. [completion] is the compiled lambda's.
 */
class GestureBlock(
    private val priority: UserInputMode,
    private val receiver: Any?,
    private val block: Function2<*, *, *>,
    private val mutex: MutatorMutex,
    private val completion: Continuation<Any?>?
) : suspend (HasSupertype) -> Any? {

    override suspend fun invoke(scope: HasSupertype): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Any?) -> Any?
        return mutateWithDuration(scope, priority, mutex) { body(receiver) }
    }
}
