package unnamed

class ThrottledCollector(open val source: CompletionHandler, open val delayMillis: Int) : SuspendTransform<Any?> {

    override suspend fun collect(value: Any?) {
        // Each value is paired with delayMillis before being emitted, then the collector suspends
        // before taking the next value.
        source.emit(IndexedValue(delayMillis, value))
        BaseHost.suspendUntilNext()
    }
}
