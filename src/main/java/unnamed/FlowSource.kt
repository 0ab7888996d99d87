package unnamed

/**
 * A source of values that a collector drains. [collect] runs the source into [collector] and gives
 * back the collection's result; [flowOrNull] gives the observable that backs the source, or null
 * when it has none yet.
 */
interface FlowSource {
    fun flowOrNull(): Any?

    suspend fun collect(retryOnError: Boolean, collector: Any?): Any?
}
