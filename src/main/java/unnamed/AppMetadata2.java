/*
 * Holds an immutable snapshot describing the running app: the caller-supplied category, subtitle,
 * tags and extra data, plus the package name, source id and version strings. The constructor only
 * assigns fields. The static factory reads the package-derived values from the Context's
 * PackageManager and the source id from the config, then passes everything to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public final class AppMetadata2 {
    public final String category;
    public final ArrayList tags;
    public final String sourceId;
    public final String packageName;
    public final String subtitle;
    public final MultiRoleHolder extraData;
    public final String versionCode;
    public final String versionName;

    public AppMetadata2(String category, String subtitle, ArrayList tags, String sourceId, String packageName, String versionCode, String versionName, MultiRoleHolder extraData) {
        this.category = category;
        this.subtitle = subtitle;
        this.tags = tags;
        this.sourceId = sourceId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.extraData = extraData;
    }

    public static AppMetadata2 create(Context context, AppConfig2 appConfig, String category, String subtitle, ArrayList tags, MultiRoleHolder extraData) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        String sourceId = appConfig.getSourceId();
        // If the package lookup fails, the NameNotFoundException propagates out of create to its
        // caller.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        // API 28 and later expose the full long version code; older releases only have the int
        // field, so both paths end as a decimal string.
        String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
        String versionName = packageInfo.versionName;
        // A missing versionName is stored as "0.0", so objects built by this factory never hold a
        // null version name.
        return new AppMetadata2(category, subtitle, tags, sourceId, packageName, versionCode, versionName == null ? "0.0" : versionName, extraData);
    }
}
