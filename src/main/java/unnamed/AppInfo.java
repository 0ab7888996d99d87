package unnamed;

import com.ralbemex.ralbemex.MyApp;

/**
 * The app's version name, as MyApp read it from the package at start (null before that).
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getVersionName() {
        return MyApp.Companion.getVersionName();
    }

    public static String versionName() {
        return getVersionName();
    }
}
