package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer

/**
 * The task of a WorkManager operation that ByteUtils.runOnExecutor hands to its executor: runs
 * block inside a trace section named label (when tracing is on), then reports the outcome both to
 * state (SUCCESS, or FAILURE with the throwable) and to the operation's future through completer.
 */
class TracedOperationRunnable(
    private val tracer: Tracer,
    private val label: String?,
    private val block: () -> Unit,
    private val state: MutableLiveData<Any?>,
    private val completer: ResultFuture
) : Runnable {
    override fun run() {
        val traced = label != null && tracer.isEnabled()
        if (traced) {
            tracer.beginSection(label!!)
        }
        try {
            try {
                block()
                state.postValue(Operation.SUCCESS)
                completer.set(Operation.SUCCESS)
            } catch (t: Throwable) {
                state.postValue(Operation.State.FAILURE(t))
                completer.setException(t)
            }
        } finally {
            if (traced) {
                tracer.endSection()
            }
        }
    }
}
