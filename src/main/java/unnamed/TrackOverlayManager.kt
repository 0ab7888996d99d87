/*
 * Keeps map polylines and start markers in step with saved tracks, and shows a per-track action
 * menu. tracks maps each track id to a ListenerGroup holding the last applied update, its
 * polylines and its marker. syncTracks asks TrackSyncPlan which ids to remove, restyle and
 * rebuild, and applies them in that order. syncTracks returns at once while map is null.
 * clearTracks releases every group through notifyListeners and empties the map.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import android.graphics.PointF
import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.ralbemex.ralbemex.R
import kotlinx.coroutines.withContext

/**
 * Renders saved tracks on the map.
 */
class TrackOverlayManager(
    @JvmField val context: FragmentActivity,
    @JvmField val trackRepository: LifecycleJobObserver,
    val trackSource: ConnectionFailedAdapter,
    @JvmField val keepAliveTask: KeepAliveTask,
    @JvmField val resources: LocationUpdater,
    val preferences: LocationHolder,
    val scope: StateFlowWrapper,
    @JvmField val scheduler: ControllerAction,
    private val isEnabled: () -> Boolean
) {
    /**
     * Stays null until set. syncTracks does nothing while it is null, and replacing it during a
     * rebuild stops that sync.
     */
    @JvmField var map: MultiRoleHolder? = null

    var markerManager: MarkerBuilder? = null

    var trackOptions: kotlinx.coroutines.Job? = null

    private val pointMapper = TrackStartIcons(context)

    val enabledState = ResultState.of(true)

    /**
     * Keyed by track id. Each entry is released with notifyListeners before it is dropped or
     * replaced.
     */
    private val tracks = HashMap<String, ListenerGroup>()

    private val menuHelper = ByteBufferSource(context)

    fun clearTracks() {
        tracks.values.forEach { it.notifyListeners() }
        tracks.clear()
    }

    suspend fun syncTracks(filter: List<LatLng>, visibility: SavedTrackVisibility) {
        // The map is captured so a rebuild can tell whether it was swapped while track points
        // loaded.
        val map = this.map ?: return

        // The planner sees only the last applied update for each id.
        val currentById =
            tracks
                .mapValues { (_, value) -> value.owner }

        val cacheUpdate = TrackSyncPlan.plan(currentById, filter, visibility)
        val modify: List<ListenerHolder2> = cacheUpdate.restyle
        val addAll: List<ListenerHolder2> = cacheUpdate.rebuild
        val remove: Set<String> = cacheUpdate.remove

        // When the plan is empty, tracks and the map are left untouched.
        if (remove.isEmpty() && addAll.isEmpty() && modify.isEmpty()) return

        // Removals are applied before restyles. Ids that are not in tracks are ignored.
        remove.forEach { id ->
            tracks.remove(id)?.notifyListeners()
        }

        modify.forEach { update ->
            val id = update.uuid
            val styleIndex = update.colorArgb

            // A restyle for an id that has no group is skipped.
            val track = tracks[id] ?: return@forEach

            track.listeners.forEach { p ->
                try {
                    val delegate = (p as PolylineHandle).delegate
                    // Writes the style index into each polyline delegate's parcel and sends it as
                    // transaction 7.
                    val data = delegate.obtainParcel()
                    data.writeInt(styleIndex)
                    delegate.transactVoid(data, 7)
                } catch (e: RemoteException) {
                    FirestoreErrorMapper.throwRemoteRuntime(e)
                    // If throwRemoteRuntime returns instead of throwing, this return leaves
                    // syncTracks entirely, not just the current track.
                    return
                }
            }

            val marker = track.onDone
            if (marker != null) {
                // The start marker takes its icon from the same style index as the lines.
                marker.setIcon(pointMapper.mapIndex(styleIndex))
                marker.setPosition(update.name)
            }

            // The applied update is stored so the next plan compares against what is shown.
            track.owner = update
        }

        addAll.forEach { update ->
            val id = update.uuid
            val ownerColorIndex = update.colorArgb

            // Points load on DispatcherHolder3's dispatcher, and the rebuild continues here once
            // they arrive.
            val ownerNotes = withContext(DispatcherHolder3.dispatcher) {
                MapLoadingCoroutine(trackSource, id, null, 13).invokeSuspend(Unit) as List<LatLng>
            }

            // If the map was replaced or cleared while points loaded, the whole sync stops and the
            // remaining rebuilds are skipped.
            if (this.map !== map) return

            // Any existing group is released first, so the old lines are not left beside the new
            // ones.
            tracks.remove(id)?.notifyListeners()

            // A track with no points ends up with no group, because its old group was already
            // removed.
            if (ownerNotes.isEmpty()) return@forEach

            val owner: List<List<LatLng>> = splitSegments(ownerNotes)

            val listeners = owner.map { segment ->
                PolylineOptions().apply {
                    addAll(segment)
                    // Lines sit at z-index 12, below the start marker at 14.
                    width(12f)
                    zIndex(12f)
                    color(ownerColorIndex)
                    clickable(true)
                }.run {
                    val p = map.addPolyline(this)!!
                    // The name embeds the track id, e.g. vmSavedTrackLine:abc for id abc.
                    p.setName("vmSavedTrackLine:$id")
                    p
                }
            }

            // No marker is created while markerManager is null. The group then stores a null
            // marker, and restyling skips it.
            val marker = markerManager?.run {
                val options = MarkerOptions().apply {
                    position(ownerNotes.first())
                    anchor(0.5f, 0.5f)
                    zIndex(14f)
                    title(update.name)
                    icon(pointMapper.mapIndex(ownerColorIndex))
                }
                val marker = addMarker(options)
                marker.setTag("vmSavedTrackStart:$id")
                marker
            }

            tracks[id] = ListenerGroup(
                update,
                ArrayList(listeners),
                marker
            )
        }
    }

    /**
     * Starts a new segment wherever consecutive points differ by more than 0.0045 degrees in
     * latitude or longitude. For example, latitudes 10.000, 10.001, 10.010 split into [10.000,
     * 10.001] and [10.010].
     */
    private fun splitSegments(points: List<LatLng>): List<List<LatLng>> {
        if (points.isEmpty()) return emptyList()
        val segments = ArrayList<List<LatLng>>()
        var currentSegment = ArrayList<LatLng>()
        currentSegment.add(points.first())
        for (i in 1 until points.size) {
            val prev = points[i - 1]
            val curr = points[i]
            if (Math.abs(prev.latitude - curr.latitude) > 0.0045 || Math.abs(prev.longitude - curr.longitude) > 0.0045) {
                segments.add(currentSegment)
                currentSegment = ArrayList()
            }
            currentSegment.add(curr)
        }
        // The final open segment is always added, so a single point yields one segment with one
        // point.
        segments.add(currentSegment)
        return segments
    }

    /**
     * Show menu for the selected track.
     */
    fun showTrackMenu(trackId: String, screenPosition: PointF) {
        // No menu is shown while isEnabled returns false.
        if (!isEnabled()) return

        // trackName is null for an id missing from tracks, but the menu is still shown.
        val trackName = tracks[trackId]?.owner?.name

        val items = listOf(
            ActionItem(R.string.track_properties) {
                PropertiesDialog(
                    context = context,
                    trackRepository = trackRepository,
                    trackId = trackId,
                    scheduler = scheduler
                ).show()
            },
            ActionItem(R.string.track_hide_from_map) {
                // Hiding only changes the repository record. No map objects are touched here.
                trackRepository.updateTrack(trackId) { it.isVisible = false }
            }
        )
        menuHelper.show(screenPosition, trackName, items)
    }
}
