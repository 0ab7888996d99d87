/*
 * Immutable state of one diagnostic check: a load status, a detail text, a follow-up action, an
 * optional accuracy level and percentage, and a satellite list. The constructor takes a bitmask
 * that swaps chosen arguments for defaults. equals, hashCode and toString all use the same six
 * fields.
 */
package unnamed;

import java.util.List;

public final class DiagnosticCheckState {
    public final LoadState status;
    public final String detail;
    public final LocationSetupAction action;
    public final Priority accuracyLevel;
    public final Integer accuracyPercent;
    public final List satellites;
    
    /**
     * Each set bit of n replaces one argument: 0x1 sets status to LOADING, 0x2 sets detail to an
     * empty string and 0x4 sets action to NONE. 0x8 sets accuracyLevel to null, 0x10 sets
     * accuracyPercent to null and 0x20 sets satellites to the empty list. For example, n = 0x21
     * keeps detail, action and both accuracy values but stores LOADING and no satellites. n = 0
     * uses every argument as given.
     */
    public DiagnosticCheckState(final LoadState status, final String detail, final LocationSetupAction action, final Priority accuracyLevel, final Integer accuracyPercent, final List satellites, final int n) {
        LoadState status3;
        if ((n & 0x1) != 0x0) {
            status3 = LoadState.LOADING;
        }
        else {
            status3 = status;
        }
        LocationSetupAction action2;
        if ((n & 0x4) != 0x0) {
            action2 = LocationSetupAction.NONE;
        }
        else {
            action2 = action;
        }
        List satellites2;
        if ((n & 0x20) != 0x0) {
            satellites2 = EmptyList.INSTANCE;
        }
        else {
            satellites2 = satellites;
        }
        String detail2;
        if ((n & 0x2) != 0x0) {
            detail2 = "";
        }
        else {
            detail2 = detail;
        }
        Priority accuracyLevel2;
        if ((n & 0x8) != 0x0) {
            accuracyLevel2 = null;
        }
        else {
            accuracyLevel2 = accuracyLevel;
        }
        Integer accuracyPercent2;
        if ((n & 0x10) != 0x0) {
            accuracyPercent2 = null;
        }
        else {
            accuracyPercent2 = accuracyPercent;
        }
        this.status = status3;
        this.detail = detail2;
        this.action = action2;
        this.accuracyLevel = accuracyLevel2;
        this.accuracyPercent = accuracyPercent2;
        this.satellites = satellites2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (!(o instanceof DiagnosticCheckState)) {
                return false;
            }
            final DiagnosticCheckState diagnosticCheckState = (DiagnosticCheckState)o;
            // status, action and accuracyLevel are compared by reference. detail and satellites
            // are compared with equals, which needs this object's values to be non-null.
            // accuracyPercent is compared null-safely.
            if (this.status != diagnosticCheckState.status || !this.detail.equals(diagnosticCheckState.detail) || this.action != diagnosticCheckState.action || this.accuracyLevel != diagnosticCheckState.accuracyLevel || !ComposeParcelUtils.nullSafeEquals(this.accuracyPercent, diagnosticCheckState.accuracyPercent) || !this.satellites.equals(diagnosticCheckState.satellites)) {
                b = false;
            }
            return b;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int n = 0;
        // A standard 31-multiplier chain in field order. A null accuracyLevel or accuracyPercent
        // adds 0, while status, detail, action and satellites are dereferenced and must be
        // non-null.
        final int n2 = this.status.hashCode() * 31;
        final int n3 = CommonUtils3.hashStringCombine(n2, 31, this.detail);
        final int n4 = (n3 + this.action.hashCode()) * 31;
        final Priority accuracyLevel = this.accuracyLevel;
        int hashCode;
        if (accuracyLevel == null) {
            hashCode = 0;
        }
        else {
            hashCode = accuracyLevel.hashCode();
        }
        final int n5 = (n4 + hashCode) * 31;
        int hashCode2 = n;
        if (this.accuracyPercent != null) {
            hashCode2 = this.accuracyPercent.hashCode();
        }
        return (n5 + hashCode2) * 31 + this.satellites.hashCode();
    }
    
    @Override
    public final String toString() {
        // The printed label is DiagnosticCheckUiState, not the class name.
        final StringBuilder sb = new StringBuilder("DiagnosticCheckUiState(status=");
        sb.append(this.status);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", accuracyLevel=");
        sb.append(this.accuracyLevel);
        sb.append(", accuracyPercent=");
        sb.append(this.accuracyPercent);
        sb.append(", satellites=");
        sb.append(this.satellites);
        sb.append(")");
        return sb.toString();
    }
}
