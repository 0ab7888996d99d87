package unnamed

/**
 * A collector that holds a failure: every value handed to it rethrows [error]. Code that is
 * about to collect into it can check for it first and throw the error at once.
 */
class SuspendingActionOwner(@JvmField val error: Throwable) : Collector2 {
    override suspend fun emit(value: Any?): Any? {
        throw error
    }
}
