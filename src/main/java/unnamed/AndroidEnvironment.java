/*
 * Detects once, at class load, whether android.app.Application can be found by this class's own
 * loader, and exposes the answer as a constant flag.
 */
package unnamed;

public final class AndroidEnvironment extends PlatformBase {
    public static final boolean hasAndroidApplication;

    static {
        ClassLoader classLoader = AndroidEnvironment.class.getClassLoader();
        boolean found = false;
        try {
            // Passing false for initialize only locates the class without running its static
            // initializer.
            Class.forName("android.app.Application", false, classLoader);
            found = true;
        } catch (Exception e) {
            // not running on Android
        }
        hasAndroidApplication = found;
    }
}
