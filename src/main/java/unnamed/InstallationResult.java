/*
 * Holds an immutable installation response made of a uri, an install id, a refresh token, an auth
 * token and an int response code. builder() returns a new RealmSetImpl. equals and hashCode treat
 * every reference field as nullable and response code 0 as unset. The hash mixes the fields with a
 * multiply-by-1000003, xor scheme.
 */
package unnamed;

public final class InstallationResult {
    public final String uri;
    public final String installId;
    public final String refreshToken;
    public final AuthTokenInfo authToken;
    public final int responseCode;

    public InstallationResult(String uri, String installId, String refreshToken, AuthTokenInfo authToken, int responseCode) {
        this.uri = uri;
        this.installId = installId;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    public static RealmSetImpl builder() {
        return new RealmSetImpl();
    }

    public final String getInstallId() {
        return this.installId;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final AuthTokenInfo getAuthToken() {
        return this.authToken;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final String toString() {
        // Response code 1 prints an empty string, 2 prints BAD_CONFIG, and any other code prints
        // null.
        return "InstallationResponse{uri=" + this.uri + "" + this.installId + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + (this.responseCode != 1 ? (this.responseCode != 2 ? "null" : "BAD_CONFIG") : "") + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if(o == (Object)this) {
            return true;
        } else if(!(o instanceof InstallationResult)) {
            return false;
        } else {
            InstallationResult other = (InstallationResult)o;
            if(this.uri == null) {
                if(other.uri != null) {
                    return false;
                }
            } else if(!this.uri.equals(other.uri)) {
                return false;
            }

            if(this.installId == null) {
                if(other.installId != null) {
                    return false;
                }
            } else if(!this.installId.equals(other.installId)) {
                return false;
            }

            if(this.refreshToken == null) {
                if(other.refreshToken != null) {
                    return false;
                }
            } else if(!this.refreshToken.equals(other.refreshToken)) {
                return false;
            }

            if(this.authToken == null) {
                if(other.authToken != null) {
                    return false;
                }
            } else if(!this.authToken.equals(other.authToken)) {
                return false;
            }

            // Code 0 matches only 0; any other pair of codes is compared through
            // HashUtils.isEqual.
            if(this.responseCode == 0) {
                if(other.responseCode != 0) {
                    return false;
                }
            } else if(!HashUtils.isEqual(this.responseCode, other.responseCode)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts with the uri hash xor 1000003 (a null uri gives 1000003), then for each later
        // field multiplies by 1000003 and xors that field's hash, using 0 for null.
        int hash = (this.uri == null?0:this.uri.hashCode()) ^ 1000003;
        hash *= 1000003;
        hash ^= this.installId == null?0:this.installId.hashCode();
        hash *= 1000003;
        hash ^= this.refreshToken == null?0:this.refreshToken.hashCode();
        hash *= 1000003;
        hash ^= this.authToken == null?0:this.authToken.hashCode();
        hash *= 1000003;
        int codeHash = 0;
        // Code 0 contributes 0, consistent with equals treating 0 as its own case.
        if(this.responseCode != 0) {
            codeHash = HashUtils.hashInt(this.responseCode);
        }

        return hash ^ codeHash;
    }
}
