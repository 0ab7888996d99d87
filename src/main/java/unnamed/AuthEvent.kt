package unnamed

/**
 * The account/backup screens' names for the events of their view model's event channel, which
 * BackupUiObserver shows: the user is signed out (UserUnavailable), a restore found nothing
 * (NoBackupData), or a restore brought back a summary (ImportSummary).
 */
object AuthEvent {
    @JvmField
    val SIGNED_OUT: BackupEvent = UserUnavailable.INSTANCE

    @JvmField
    val Empty: BackupEvent = NoBackupData.INSTANCE

    @JvmStatic
    fun Restored(summary: StateSummary): BackupEvent = ImportSummary(summary)
}
