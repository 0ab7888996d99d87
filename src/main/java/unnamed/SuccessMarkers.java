/*
 * An immutable DrawResult that carries a count. Equality and hashing depend only on that count,
 * and toString is built by Strings.concatIntAndStrings from the count, a prefix and a suffix.
 */
package unnamed;

public final class SuccessMarkers implements DrawResult {
    public final int count;

    public SuccessMarkers(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessMarkers)) {
            return false;
        }
        SuccessMarkers successMarkers = (SuccessMarkers) obj;
        return this.count == successMarkers.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Strings.concatIntAndStrings(this.count, "SuccessMarkers(count=", ")");
    }
}
