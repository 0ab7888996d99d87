package unnamed

import com.ralbemex.ralbemex.services.playintegrity.IntegrityResponse

public interface IntegrityApi {
    /**
     * Each argument is sent under a one-letter name: l for level, c for command and t for token.
     */
    @StudyApi("Accept: application/json")
    @Endpoint("integrity")
    suspend fun fetchIntegrity(
        @Param("id") id: String,
        @Param("l") level: String,
        @Param("c") command: String,
        @Param("t") token: String
    ): IntegrityResponse
}
