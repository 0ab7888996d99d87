/*
 * Immutable snapshot of a troubleshooter screen: eight diagnostic check states, from foreground
 * permission through a live test, plus one summary state. copy() builds a changed instance by
 * taking each value from an existing state or from its argument, chosen per bit. equals, hashCode
 * and toString cover all nine fields in constructor order.
 */
package unnamed;

public final class TroubleshooterUiState {
    public final DiagnosticCheckState batteryOptimization;
    public final DiagnosticCheckState backgroundPermission;
    public final DiagnosticCheckState foregroundPermission;
    public final DiagnosticCheckState gnss;
    public final DiagnosticCheckState googleAccuracy;
    public final DiagnosticCheckState gps;
    public final TroubleshooterSummaryState summary;
    public final DiagnosticCheckState liveTest;
    public final DiagnosticCheckState powerSave;

    /**
     * Parameter order differs from field declaration order; copy(), equals, hashCode and toString
     * all follow this constructor order.
     */
    public TroubleshooterUiState(DiagnosticCheckState foregroundPermission, DiagnosticCheckState backgroundPermission, DiagnosticCheckState gps, DiagnosticCheckState gnss, DiagnosticCheckState googleAccuracy, DiagnosticCheckState powerSave, DiagnosticCheckState batteryOptimization, DiagnosticCheckState liveTest, TroubleshooterSummaryState summary) {
        this.foregroundPermission = foregroundPermission;
        this.backgroundPermission = backgroundPermission;
        this.gps = gps;
        this.gnss = gnss;
        this.googleAccuracy = googleAccuracy;
        this.powerSave = powerSave;
        this.batteryOptimization = batteryOptimization;
        this.liveTest = liveTest;
        this.summary = summary;
    }

    // Each set bit of the mask keeps the corresponding value of the given state.
    public static TroubleshooterUiState copy(TroubleshooterUiState troubleshooterUiState, DiagnosticCheckState diagnosticCheckState, DiagnosticCheckState diagnosticCheckState2, DiagnosticCheckState diagnosticCheckState3, DiagnosticCheckState diagnosticCheckState4, DiagnosticCheckState diagnosticCheckState5, DiagnosticCheckState diagnosticCheckState6, DiagnosticCheckState diagnosticCheckState7, DiagnosticCheckState diagnosticCheckState8, TroubleshooterSummaryState troubleshooterSummaryState, int i) {
        DiagnosticCheckState foregroundPermission = (i & 1) != 0 ? troubleshooterUiState.foregroundPermission : diagnosticCheckState;
        DiagnosticCheckState backgroundPermission = (i & 2) != 0 ? troubleshooterUiState.backgroundPermission : diagnosticCheckState2;
        DiagnosticCheckState gps = (i & 4) != 0 ? troubleshooterUiState.gps : diagnosticCheckState3;
        DiagnosticCheckState gnss = (i & 8) != 0 ? troubleshooterUiState.gnss : diagnosticCheckState4;
        DiagnosticCheckState googleAccuracy = (i & 16) != 0 ? troubleshooterUiState.googleAccuracy : diagnosticCheckState5;
        DiagnosticCheckState powerSave = (i & 32) != 0 ? troubleshooterUiState.powerSave : diagnosticCheckState6;
        DiagnosticCheckState batteryOptimization = (i & 64) != 0 ? troubleshooterUiState.batteryOptimization : diagnosticCheckState7;
        DiagnosticCheckState liveTest = (i & 128) != 0 ? troubleshooterUiState.liveTest : diagnosticCheckState8;
        TroubleshooterSummaryState summary = (i & 256) != 0 ? troubleshooterUiState.summary : troubleshooterSummaryState;
        return new TroubleshooterUiState(foregroundPermission, backgroundPermission, gps, gnss, googleAccuracy, powerSave, batteryOptimization, liveTest, summary);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TroubleshooterUiState) {
                TroubleshooterUiState troubleshooterUiState = (TroubleshooterUiState) obj;
                // Compares every field with equals, so fields must be non-null; a null field on
                // this side throws NullPointerException.
                return this.foregroundPermission.equals(troubleshooterUiState.foregroundPermission) && this.backgroundPermission.equals(troubleshooterUiState.backgroundPermission) && this.gps.equals(troubleshooterUiState.gps) && this.gnss.equals(troubleshooterUiState.gnss) && this.googleAccuracy.equals(troubleshooterUiState.googleAccuracy) && this.powerSave.equals(troubleshooterUiState.powerSave) && this.batteryOptimization.equals(troubleshooterUiState.batteryOptimization) && this.liveTest.equals(troubleshooterUiState.liveTest) && this.summary.equals(troubleshooterUiState.summary);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the nine hashes with multiplier 31 in constructor order, consistent with
        // equals; like equals, it needs non-null fields.
        return (((((((((((((((this.foregroundPermission.hashCode() * 31) + this.backgroundPermission.hashCode()) * 31) + this.gps.hashCode()) * 31) + this.gnss.hashCode()) * 31) + this.googleAccuracy.hashCode()) * 31) + this.powerSave.hashCode()) * 31) + this.batteryOptimization.hashCode()) * 31) + this.liveTest.hashCode()) * 31) + this.summary.hashCode();
    }

    @Override
    public final String toString() {
        // Lists all nine fields in constructor order inside TroubleshooterUiState(...).
        return "TroubleshooterUiState(foregroundPermission=" + this.foregroundPermission + ", backgroundPermission=" + this.backgroundPermission + ", gps=" + this.gps + ", gnss=" + this.gnss + ", googleAccuracy=" + this.googleAccuracy + ", powerSave=" + this.powerSave + ", batteryOptimization=" + this.batteryOptimization + ", liveTest=" + this.liveTest + ", summary=" + this.summary + ')';
    }
}
