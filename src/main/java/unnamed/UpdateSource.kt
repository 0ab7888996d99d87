package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A source whose store publishes its updates as a flow; Runner kind 19 collects that flow for as
 * long as its scope lives, handing each update with the source and the scope to CollectorLambda.
 */
interface UpdateSource {
    val store: Store

    interface Store {
        val updates: Flow<Any?>
    }
}
