/*
 * Immutable value object for three install identifiers, with value-based equals, hashCode and
 * toString. Only crashlyticsInstallId must be non-null; the installation id and token may be null
 * and are compared, hashed and printed with that in mind.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    /**
     * A null crashlyticsInstallId goes to Preconditions.nullPointer and is never stored; equals
     * and hashCode dereference that field unguarded.
     */
    public InstallIds(final String crashlyticsInstallId, final String firebaseInstallationId, final String firebaseAuthenticationToken) {
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
            return;
        }
        Preconditions.nullPointer("Null crashlyticsInstallId");
        throw null;
    }

    /**
     * Equal only to another InstallIds whose three fields all match; two null optional fields
     * count as equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            final InstallIds installIds = (InstallIds)o;
            if (this.crashlyticsInstallId.equals(installIds.crashlyticsInstallId) && ((this.firebaseInstallationId == null) ? (installIds.firebaseInstallationId == null) : this.firebaseInstallationId.equals(installIds.firebaseInstallationId)) && ((this.firebaseAuthenticationToken == null) ? (installIds.firebaseAuthenticationToken == null) : this.firebaseAuthenticationToken.equals(installIds.firebaseAuthenticationToken))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.crashlyticsInstallId.hashCode();
        int hashCode2;
        if (this.firebaseInstallationId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.firebaseInstallationId.hashCode();
        }
        // 0xF4243 is 1000003, so each field is folded in by XOR and multiplication by that prime.
        // A null field contributes 0.
        final int n = (hashCode ^ 0xF4243) * 1000003 ^ hashCode2;
        int hashCode3;
        if (this.firebaseAuthenticationToken == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.firebaseAuthenticationToken.hashCode();
        }
        return n * 1000003 ^ hashCode3;
    }

    @Override
    public final String toString() {
        // Prints all three fields, including null ones; the token and closing brace are passed to
        // StringHelper.endWithString.
        return StringHelper.endWithString(new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId)
                .append(", firebaseInstallationId=").append(this.firebaseInstallationId).append(", firebaseAuthenticationToken="), this.firebaseAuthenticationToken, "}");
    }
}
