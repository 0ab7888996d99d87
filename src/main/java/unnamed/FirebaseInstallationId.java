/*
 * Immutable value that pairs an installation id with its auth token. Either field may be null, and
 * equality and hashing compare both fields, with nulls counted as equal.
 */
package unnamed;

public final class FirebaseInstallationId {
    public final String fid;
    public final String authToken;

    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    public String toString() {
        return CommonUtils3.appendAndReturn(new StringBuilder("FirebaseInstallationId(fid=").append(this.fid).append(", authToken="), this.authToken, ')');
    }

    public int hashCode() {
        int fidHash = this.fid == null ? 0 : this.fid.hashCode();
        // Standard 31-multiplier combination with null counted as 0: a fid hash of 5 and a token
        // hash of 2 give 157.
        return fidHash * 31 + (this.authToken == null ? 0 : this.authToken.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FirebaseInstallationId)) {
            return false;
        } else {
            FirebaseInstallationId that = (FirebaseInstallationId) other;
            if (!ComposeParcelUtils.nullSafeEquals(this.fid, that.fid)) {
                return false;
            } else if (!ComposeParcelUtils.nullSafeEquals(this.authToken, that.authToken)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
