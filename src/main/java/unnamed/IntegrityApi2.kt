package unnamed

import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.services.playintegrity.IntegrityResponse
import okhttp3.toMediaType

/**
 * Client of the app's integrity server (remote config integrityBaseUrl): sends the request's id,
 * level, command and Play Integrity token and returns the server's verdict as it answers it.
 */
class IntegrityApi2(val host: Lifecycle) {
    private val api: IntegrityApi by lazy(LazyThreadSafetyMode.NONE) {
        val builder = RetrofitBuilder()
        builder.setBaseUrl(host.currentState.integrityBaseUrl)
        builder.addConverterFactory(ConverterFactories.forJson(ConfigHolder4.CONFIG, "application/json".toMediaType()))
        val client = MyApp.httpClient
        if (client != null) {
            builder.client = client
        }
        builder.build().create(IntegrityApi::class.java)
    }

    suspend fun verify(id: String, level: String, command: String, token: String): IntegrityResponse =
        api.fetchIntegrity(id, level, command, token)

    /** The same request under the name the repository's callers use. */
    suspend fun send(id: String, level: String, command: String, token: String): IntegrityResponse =
        verify(id, level, command, token)
}
