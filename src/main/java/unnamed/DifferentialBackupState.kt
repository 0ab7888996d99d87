package unnamed

/**
 * The backup found nothing to store; the user is told there was no data.
 */
object DifferentialBackupState : BackupEvent {
    override fun toString(): String = "DifferentialBackupState"
}
