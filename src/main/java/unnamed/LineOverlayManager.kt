/*
 * Keeps the map polylines for saved tracks, grouped by track uuid, in step with a list of tracks.
 * syncLines compares the current groups' callbacks with the new list and acts on the three
 * returned sets: it drops groups, swaps callbacks in place, or reloads routes off the main thread
 * and redraws them. Every step works on the shared lines map, and drawing needs a non-null
 * session.
 */
package unnamed

import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LineOverlayManager(
    @JvmField val scope: androidx.fragment.app.FragmentActivity,
    @JvmField val lineStore: LifecycleJobObserver,
    val routeDao: RouteDao,
    @JvmField val logger: KeepAliveTask,
    val resolver: LocationUpdater,
    val mapHandle: MutableState,
    val prefs: StateFlowWrapper,
    @JvmField val lineFactory: ControllerAction,
    @JvmField val cacheFlow: () -> Boolean,
    val networkStatus: MapActionInvoker
) {
    var session: MultiRoleHolder? = null
    var routeSource: RouteSource? = null
    /** The running line-sync coroutine (CoroutineEffect kind 12); cancelled when the map client is rebound. */
    var job: kotlinx.coroutines.Job? = null
    val activeFlag = ResultState.of(true)
    @JvmField val lines = HashMap<String, DispatchGroup>()
    @JvmField val collector = ByteBufferSource(scope)

    /**
     * Runs each group's runAll before emptying the map, so nothing stays registered after it is
     * forgotten.
     */
    fun clear() {
        lines.values.forEach { m -> m.runAll() }
        lines.clear()
    }

    suspend fun syncLines(list: List<ListenerHolder2>, visibility: SavedTrackVisibility) {
        // Without a session nothing can be drawn, so the sync is skipped entirely.
        val ms = session ?: return
        val old = lines.mapValues { it.value.callback }
        val (toAdd, toRemove, toRemoveAdd) = TrackSyncPlan.plan(old, list, visibility)
        if (toAdd.isEmpty() && toRemove.isEmpty() && toRemoveAdd.isEmpty()) return
        for (id in toAdd) {
            // Ids in toAdd lose their group here and get no new lines from this method.
            val removed = lines.remove(id)
            removed?.runAll()
        }
        for (tr in toRemoveAdd) {
            // Ids in toRemoveAdd keep their drawn lines and only get the new track object as the
            // callback. Ids with no group are ignored.
            val group = lines[tr.uuid]
            if (group != null) {
                group.callback = tr
            }
        }
        for (track in toRemove) {
            val routes = withContext(Dispatchers.Default) { routeDao.getRoutesForTrack(track.uuid) }
            // The map session was replaced while the routes were loading
            if (session !== ms) return
            // Any old group is removed before the redraw. A track with no routes ends with no
            // group at all.
            lines.remove(track.uuid)?.runAll()
            if (routes.isNotEmpty()) {
                val polylines = ArrayList<PointsRemoteProxy>()
                for (points in routes) {
                    val options = PolylineOptions()
                        .addAll(points)
                        .width(12f)
                        .zIndex(11f)
                        .color(track.colorArgb)
                        .clickable(true)
                    // Each route becomes one clickable polyline, named with a fixed prefix plus
                    // the track uuid.
                    val poly = ms.addPolyline(options)!!.apply { setName("vmSavedDrawLine:${track.uuid}") }
                    polylines.add(poly)
                }
                lines[track.uuid] = DispatchGroup(track, polylines)
            }
        }
    }
}
