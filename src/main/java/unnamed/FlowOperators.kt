package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowOperators {
    /** The source's values with each run of equal values passed on once. */
    @JvmStatic
    fun derive(source: Flow<Any?>): Flow<Any?> = source.distinctUntilChanged()
}
