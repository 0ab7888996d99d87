/*
 * Immutable record of an app's ids, api key, names, version, build id and package name, plus an
 * AppConfig2 kept as installationId and a byte platform code.
 */
package unnamed;

public final class AppMetadata {
    public final String appId;
    public final String apiKey;
    public final String projectId;
    public final String appName;
    public final AppConfig2 installationId;
    public final String version;
    public final String buildId;
    public final String packageName;
    public final byte platform;

    public AppMetadata(String appId, String apiKey, String projectId, String appName, AppConfig2 installationId, String version, String buildId, String packageName, int platform) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.appName = appName;
        this.installationId = installationId;
        this.version = version;
        this.buildId = buildId;
        this.packageName = packageName;
        // Narrowed to the low 8 bits, so 300 is stored as 44.
        this.platform = (byte) platform;
    }
}
