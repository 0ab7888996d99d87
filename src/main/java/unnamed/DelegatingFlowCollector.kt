package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The read-only face of a shared flow: holders pass it on so that others can collect [delegate]
 * without being able to emit into it.
 */
class DelegatingFlowCollector(@JvmField val delegate: SharedFlow<Any?>)
