/*
 * Wraps the points and auth endpoints of the shared HTTP client, and each call is sent through
 * executeCall. fetchPoints parses the reply on the IO dispatcher and starts a batch job for the
 * items. login and uploadFile return whatever executeCall gives back.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.asRequestBody

class PointsApiClient(@JvmField val context: Context, val client: EtomestoApi) {

    suspend fun fetchPoints(userKey: String): Int {
        val request =
            EtomestoApi.buildRequest("points.xml?application=vtsmp&style=1&userkey=$userKey")
        val ble = executeCall(
            client.httpClient.newCall(request),
            DispatchFunction2(client, 5)
        )
        // The parsed reply is turned into a list on Dispatchers.IO.
        val pointsXmlList = CoroutineBuilders.withContext(Dispatchers.IO, SwitchableContinuation(ble, null, 4)) as List<Any?>
        if (!pointsXmlList.isEmpty()) {
            // The batch job runs in its own IO scope and is not awaited, so the count below can be
            // returned before processing ends.
            CoroutineScope(Dispatchers.IO).launch { ListBatchJob(pointsXmlList).run(1) }
        }
        // The result is the number of parsed items, for example 0 when the reply held none.
        return pointsXmlList.size
    }

    suspend fun login(setUserKey: String, userLogin: String, userPass: String): Any? {
        // The login is URL-encoded as UTF-8, and the password is sent only as the output of
        // AppConstants.encodeHash.
        val request = EtomestoApi.buildRequest(
            "auth.xml?application=vtsmp&login="
                    + java.net.URLEncoder.encode(userLogin, "UTF-8")
                    + "&hash="
                    + AppConstants.encodeHash(userPass)
                    + "&setuserkey="
                    + setUserKey
        )
        val call = client.httpClient.newCall(request)
        return executeCall(call, DispatchFunction2(client, 8))
    }

    suspend fun uploadFile(userKey: String?): Any? {
        // The file to send is produced on Dispatchers.IO.
        val wId = CoroutineBuilders.withContext(Dispatchers.IO, SwitchableContinuation(this, null, 5)) as java.io.File
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The part takes the file's own name and is sent as EtomestoApi.PLAIN_TEXT.
        builder.addFormDataPart("filename", wId.getName(), wId.asRequestBody(EtomestoApi.PLAIN_TEXT))
        val body = builder.build()
        val wantedRequest =
            EtomestoApi.buildRequest("points.xml?application=vtsmp&userkey=$userKey")
        // The GET request from buildRequest is rebuilt as a POST that carries the multipart body.
        val resultBuilder = wantedRequest.newBuilder()
        resultBuilder.method("POST", body)
        val call = client.httpClient.newCall(resultBuilder.build())
        return executeCall(call, DispatchFunction2(client, 6))
    }
}
