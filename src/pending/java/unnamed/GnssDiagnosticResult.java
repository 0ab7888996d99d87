package unnamed;

import java.util.List;

public final class GnssDiagnosticResult {
    public final StatusCode status;
    public final int satellites;
    public final int usedInFixCount;
    public final List satellitesSnapshot;
    public final String errorMessage;

    // Bits of defaultsMask select default values for the optional arguments.
    public GnssDiagnosticResult(StatusCode statusCode, int satellites, int usedInFixCount, List satellitesSnapshot, String errorMessage, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            satellites = 0;
        }
        if ((defaultsMask & 4) != 0) {
            usedInFixCount = 0;
        }
        if ((defaultsMask & 8) != 0) {
            satellitesSnapshot = EmptyList.INSTANCE;
        }
        satellitesSnapshot.getClass();
        String message = (defaultsMask & 16) != 0 ? null : errorMessage;
        this.status = statusCode;
        this.satellites = satellites;
        this.usedInFixCount = usedInFixCount;
        this.satellitesSnapshot = satellitesSnapshot;
        this.errorMessage = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GnssDiagnosticResult)) {
                return false;
            }
            GnssDiagnosticResult gnssDiagnosticResult = (GnssDiagnosticResult) obj;
            if (this.status != gnssDiagnosticResult.status || this.satellites != gnssDiagnosticResult.satellites || this.usedInFixCount != gnssDiagnosticResult.usedInFixCount || !this.satellitesSnapshot.equals(gnssDiagnosticResult.satellitesSnapshot) || !ComposeParcelUtils.nullSafeEquals(this.errorMessage, gnssDiagnosticResult.errorMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = Strings.combineHash(this.usedInFixCount, Strings.combineHash(this.satellites, this.status.hashCode() * 31, 31), 31);
        int i = CommonUtils3.hashListCombine(this.satellitesSnapshot, m, 31);
        String str = this.errorMessage;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GnssDiagnosticResult(status=");
        sb.append(this.status);
        sb.append(", satellitesCount=");
        sb.append(this.satellites);
        sb.append(", usedInFix=");
        sb.append(this.usedInFixCount);
        sb.append(", satellites=");
        sb.append(this.satellitesSnapshot);
        sb.append(", message=");
        return HashUtils.appendSuffix(sb, this.errorMessage, ")");
    }
}
