/*
 * Resolves the Android SDK level once, at class load, by reading Build.VERSION through reflection,
 * so the code needs no compile-time dependency on android.os.Build.
 */
package unnamed;

public abstract class AndroidVersion
{
    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
    public static final Integer SDK_VERSION;
    
    static {
        Integer sdkVersion;
        try {
            final Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkVersion = (Integer)value;
            }
            else {
                sdkVersion = null;
            }
        }
        catch (Throwable t) {
            // Catching Throwable covers a missing class or field and any linkage error, and any of
            // these leaves the value null.
            sdkVersion = null;
        }
        SDK_VERSION = ((sdkVersion == null || sdkVersion <= 0) ? null : sdkVersion);
    }
}
