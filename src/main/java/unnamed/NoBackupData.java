package unnamed;

/**
 * There is no backup to restore; the user is told there was no data.
 */
public final class NoBackupData implements BackupEvent {
    public static final NoBackupData INSTANCE = new NoBackupData();

    private NoBackupData() {
    }

    @Override
    public String toString() {
        return "NoBackupData";
    }
}
