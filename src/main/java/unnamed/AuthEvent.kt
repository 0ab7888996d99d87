package unnamed

/**
 * One-off events of the account/backup screens, sent through their view model's event channel:
 * the user is signed out, a restore found nothing, or a restore brought back [Restored.summary].
 */
sealed class AuthEvent {
    object SignedOut : AuthEvent() {
        override fun toString(): String = "SignedOut"
    }

    object Empty : AuthEvent() {
        override fun toString(): String = "Empty"
    }

    data class Restored(val summary: Any) : AuthEvent()

    companion object {
        @JvmField
        val SIGNED_OUT: AuthEvent = SignedOut
    }
}
