/*
 * Mirrors the signed-in, non-anonymous Firebase user into shared preferences and SessionState, and
 * clears both on sign-out. saveSession relies on loadSession and falls back to clearSession when
 * no such user exists.
 */
package unnamed

import android.content.SharedPreferences
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.CancellationException

class SessionManager(
    val authHolder: MultiTypeHolder,
    val remoteSource: CanvasDelegate,
) {
    fun saveSession() {
        val session = loadSession()
        if (session == null) {
            clearSession()
            return
        }
        val email = session.email
        val uid = session.uid
        // When no preferences are available the write is skipped, but SessionState is still
        // updated.
        val preferences: SharedPreferences? = CommonCallbacks.sharedPreferences
        if (preferences != null) {
            val editor = preferences.edit()
            editor.putString("AuthUserUID", uid)
            if (email == null) {
                editor.remove("account_email")
            } else {
                editor.putString("account_email", email)
            }
            editor.apply()
        }
        SessionState.userId = uid
        // A null email is stored as an empty string, matching clearSession.
        SessionState.email = email ?: ""
    }

    fun clearSession() {
        val preferences: SharedPreferences? = CommonCallbacks.sharedPreferences
        if (preferences != null) {
            val editor = preferences.edit()
            editor.remove("AuthUserUID")
            editor.remove("account_email")
            editor.apply()
        }
        SessionState.userId = null
        SessionState.email = ""
    }

    fun loadSession(): AccountUser? {
        val firebaseUser = (authHolder.delegate as FirebaseAuth).currentUser
        val user = firebaseUser?.let {
            AccountUser(it.uid, it.email, it.isAnonymous)
        }
        // Anonymous users count as signed out.
        if (user == null || user.isAnonymous) return null
        return user
    }

    suspend fun signOut(): Any {
        var failure: RuntimeException? = null
        try {
            (authHolder.delegate as FirebaseAuth).signOut()
        } catch (e: RuntimeException) {
            failure = e
        }
        // Local state is cleared even when the Firebase sign-out throws.
        clearSession()
        val remoteFailure = try {
            remoteSource.clearCredentialState()
            null
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the surrounding coroutine stops instead of treating it
            // as a failure.
            throw e
        } catch (e: Exception) {
            e
        }
        // A Firebase failure takes priority, with any remote failure attached as suppressed. If
        // only the remote call failed, that failure is wrapped alone, and with no failure Unit is
        // returned.
        if (failure == null) {
            return remoteFailure?.let { Failure3(it) } ?: Unit
        }
        if (remoteFailure != null) {
            ExceptionUtils.addSuppressed(failure, remoteFailure)
        }
        return Failure3(failure)
    }
}
