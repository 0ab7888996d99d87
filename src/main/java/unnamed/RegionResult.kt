package unnamed

/**
 * A region that differs from the catalog's base country: the country as given (trimmed, upper
 * case), its normalized name, and where it came from (the device location or GeoIP).
 */
data class RegionResult(
    @JvmField val country: String,
    @JvmField val canonicalCountry: String,
    @JvmField val source: LocationSourceKind,
)
