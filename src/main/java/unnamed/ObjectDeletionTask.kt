package unnamed

import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMMarker
import com.ralbemex.ralbemex.models.VMTrack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the given marker, track and layer (any may be null) from the app realm in one write,
 * off the main thread. The track being recorded is never deleted: then nothing is deleted and the
 * result is null, which the screen answers with "cannot delete the active track".
 */
class ObjectDeletionTask(
    private val marker: Any?,
    private val viewModel: ObjectsViewModel,
    private val track: Any?,
    private val layer: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> DeletionResult? {

    override suspend fun invoke(scope: CoroutineScope): DeletionResult? {
        val markerId = (marker as MarkerItem?)?.id
        val trackId = (track as TrackItem?)?.id
        val layerId = (layer as LayerItem?)?.id
        if (trackId != null && trackId == ActiveTrackStore.getActiveTrackUuid(viewModel.context)) {
            return null
        }
        DispatcherProvider.trackStore().writeBlocking { transaction ->
            if (markerId != null) {
                transaction.query(AdapterFactory.factory.classOf(VMMarker::class.java), "uuid == $0", markerId)
                    .snapshot().findFirstObject()?.let { transaction.delete(it) }
            }
            if (trackId != null) {
                transaction.query(AdapterFactory.factory.classOf(VMTrack::class.java), "uuid == $0 AND description != 'vmdraw'", trackId)
                    .snapshot().findFirstObject()?.let { transaction.delete(it) }
            }
            if (layerId != null) {
                transaction.query(AdapterFactory.factory.classOf(VMDraw::class.java), "uuid == $0", layerId)
                    .snapshot().findFirstObject()?.let { transaction.delete(it) }
            }
            null
        }
        return DeletionResult(markerId, trackId, layerId)
    }
}
