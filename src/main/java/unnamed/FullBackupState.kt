package unnamed

/**
 * The backup stored all data; the user is told it succeeded.
 */
object FullBackupState : BackupEvent {
    override fun toString(): String = "FullBackupState"
}
