package unnamed

import android.os.Bundle
import com.ralbemex.ralbemex.store.MainActivity
import com.ralbemex.ralbemex.store.MapInfo

/**
 * The store's reaction to each pair of free-map ids (Firestore maps/fmaps, null until loaded) and
 * current catalogs: the first base catalog map whose id is a free one, that is not already among
 * the local maps and that this device has not taken yet (devices/{deviceId}/fmg/{file}) is offered
 * in the free-map sheet (MapProductDialog), once per activity (active).
 */
suspend fun MainActivity.handleMapsUpdate(freeMapIds: List<*>?, catalogs: AvailableCatalogs) {
    if (active || freeMapIds.isNullOrEmpty()) return
    val localIds = AppConstants.DEFAULT.localMaps.map { it.mapId }
    // Without the list of maps taken, none is offered; the next update tries again.
    val taken = runCatching { FirestoreMapRepository().fetchDevices(AppConstants.deviceId) as List<*> }.getOrNull() ?: return
    val freeMap = catalogs.base.maps.firstOrNull {
        it is MapInfo && it.mapId in freeMapIds && it.mapId !in localIds && it.fileName !in taken
    } as MapInfo? ?: return
    // A sheet cannot be shown after the state was saved; the next update tries again.
    if (active || supportFragmentManager.isStateSaved) return
    active = true
    val dialog = MapProductDialog()
    dialog.arguments = Bundle().apply { putParcelable("parcel_data", freeMap) }
    dialog.show(supportFragmentManager, "free_map")
}
