package unnamed

/** How a backup run ended. */
enum class BackupKind {
    /** The backup was uploaded. */
    BackupKindFull,

    /** A backup is already on the server and overwriting was not asked for. */
    BackupKindIncremental,

    /** There was no local data to back up. */
    BackupKindDifferential,
}

val BackupKindSuccess: BackupKind get() = BackupKind.BackupKindFull

val BackupKindDifferential: BackupKind get() = BackupKind.BackupKindDifferential
