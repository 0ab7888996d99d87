package unnamed;

/**
 * A session's app: id, build and display version, Crashlytics installation uuid, and the
 * development platform (such as Unity or Flutter) and its version, which may be null.
 */
public final class ApplicationData extends Application2 {
  public final String identifier;
  public final String version;
  public final String displayVersion;
  public final String installationUuid;
  public final String developmentPlatform;
  public final String developmentPlatformVersion;

  public ApplicationData(String identifier, String version, String displayVersion, String installationUuid,
                         String developmentPlatform, String developmentPlatformVersion) {
    this.identifier = identifier;
    this.version = version;
    this.displayVersion = displayVersion;
    this.installationUuid = installationUuid;
    this.developmentPlatform = developmentPlatform;
    this.developmentPlatformVersion = developmentPlatformVersion;
  }
}
