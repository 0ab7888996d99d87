package unnamed;

/**
 * A KMZ import finished; the backup screen shows its counts in a toast.
 */
public final class ImportSummary implements BackupEvent {
    public final ImportStats stats;

    public ImportSummary(ImportStats stats) {
        this.stats = stats;
    }
}
