package unnamed

/**
 * A scroll body run under the scroll lock. Kind 1 is the body of a stop: it scrolls nothing, so
 * taking the lock with it only cancels a scroll in progress of the same or lower priority.
 */
class ScrollBlock(val arity: Int, val completion: Any?, val kind: Int) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Kind 1: nothing to do once the lock is held.
    }
}
