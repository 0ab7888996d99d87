package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ErrorHandler(private val owner: SessionReportController?) : Function3<Any?, Any?, Continuation<Any?>, Any?> {
    private var mode = -1

    /**
     * The map screen's flow blocks, in the compiled suspend-lambda form (arity 3): modes 0 and 1
     * catch a failure of the marker or overlay flow (logged; the flow ends), mode 3 combines the
     * pending bounds with the app state (the bounds, sent again on each app state change).
     */
    constructor(arity: Int, completion: Continuation<*>?, mode: Int) : this(null) {
        this.mode = mode
    }

    override fun invoke(p1: Any?, p2: Any?, continuation: Continuation<Any?>): Any? = when (mode) {
        0, 1 -> {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(p2 as Throwable)
            Unit
        }
        3 -> p1
        else -> {
            val body: suspend () -> Unit = { invoke(p1 as SuspendTransform, p2 as Throwable) }
            body.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    suspend operator fun invoke(collector: SuspendTransform, error: Throwable) {
        // The emitted session holds only the fetched value; its other two fields are null.
        val session = SessionData(owner!!.sessionFetcher.create(null), null, null)
        error.message

        collector.emit(session)
    }
}
