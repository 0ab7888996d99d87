package unnamed

import com.ralbemex.ralbemex.store.MapInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the first free map as taken by this device (devices/{deviceId}/fmg/{file}) once its
 * download has finished; a failed write is logged.
 */
class FreeMapGrantTask(
    private val repository: FirestoreMapRepository,
    private val mapInfo: MapInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { repository.saveMapInfo(AppConstants.deviceId, mapInfo) }
            .onFailure { CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(it, "Error saving the free map") }
    }
}
