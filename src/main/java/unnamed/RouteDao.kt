package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * Reads the stored routes of a saved track: one list of points per drawn line. [daoFactory] opens
 * the database the drawn objects are queried from.
 */
interface RouteDao {
    val daoFactory: () -> Any?

    fun getRoutesForTrack(trackId: String): List<List<LatLng>>
}
