/*
 * Describes the app and the device it runs on. appId and androidAppInfo are stored, while the
 * device model and OS version are read from Build again in each of equals, hashCode and toString.
 * Equality compares appId null-safely and androidAppInfo with its own equals.
 */
package unnamed;

import android.os.Build;

public final class ApplicationInfo2 {
  public final String appId;
  public final AndroidApplicationInfo androidAppInfo;

  public ApplicationInfo2(String appId, AndroidApplicationInfo androidAppInfo) {
    String deviceModel = Build.MODEL;
    String osVersion = Build.VERSION.RELEASE;
    // getClass throws NullPointerException for a null value. The Build values are checked here but
    // not stored. androidAppInfo is not checked, yet equals and hashCode call methods on it, so it
    // must be non-null.
    appId.getClass();
    deviceModel.getClass();
    osVersion.getClass();
    this.appId = appId;
    this.androidAppInfo = androidAppInfo;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApplicationInfo2)) {
      return false;
    }
    ApplicationInfo2 otherInfo = (ApplicationInfo2) other;
    return ComposeParcelUtils.nullSafeEquals(this.appId, otherInfo.appId) &&
            ComposeParcelUtils.nullSafeEquals(Build.MODEL, Build.MODEL) &&
            ComposeParcelUtils.nullSafeEquals(Build.VERSION.RELEASE, Build.VERSION.RELEASE) &&
            this.androidAppInfo.equals(otherInfo.androidAppInfo);
  }

  public final int hashCode() {
    // Each part is added to the running result, which is then multiplied by 31 before the next
    // part is mixed in.
    int result = this.appId.hashCode() * 31;
    // 48517567 is the hash of the session SDK version "3.0.8"
    result = CommonUtils3.hashStringCombine(((Build.MODEL.hashCode() + result) * 31 + 48517567) * 31, 31, Build.VERSION.RELEASE);
    result = (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + result) * 31;
    return this.androidAppInfo.hashCode() + result;
  }

  public final String toString() {
    return "ApplicationInfo(appId=" + this.appId +
            ", deviceModel=" + Build.MODEL +
            ", sessionSdkVersion=3.0.8, osVersion=" + Build.VERSION.RELEASE +
            ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD +
            ", androidAppInfo=" + this.androidAppInfo +
            ")";
  }
}
