/*
 * Marker value in which every instance equals any other DownloadedFileSizeMismatch and shares one
 * fixed hash code, so equality and hashing never depend on which instance is used. INSTANCE is the
 * shared one, and toString returns the class name.
 */
package unnamed;

public final class DownloadedFileSizeMismatch extends AbstractLogHandler {
    public static final DownloadedFileSizeMismatch INSTANCE = new DownloadedFileSizeMismatch("0xRW");

    public DownloadedFileSizeMismatch(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedFileSizeMismatch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -900168267;
    }

    @Override
    public final String toString() {
        return "DownloadedFileSizeMismatch";
    }
}
