/*
 * Immutable value holding the outcome of a GNSS diagnostic: a status, total and used-in-fix
 * satellite counts, a satellite list and an optional message. The constructor fills in defaults
 * chosen by a bit mask, and equals, hashCode and toString are all derived from the same five
 * fields.
 */
package unnamed;

import java.util.List;

public final class GnssDiagnosticResult {
    public final StatusCode status;
    public final int satellitesCount;
    public final int usedInFix;
    public final List satellites;
    public final String message;

    // Bits of defaultsMask select default values for the optional arguments.
    public GnssDiagnosticResult(StatusCode statusCode, int satellites, int usedInFixCount, List satellitesSnapshot, String errorMessage, int defaultsMask) {
        // Bit 2 zeroes satellites, bit 4 zeroes usedInFixCount, bit 8 swaps in the empty list and
        // bit 16 nulls the message; bit 1 is never checked, so statusCode is always stored as
        // given. E.g. mask 24 (8 | 16) keeps both counts but stores EmptyList.INSTANCE and a null
        // message.
        if ((defaultsMask & 2) != 0) {
            satellites = 0;
        }
        if ((defaultsMask & 4) != 0) {
            usedInFixCount = 0;
        }
        if ((defaultsMask & 8) != 0) {
            satellitesSnapshot = EmptyList.INSTANCE;
        }
        // Dereferences the list, so a null snapshot passed without bit 8 fails here with a
        // NullPointerException instead of being stored.
        satellitesSnapshot.getClass();
        String message = (defaultsMask & 16) != 0 ? null : errorMessage;
        this.status = statusCode;
        this.satellitesCount = satellites;
        this.usedInFix = usedInFixCount;
        this.satellites = satellitesSnapshot;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GnssDiagnosticResult)) {
                return false;
            }
            GnssDiagnosticResult gnssDiagnosticResult = (GnssDiagnosticResult) obj;
            // status is compared by reference and message through nullSafeEquals, so two null
            // messages count as equal.
            if (this.status != gnssDiagnosticResult.status || this.satellitesCount != gnssDiagnosticResult.satellitesCount || this.usedInFix != gnssDiagnosticResult.usedInFix || !this.satellites.equals(gnssDiagnosticResult.satellites) || !ComposeParcelUtils.nullSafeEquals(this.message, gnssDiagnosticResult.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds status, satellitesCount and usedInFix with multiplier 31, then mixes in the list,
        // and finally adds the message's hash, or 0 when the message is null.
        int m = Strings.hashMix(this.usedInFix, Strings.hashMix(this.satellitesCount, this.status.hashCode() * 31, 31), 31);
        int i = CommonUtils3.hashListCombine(this.satellites, m, 31);
        String str = this.message;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GnssDiagnosticResult(status=");
        sb.append(this.status);
        sb.append(", satellitesCount=");
        sb.append(this.satellitesCount);
        sb.append(", usedInFix=");
        sb.append(this.usedInFix);
        sb.append(", satellites=");
        sb.append(this.satellites);
        sb.append(", message=");
        return HashUtils.appendSuffix(sb, this.message, ")");
    }
}
