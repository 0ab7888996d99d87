package unnamed

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** The request that clears the signed-in credential state with every provider. */
typealias ClearStateRequest = ClearCredentialStateRequest

/**
 * Whether a provider for Android versions before U may serve this request: true for every clear
 * except the restore-credential one, which only the system's credential manager handles.
 */
fun ClearCredentialStateRequest.requiresSystem(): Boolean =
    requestType != ClearCredentialStateRequest.TYPE_CLEAR_RESTORE_CREDENTIAL

/** Resumes a suspended clearCredentialState with Unit on success or with the provider's error. */
class ClearCallback(private val continuation: CancellableContinuation<Any?>) :
    CredentialManagerCallback<Void?, ClearCredentialException> {
    override fun onResult(result: Void?) {
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onError(e: ClearCredentialException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }
}
