package unnamed;

/**
 * The app's build constants (version 2.4.3, build 885).
 */
public final class BuildInfo {
    public static final int versionCode = 885;
    /** The build flavor: the app is built without flavors. */
    public static final String variant = "";
}
