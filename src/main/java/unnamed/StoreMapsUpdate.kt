package unnamed

import android.os.Bundle
import com.ralbemex.ralbemex.store.MainActivity
import com.ralbemex.ralbemex.store.MapInfo

/**
 * The store's reaction to each pair of free-map ids (Firestore maps/fmaps, null until loaded) and
 * current catalogs: the first base catalog map whose id is a free one and that is not already among
 * the local maps is offered in the free-map sheet (MapProductDialog), once per activity (active).
 */
fun MainActivity.handleMapsUpdate(freeMapIds: List<*>?, catalogs: AvailableCatalogs) {
    if (active || freeMapIds.isNullOrEmpty()) return
    val localIds = AppConstants.DEFAULT.localMaps.map { it.mapId }
    val freeMap = catalogs.base.maps.firstOrNull { it is MapInfo && it.mapId in freeMapIds && it.mapId !in localIds } as MapInfo? ?: return
    // A sheet cannot be shown after the state was saved; the next update tries again.
    if (supportFragmentManager.isStateSaved) return
    active = true
    val dialog = MapProductDialog()
    dialog.arguments = Bundle().apply { putParcelable("parcel_data", freeMap) }
    dialog.show(supportFragmentManager, "free_map")
}
