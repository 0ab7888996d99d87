package unnamed

/**
 * The collector ResultCoroutine (mode 0) hands to its source: each value the source delivers goes
 * through [transform], whose result is what the collection step returns.
 */
class ResultCollectorProxy(
    completion: Continuation3<Any?>?,
    @JvmField val source: FlowSource,
    @JvmField val transform: kotlin.jvm.functions.Function1<*, *>,
    @JvmField val retryOnError: Boolean,
) : Collector2 {

    override suspend fun emit(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (transform as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(value)
    }
}
