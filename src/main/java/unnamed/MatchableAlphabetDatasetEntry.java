/*
 * A value object that pairs a FilterAction with a list. equals compares the FilterAction by
 * reference (==) and the list by content. hashCode uses the FilterAction's own hashCode, which
 * stays consistent with equals because identical references hash alike.
 */
package unnamed;

import java.util.List;

public final class MatchableAlphabetDatasetEntry extends CompatUtils {
    public final FilterAction datasetEntry;
    public final List labelAlphabetUnits;

    public MatchableAlphabetDatasetEntry(FilterAction filterAction, List list) {
        // getClass() throws NullPointerException right away for a null FilterAction; the list is
        // not checked, so a null list makes hashCode and equals throw later.
        filterAction.getClass();
        this.datasetEntry = filterAction;
        this.labelAlphabetUnits = list;
    }

    public final int hashCode() {
        int hashCode = this.datasetEntry.hashCode();
        // Worked example: 31 * entryHash + listHash.
        return this.labelAlphabetUnits.hashCode() + (hashCode * 31);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchableAlphabetDatasetEntry) {
                MatchableAlphabetDatasetEntry that = (MatchableAlphabetDatasetEntry) other;
                if (this.datasetEntry == that.datasetEntry && this.labelAlphabetUnits.equals(that.labelAlphabetUnits)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String toString() {
        return "MatchableAlphabetDatasetEntry(datasetEntry=" + this.datasetEntry + ", labelAlphabetUnits=" + this.labelAlphabetUnits + ")";
    }
}
