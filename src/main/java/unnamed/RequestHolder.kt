package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A recomposer installed as a view's composition context (Runner kind 25 clears the view's tag once
 * [stateFlow] reaches WorkerState.ShutDown).
 */
interface RequestHolder {
    /** The recomposer's run state; ShutDown once it has stopped for good. */
    val stateFlow: StateFlow<WorkerState>
}
