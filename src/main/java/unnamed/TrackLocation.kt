package unnamed

/**
 * A saved track named by [uuid], with the point (degrees) used to look up its region.
 */
data class TrackLocation(
    @JvmField val uuid: String?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
)
