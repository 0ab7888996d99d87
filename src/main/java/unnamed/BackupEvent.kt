package unnamed

/**
 * One-off outcome of a backup run that the backup screen reports to the user.
 */
interface BackupEvent
