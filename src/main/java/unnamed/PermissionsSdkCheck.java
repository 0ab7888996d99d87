/*
 * The static initializer sets NONE to 0. On API level 30 or higher it then queries the extension
 * versions for 30, 31, 33 and 1000000 and discards each result.
 */
package unnamed;

import android.os.Build;

public abstract class PermissionsSdkCheck {
    public static final int NONE;

    static {
        NONE = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            AndroidCompat.queryExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            AndroidCompat.queryExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            AndroidCompat.queryExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            AndroidCompat.queryExtensionVersion(1000000);
        }
    }
}
