package unnamed

import android.util.Log
import com.google.firebase.installations.FirebaseInstallationsApi
import kotlinx.coroutines.tasks.await

/**
 * This app installation's Firebase id and auth token; either is empty when it could not be
 * fetched.
 */
class InstallationIdentity(val id: String, val authToken: String) {
    companion object {
        private const val TAG = "FirebaseSessions"

        @JvmStatic
        suspend fun fetch(installations: FirebaseInstallationsApi): InstallationIdentity {
            val authToken = try {
                installations.getToken(false).await().token
            } catch (e: Exception) {
                Log.w(TAG, "Error getting authentication token.", e)
                ""
            }
            val id = try {
                installations.id.await()
            } catch (e: Exception) {
                Log.w(TAG, "Error getting Firebase installation id.", e)
                ""
            }
            return InstallationIdentity(id, authToken)
        }
    }
}
