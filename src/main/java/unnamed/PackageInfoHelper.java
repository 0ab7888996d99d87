package unnamed;

import android.content.pm.PackageInfo;

/**
 * Reads the long version code, which exists from API 28 on; callers check the API level first.
 */
public final class PackageInfoHelper {
    public static long longVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
