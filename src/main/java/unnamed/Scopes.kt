package unnamed

/** Queries on a coroutine scope. */
object Scopes {
    /** Whether the scope's job is still active; a scope without a job counts as active. */
    @JvmStatic
    fun isActive(scope: Any?): Boolean = CoroutineBuilders.isActive((scope as HasSupertype).supertype)
}
