package unnamed

/**
 * The backup found data already stored remotely; the user is asked before it is overwritten.
 */
object IncrementalBackupState : BackupEvent {
    override fun toString(): String = "IncrementalBackupState"
}
