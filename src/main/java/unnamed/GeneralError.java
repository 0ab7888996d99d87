package unnamed;

/**
 * The backup or restore failed for a reason the user cannot act on; the user gets the general error message.
 */
public final class GeneralError implements BackupEvent {
    public static final GeneralError INSTANCE = new GeneralError();

    private GeneralError() {
    }

    @Override
    public String toString() {
        return "GeneralError";
    }
}
