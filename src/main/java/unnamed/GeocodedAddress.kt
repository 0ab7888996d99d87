package unnamed

/**
 * Place names found for a point: city is the joined, de-duplicated area names; country is the
 * upper-case country code.
 */
data class GeocodedAddress(
    val city: String,
    val locality: String?,
    val subAdminArea: String?,
    val adminArea: String?,
    val country: String?,
)
