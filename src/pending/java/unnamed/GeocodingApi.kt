package unnamed

/**
 * The query path value is marked encoded, so callers must percent-encode it. It is placed before
 * the .json suffix.
 */
interface GeocodingApi {

    /**
     * Perform forward geocoding query.
     *
     * @param query Location query
     * @param key API key (passed as `token` query param)
     * @param proximity Optional longitude,latitude hint to bias responses based on location
     * @param language Optional language for results
     *
     * @return [MaptilerFeature] containing the results
     */
    @GetEndpoint("{query}.json")
    suspend fun geocode(
        @UrlPath(value = "query", encoded = true) query: String,
        @UrlQuery("token") key: String,
        @UrlQuery("proximity") proximity: String?,
        @UrlQuery("language") language: String?,
    ): MaptilerFeature
}
