package unnamed

import com.ralbemex.ralbemex.models.VMTrack
import io.github.xilinjia.krdb.types.`RealmInstant$Companion`

/**
 * Write block storing the region found for a recorded track (by the uuid of [location]): the place
 * names of [address], the point that was looked up and the lookup time [now] (epoch ms). False when
 * the track is gone. Without an address only the lookup is recorded (see MarkCheckedTransaction).
 */
class SaveRegionTransaction(
    private val now: Long,
    private val address: GeocodedAddress?,
    private val location: TrackLocation,
) : (PresenterImpl) -> Any? {
    override fun invoke(transaction: PresenterImpl): Any? {
        val track = transaction.query(
            AdapterFactory.factory.classOf(VMTrack::class.java),
            "uuid == $0 AND description != 'vmdraw'",
            location.uuid,
        ).snapshot().findFirstObject() as VMTrack? ?: return false
        if (address != null) {
            track.setRegionDisplayName(address.city)
            track.setRegionLocality(address.locality)
            track.setRegionSubAdministrativeArea(address.subAdminArea)
            track.setRegionAdministrativeArea(address.adminArea)
            track.setRegionCountryCode(address.country)
        }
        track.setRegionLookupLatitude(location.latitude)
        track.setRegionLookupLongitude(location.longitude)
        track.setRegionGeocodedAt(
            `RealmInstant$Companion`.fromNanosAndEpochSeconds(((now % 1000L) * 1_000_000L).toInt(), now / 1000L)
        )
        return true
    }
}
