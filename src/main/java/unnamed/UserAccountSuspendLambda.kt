/*
 * Suspending wrappers that forward to the activity's credential request and sign-out methods.
 */
package unnamed

import com.ralbemex.ralbemex.account.UserAccountActivity

internal suspend fun UserAccountActivity.requestGoogleCredentialOnce() {
    requestGoogleCredential()
}
internal suspend fun UserAccountActivity.signOutOnce() {
    signOutAndClearCredentials()
}
