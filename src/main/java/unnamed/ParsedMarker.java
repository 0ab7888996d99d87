/*
 * Value object pairing a marker with a hasPoint flag, equal and hashed by both fields.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

public final class ParsedMarker {
    public final VMMarker marker;
    public final boolean hasPoint;

    public ParsedMarker(VMMarker marker, boolean hasPoint) {
        this.marker = marker;
        this.hasPoint = hasPoint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ParsedMarker) {
            ParsedMarker that = (ParsedMarker) other;
            if (this.marker.equals(that.marker) && this.hasPoint == that.hasPoint) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        // marker must not be null, as equals and hashCode call it directly.
        int h2 = marker.hashCode();
        h = h * 31 + h2;
        boolean z = hasPoint;

        // Boolean.hashCode gives 1231 for true and 1237 for false; a marker hash of 10 with true
        // gives 10*31 + 1231 = 1541.
        h = h * 31 + Boolean.hashCode(z);
        return h;
    }

    @Override
    public final String toString() {
        return "ParsedMarker(marker=" + this.marker + ", hasPoint=" + this.hasPoint + ")";
    }
}
