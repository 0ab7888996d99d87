package unnamed

import kotlinx.coroutines.channels.ProducerScope

/**
 * Observer of an EventSource that forwards every value it is given into a flow's producer
 * (MapTaskCoroutine label 4); values offered after the flow closed are dropped.
 */
class ForwardingObserver(
    @JvmField val producer: ProducerScope<Any?>,
    @JvmField val source: EventSource,
) {
    fun onNext(value: Any?) {
        producer.trySend(value)
    }
}

/**
 * Told when an observer was registered (ObserverRegistry.register), picked by kind: kind 1
 * subscribes a ForwardingObserver to its source, so values start flowing once it is registered.
 */
class RegistrationCallback(private val kind: Int) {
    fun onRegistered(observer: Any?) {
        if (kind == 1 && observer is ForwardingObserver) {
            observer.source.subscribe(observer)
        }
    }
}

/** The close action of a forwarding flow: removes the observer from its host (kind 10). */
class CleanupAction(
    private val host: ObserverHost,
    private val observer: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        host.unregister(observer)
    }
}
