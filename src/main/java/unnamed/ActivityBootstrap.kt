/*
 * Pairs the latest map-id result with the latest online catalog state and hands each pair to the
 * activity while it is started. Combine emits nothing until both flows have a value.
 */
package unnamed

import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.store.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine

suspend fun bootstrapActivity(app: MyApp, activity: MainActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (app.mapIdsLoaderLazy.value as MapIdsLoader).resultHolder.combine(FlowOps.asFlow(app.getOnlineMapStore().stateFlow)) { mapInfo, config ->
            mapInfo to config
        }.collect { data ->
            activity.handleMapsUpdate(data.first, data.second as AvailableCatalogs)
        }
    }
}
