/*
 * Reads the current stored value, runs the transform on it inside the given dispatcher, and checks
 * that the old value's hash still matches its stored tag. It writes the result back only when it
 * differs from the old value, and returns the new value either way.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DataStoreUpdateCoroutine(
    private val dataStore: ChannelHolder2,
    private val dispatcher: CoroutineContext,
    private val transform: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(): Any? {
        val curData = dataStore.readData(true)
        val newData = withContext(dispatcher) {
            transform(curData.payload)
        }
        // The stored hash detects in-place mutation of the current value
        check((curData.payload?.hashCode() ?: 0) == curData.tag) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
        // The comparison uses equals, so a transform that returns an equal value causes no write.
        if (curData.payload != newData) {
            dataStore.writeData(newData, true)
        }
        return newData
    }
}
