package unnamed

interface JsonApi {
    /**
     * Suspends until the response is parsed into an IpGeoLocation.
     */
    @RequestHeaders("Accept: application/json")
    @HttpGet(value = "json")
    suspend fun fetchJson(): IpGeoLocation
}
