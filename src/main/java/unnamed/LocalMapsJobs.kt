package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The local maps fragment's coroutines in the block form that CoroutineBuilders.launch takes. kind
 * is a ViewModelStartCoroutine stage: 0 to 2 reload the local maps, 3 to 5 collect the view
 * model's state, and any other kind (6 from onViewCreated) runs the collectors while the view is
 * started.
 */
class LocalMapsJobs(
    private val fragment: LocalMapsFragment,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { ViewModelStartCoroutine(fragment, kind.toByte()).invoke() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
