/*
 * Runs a backup with the view model's setOperation as its callback, then emits onto its events the
 * state object matching the returned backup kind.
 */
package unnamed

suspend fun BackupService.runBackupOperation(replaceExisting: Boolean, operation: AuthViewModel) {
    when (runBackup(replaceExisting, operation::setOperation)) {
        BackupKind.BackupKindFull -> {
            operation.events.emit(FullBackupState)
        }

        BackupKind.BackupKindIncremental -> {
            operation.events.emit(IncrementalBackupState)
        }

        BackupKind.BackupKindDifferential -> {
            operation.events.emit(DifferentialBackupState)
        }
    }
}
