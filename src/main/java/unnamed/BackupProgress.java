package unnamed;

/**
 * The step a backup or restore run has reached, reported to the screen while it runs.
 */
public enum BackupProgress {
    PREPARING_BACKUP,
    UPLOADING,
    DOWNLOADING,
    RESTORING
}
