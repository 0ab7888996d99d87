package unnamed

import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.store.MainActivity
import kotlinx.coroutines.flow.combine

suspend fun bootstrapActivity(app: MyApp, activity: MainActivity) {
    ComposeHelpers2.repeatOnLifecycleFor(activity, LifecycleState.STARTED) {
        (app.mapIdsLoader.value as MapIdsLoader).resultHolder.combine(app.container().stateFlow) { mapInfo, config ->
            mapInfo to config
        }.collect { data ->
            activity.handleMapsUpdate(data.first, data.second)
        }
    }
}
