package unnamed

/**
 * Runs one transform over the stored data: transform receives the current value and returns the
 * value to keep.
 */
interface SuspendRunner {
    suspend fun run(transform: Function2<Any?, Any?, Any?>): Any?

    companion object {
        /**
         * Runs block in a child scope of the caller's coroutine (as ScopeRunner.runScoped) and
         * returns its result or the suspension marker.
         */
        @JvmStatic
        fun runSuspending(block: Function2<Any?, Any?, Any?>, continuation: Continuation3<Any?>): Any? =
            ScopeRunner.runScoped(block, continuation)
    }
}
