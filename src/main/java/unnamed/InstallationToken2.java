package unnamed;

import java.util.Objects;

/**
 * The stored state of this app installation: its id, registration status (4 = registered), auth
 * and refresh tokens, and when the auth token was made and how long it lasts (in seconds). Its
 * readers reach some values under other names: value (the id), code and status (the registration
 * status), token (the auth token), createdAt and creationTimestamp (creation time), expiresIn and
 * expirationTimestamp (lifetime).
 */
public final class InstallationToken2 {
    public final String fid;
    public final int registrationStatus;
    public final String installationId;
    public final String authToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String refreshToken;

    public final String value;
    public final int code;
    public final int status;
    public final String token;
    public final long createdAt;
    public final long creationTimestamp;
    public final long expiresIn;
    public final long expirationTimestamp;

    public InstallationToken2(String fid, int registrationStatus, String installationId, String authToken, long expiresInSecs, long tokenCreationEpochInSecs, String refreshToken) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.installationId = installationId;
        this.authToken = authToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.refreshToken = refreshToken;
        this.value = fid;
        this.code = registrationStatus;
        this.status = registrationStatus;
        this.token = authToken;
        this.createdAt = tokenCreationEpochInSecs;
        this.creationTimestamp = tokenCreationEpochInSecs;
        this.expiresIn = expiresInSecs;
        this.expirationTimestamp = expiresInSecs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallationToken2)) {
            return false;
        }
        InstallationToken2 o = (InstallationToken2) other;
        return Objects.equals(this.fid, o.fid) && this.registrationStatus == o.registrationStatus
                && Objects.equals(this.installationId, o.installationId) && Objects.equals(this.authToken, o.authToken)
                && this.expiresInSecs == o.expiresInSecs && this.tokenCreationEpochInSecs == o.tokenCreationEpochInSecs
                && Objects.equals(this.refreshToken, o.refreshToken);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.fid, this.registrationStatus, this.installationId, this.authToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.refreshToken);
    }

    @Override
    public final String toString() {
        return "PersistedInstallationEntry{firebaseInstallationId=" + this.fid + ", registrationStatus=" + this.registrationStatus
                + ", authToken=" + this.authToken + ", refreshToken=" + this.refreshToken + ", expiresInSecs=" + this.expiresInSecs
                + ", tokenCreationEpochInSecs=" + this.tokenCreationEpochInSecs + ", fisError=" + this.installationId + "}";
    }
}
