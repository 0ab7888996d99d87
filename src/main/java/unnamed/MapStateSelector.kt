package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One field of the local-maps import state as a flow, picked by mode: 0 whether a map file is
 * being copied (inProgress), any other mode its copy progress in percent.
 */
class MapStateSelector(private val state: StateFlowWrapper, private val mode: Byte) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        state.execute(object : SuspendTransform {
            override fun transform(value: Any?, continuation: Continuation3<*>?): Any? {
                val importState = value as MapImportState
                val selected: Any = if (mode.toInt() == 0) importState.inProgress else importState.progress
                @Suppress("UNCHECKED_CAST")
                return suspend { collector.emit(selected) }
                    .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
            }
        })
    }
}
