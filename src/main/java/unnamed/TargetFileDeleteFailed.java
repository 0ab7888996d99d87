/*
 * A log handler whose code is given to its base. All instances are equal to each other and share
 * one fixed hash, so equality never depends on the code string.
 */
package unnamed;

public final class TargetFileDeleteFailed extends AbstractLogHandler {
    public static final TargetFileDeleteFailed TARGET_FILE_DELETE_FAILED = new TargetFileDeleteFailed("0xR5");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TargetFileDeleteFailed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 88673912;
    }

    @Override
    public final String toString() {
        return "TargetFileDeleteFailed";
    }

    public TargetFileDeleteFailed(String code) {
        super(code);
    }
}
