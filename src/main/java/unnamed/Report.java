package unnamed;

/**
 * A crash report's fields (SessionReportEncoder writes them): SDK version, app id, platform,
 * Crashlytics installation uuid, Firebase installation id and auth token, app-quality session id,
 * build and display version, and the session, NDK payload and app-exit info it carries.
 */
public final class Report extends ReportBuilder {
    public String sdkVersion;
    public String emptyValue;
    public int platform;
    public String installationUuid;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;
    public String appQualitySessionId;
    public String buildVersion;
    public String displayVersion;
    public Object session;
    public Object ndkPayload;
    public Object appExitInfo;

    @Override
    public final ReportBuilder toBuilder() {
        Report copy = new Report();
        copy.sdkVersion = this.sdkVersion;
        copy.emptyValue = this.emptyValue;
        copy.platform = this.platform;
        copy.installationUuid = this.installationUuid;
        copy.firebaseInstallationId = this.firebaseInstallationId;
        copy.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        copy.appQualitySessionId = this.appQualitySessionId;
        copy.buildVersion = this.buildVersion;
        copy.displayVersion = this.displayVersion;
        copy.session = this.session;
        copy.ndkPayload = this.ndkPayload;
        copy.appExitInfo = this.appExitInfo;
        return copy;
    }

    @Override
    public final Report build() {
        return this;
    }
}
