/*
 * Holds the set of detected entries. equals, hashCode and toString all come from that set, so two
 * results with equal sets compare equal and hash alike.
 */
package unnamed;

import java.util.Set;

public final class ScanResult {
    public final Set detectedEntries;

    public ScanResult(Set set) {
        this.detectedEntries = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScanResult) {
            return this.detectedEntries.equals(((ScanResult) obj).detectedEntries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.detectedEntries.hashCode();
    }

    public final String toString() {
        return "ScanResult(detectedEntries=" + this.detectedEntries + ")";
    }
}
