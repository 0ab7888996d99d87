package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the map files handed to the activity (MainViewModel.updates) to the local-maps page,
 * which imports each one.
 */
class MapActionHandler(private val owner: LocalMapsFragment, private val mode: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        owner.selectMapsFilesFromSDCard(value as Uri)
    }
}
