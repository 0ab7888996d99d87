package unnamed;

/**
 * The Firebase installation id and its auth token as the crash reporter sends them with a report;
 * either may be null when the installations service could not answer.
 */
public final class InstallationIds {
    public final String installId;
    public final String authToken;

    public InstallationIds(String installId, String authToken) {
        this.installId = installId;
        this.authToken = authToken;
    }
}
