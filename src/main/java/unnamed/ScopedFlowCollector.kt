/*
 * Collects flow values in one of two modes chosen by the constructor. In mode 0, each value
 * cancels and joins the job launched for the previous value, then launches the block for the new
 * value in the given scope, and the new job is stored in the shared holder. In mode 1, each value
 * is forwarded to a downstream collector while running in another coroutine context.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.launch

class ScopedFlowCollector<T> : FlowCollector<T> {

    // 0: restarts a job per value, 1: emits downstream in another context
    @JvmField
    val kind: Byte

    @JvmField
    val scope: Any?

    @JvmField
    val scopeContext: Any?

    @JvmField
    val block: Function2<*, *, *>

    /**
     * Mode 0: the holder keeps the last launched job across emit calls, so one holder must serve a
     * whole collection and start out empty or holding a Job.
     */
    constructor(
        scope: ValueHolder7,
        scopeContext: CoroutineScope,
        block: Function2<*, *, *>,
    ) {
        kind = 0
        this.scope = scope
        this.scopeContext = scopeContext
        this.block = block
    }

    constructor(
        downstream: FlowCollector<T>,
        context: CoroutineContext,
    ) {
        kind = 1
        scope = context
        // The thread-element count is worked out once here and reused by every emit in mode 1.
        scopeContext = ThreadContextUtils.countThreadElements(context)
        block = SuspendBlock(downstream, null)
    }

    override suspend fun emit(value: T) {
        if (kind.toInt() == 0) {
            @Suppress("UNCHECKED_CAST")
            val previousJob = scope as ValueHolder7
            val running = previousJob.value as Job?
            if (running != null) {
                running.cancel(AnchoredDragFinishedSignal())
                // Joining before the next launch means at most one block runs at a time, and the
                // new value waits until the cancelled job has finished.
                running.join()
            }
            @Suppress("UNCHECKED_CAST")
            val action = block as suspend (T) -> Unit
            // UNDISPATCHED runs the block on the caller's thread until it first suspends, so work
            // on the new value starts before emit returns.
            previousJob.value = (scopeContext as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                action(value)
            }
        } else {
            withContextUndispatched(scope as CoroutineContext, value, scopeContext!!, block as suspend (T) -> Any?)
        }
    }
}
