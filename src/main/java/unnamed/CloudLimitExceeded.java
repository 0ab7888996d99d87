package unnamed;

/**
 * The backup does not fit in the cloud storage the account may use; the user is told the limit was exceeded.
 */
public final class CloudLimitExceeded implements BackupEvent {
    public static final CloudLimitExceeded INSTANCE = new CloudLimitExceeded();

    private CloudLimitExceeded() {
    }

    @Override
    public String toString() {
        return "CloudLimitExceeded";
    }
}
