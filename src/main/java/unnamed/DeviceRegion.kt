package unnamed

/**
 * Where the device is: countryCode is the country code the IP geolocation lookup reported (empty
 * until a lookup has answered), localeCountry the country of the app's locale.
 */
object DeviceRegion {
    @JvmField
    var countryCode: String = ""

    @JvmStatic
    val localeCountry: String
        get() = AppConstants.country ?: ""
}
