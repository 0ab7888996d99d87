package unnamed

/** Giving other coroutines on the same dispatcher a turn. */
object CoroutineYield {
    /** Suspends once so that other waiting coroutines can run; resumes right after. */
    @JvmStatic
    suspend fun yieldOnce() {
        kotlinx.coroutines.yield()
    }
}
