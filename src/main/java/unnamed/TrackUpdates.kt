package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The stored fields of a saved track that an update changes; a field left null keeps its value. */
class TrackUpdateFields {
    /** Whether the track is shown (pinned) on the map. */
    var isVisible: Boolean? = null
}

/**
 * Collects the changes [change] makes and writes them to the recorded track [uuid] in the app
 * realm, in a coroutine of this lifecycle scope (so it stops with the screen). A missing track is
 * left alone.
 */
fun LifecycleJobObserver.updateTrack(uuid: String, change: (TrackUpdateFields) -> Unit): Job {
    val fields = TrackUpdateFields().also(change)
    return CoroutineScope(getSupertype()).launch {
        fields.isVisible?.let { shown -> DispatcherProvider.trackStore().update(VMUpdateAction(0, uuid, shown)) }
    }
}
