/*
 * Import success result carrying a track count; equality and hash depend on count alone.
 */
package unnamed;

public final class SuccessTracks implements TrackImportSuccess {
    public final int count;

    public SuccessTracks(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessTracks other)) {
            return false;
        }
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // The text is built by Strings.concatIntAndStrings from the count and the two fixed
        // fragments.
        return Strings.concatIntAndStrings(this.count, "SuccessTracks(count=", ")");
    }
}
