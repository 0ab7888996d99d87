package unnamed

/**
 * A flow collector: the upstream hands it each value in turn. Implementations override either
 * [emit] or [collect]; each one forwards to the other, so a caller may use whichever name it has.
 */
interface Collector2 {
    suspend fun emit(value: Any?): Any? {
        collect(value)
        return kotlin.Unit
    }

    suspend fun collect(value: Any?) {
        emit(value)
    }
}
