package unnamed;

import android.os.Build;

public abstract class VersionCheck {
    /**
     * The full platform version, major * 100000 + minor (Build.VERSION.SDK_INT_FULL from API 36).
     */
    public static int getVersion() {
        // The field is newer than the API the app builds against, so it is read by name.
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }
}
