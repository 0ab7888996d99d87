package unnamed

/**
 * Collector2(collector, kind): the collector that converts each value by [kind] (CollectorWrapper's
 * kinds) before handing it on, for callers holding a plain SuspendTransform (FlowCreator).
 */
fun Collector2(collector: SuspendTransform, kind: Byte): Collector2 =
    CollectorWrapper(collector as? Collector2 ?: TransformCollector(collector), kind)

/** A SuspendTransform seen as a Collector2: each collected value goes to its transform. */
private class TransformCollector(private val target: SuspendTransform) : Collector2 {
    override fun collect(value: Any?, continuation: Continuation3<*>): Any? = target.transform(value, continuation)
}
