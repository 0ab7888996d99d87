/*
 * Immutable wrapper marking a state restored from a StateSummary; its equality, hash and text all
 * come from that summary.
 */
package unnamed;

public final class RestoredState implements RestorableState {

    public final StateSummary summary;

    public RestoredState(StateSummary stateSummary) {
        StateSummary stateSummary2 = stateSummary;
        this.summary = stateSummary2;
    }

    @Override
    public final boolean equals(Object obj) {
        Object one = this;
        Object one2 = obj;
        if (one == one2) {
            return true;
        }
        if (!(one2 instanceof RestoredState)) {
            return false;
        }
        RestoredState other = (RestoredState) one2;
        // Compared through nullSafeEquals, so a null summary on either side does not throw here.
        if (!ComposeParcelUtils.nullSafeEquals(this.summary, other.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal summaries give equal hashes, which keeps the equals contract.
        return this.summary.hashCode();
    }

    @Override
    public final String toString() {
        return "Restored(summary=" + this.summary + ")";
    }
}
