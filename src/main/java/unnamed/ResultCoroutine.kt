/*
 * Runs one of two suspend jobs, chosen by the constructor used. Mode 0 collects a FlowSource
 * through a ResultCollectorProxy with the given transform. Mode 1 checks the subscription through
 * a MapViewModel2's repository.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ResultCoroutine {
    private var dataSource: FlowSource? = null
    private var input: Any? = null
    /**
     * In mode 0 it goes to collect and to the proxy; in mode 1 it decides whether the outcome is
     * sent as an event.
     */
    private var retryOnError = false
    private var mode: Byte = 0

    constructor(onDataAvailable: FlowSource, data: Function1<*, *>, inline: Boolean) {
        this.dataSource = onDataAvailable
        this.input = data
        this.retryOnError = inline
        this.mode = 0
    }

    constructor(service: MapViewModel2, inline: Boolean) {
        this.input = service
        this.retryOnError = inline
        this.mode = 1
    }

    suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> {
                val source = dataSource!!
                val transform = input as Function1<*, *>
                source.collect(retryOnError, ResultCollectorProxy(null, source, transform, retryOnError))
            }
            else -> {
                val service = input as MapViewModel2
                val outcome = service.repository.checkSubscription()
                if (retryOnError) {
                    // Only SubscriptionActive sends SUCCESS; any other outcome sends ERROR.
                    service.events.send(if (outcome == SubscriptionActive) {
                        Outcome.SUCCESS
                    } else {
                        Outcome.ERROR
                    })
                }
                Unit
            }
        }
    }
}
