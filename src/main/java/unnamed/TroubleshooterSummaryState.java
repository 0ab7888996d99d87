/*
 * Immutable value holding a load status with title and detail text. Equality compares status by
 * reference and both strings with equals, and hashCode mixes the same three values, so equal
 * states hash alike.
 */
package unnamed;

/**
 * UI state for the troubleshooter summary.
 */
public final class TroubleshooterSummaryState {
    public final LoadState status;
    public final String title;
    public final String detail;

    public TroubleshooterSummaryState(LoadState status, String title, String detail) {
        this.status = status;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TroubleshooterSummaryState) {
                TroubleshooterSummaryState other = (TroubleshooterSummaryState) o;
                // A null title or detail throws NullPointerException here, as it also does in
                // hashCode.
                if (status == other.status && title.equals(other.title) && detail.equals(other.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = Hashing.combine(status.hashCode() * 31, 31, title);
        return detail.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashUtils.finish(new StringBuilder("TroubleshooterSummaryUiState(status=").append(status).append(", title=")
                .append(title).append(", detail="), detail, ")");
    }
}
