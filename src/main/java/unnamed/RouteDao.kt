package unnamed

import com.google.android.gms.maps.model.LatLng

/** Reads the stored routes of a saved track: one list of points per drawn line. */
interface RouteDao {
    fun getRoutesForTrack(trackId: String): List<List<LatLng>>
}
