/*
 * Immutable value holding an app's package name, version name, build version, the current
 * process's details and a list of the app's other process details, with value equality, hashing
 * and a readable string. The device manufacturer is not stored. It is read from Build.MANUFACTURER
 * whenever it is needed and appears in the hash and in toString as deviceManufacturer.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessDetails2 currentProcessDetails;
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails2 currentProcessDetails, ArrayList appProcessDetails) {
        String manufacturer = Build.MANUFACTURER;
        // These getClass() calls only throw NullPointerException early if versionName,
        // appBuildVersion or the current Build.MANUFACTURER is null; packageName gets no such
        // check.
        versionName.getClass();
        appBuildVersion.getClass();
        manufacturer.getClass();
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) obj;
        // The package name is compared with its own equals, while the two version strings go
        // through nullSafeEquals.
        if (!this.packageName.equals(androidApplicationInfo.packageName) || !ComposeParcelUtils.nullSafeEquals(this.versionName, androidApplicationInfo.versionName) || !ComposeParcelUtils.nullSafeEquals(this.appBuildVersion, androidApplicationInfo.appBuildVersion)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(Build.MANUFACTURER, Build.MANUFACTURER) && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails) && this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails);
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual 31-multiplier chain: packageName first, then versionName,
        // appBuildVersion and the manufacturer folded in by hashStringCombine, then
        // currentProcessDetails added before the last multiply by 31, with the list's hash added
        // after it.
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidApplicationInfo(packageName=");
        sb.append(this.packageName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", appBuildVersion=");
        sb.append(this.appBuildVersion);
        sb.append(", deviceManufacturer=");
        sb.append(Build.MANUFACTURER);
        sb.append(", currentProcessDetails=");
        sb.append(this.currentProcessDetails);
        sb.append(", appProcessDetails=");
        sb.append(this.appProcessDetails);
        sb.append(')');
        return sb.toString();
    }
}
