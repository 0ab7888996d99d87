package unnamed

/**
 * One-off events of the account/backup screens, sent through their view model's event channel
 * and shown by BackupUiObserver: the user is signed out (UserUnavailable), a restore found nothing
 * (NoBackupData), or a restore brought back [Restored.summary].
 */
sealed class AuthEvent {
    data class Restored(val summary: Any) : AuthEvent()

    companion object {
        @JvmField
        val SIGNED_OUT: BackupEvent = UserUnavailable.INSTANCE

        @JvmField
        val Empty: BackupEvent = NoBackupData.INSTANCE
    }
}
