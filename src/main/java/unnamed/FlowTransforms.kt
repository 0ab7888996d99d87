package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators the coroutine bodies use. */
object FlowTransforms {
    /** flow without the values that equal the one just before them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun distinctValues(flow: Any?): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()
}
