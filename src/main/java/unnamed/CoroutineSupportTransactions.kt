package unnamed

/**
 * Kotlin form of [CoroutineSupport.withContext]: runs [block] in a transaction begun in [mode] and
 * returns its result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> CoroutineSupport.withContext(mode: TransactionMode, block: suspend DelegatingFlow.() -> R): R =
    withContext(mode, block as Function2<*, *, *>) as R
