package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The measurement settings of the app: the fetched flags (ConfigKeys), the manifest switches, and
 * whether this is the app's main process (worked out once, by whoever asks first, under this
 * object's lock).
 */
public final class ConfigFlags2 {
    /** The manifest switch that turns off automatic screen reporting. */
    public static final String AUTOMATIC_SCREEN_REPORTING = "google_analytics_automatic_screen_reporting_enabled";
    /** The measurement library version the health log lines carry. */
    public static final long MEASUREMENT_VERSION = 161000L;

    public final Object app;
    /** Null until worked out. */
    public Boolean isMainProcess;

    public ConfigFlags2(AppContext app) {
        this.app = app;
    }

    /** The value in force of a boolean flag; appId is the app it is asked for (null: any). */
    public final boolean isEnabled(String appId, ConfigKey key) {
        Object value = key.getValue(null);
        return value instanceof Boolean && (Boolean) value;
    }

    public final boolean isFlagEnabled(String appId, ConfigKey key) {
        return isEnabled(appId, key);
    }

    public final boolean getBoolean(String appId, ConfigKey key) {
        return isEnabled(appId, key);
    }

    /** The value in force of a double, string, long or int flag; appId as in isEnabled. */
    public final double getDouble(String appId, ConfigKey key) {
        return ((Number) key.getValue(null)).doubleValue();
    }

    public final String getString(String appId, ConfigKey key) {
        return (String) key.getValue(null);
    }

    public final long getLong(String appId, ConfigKey key) {
        return ((Number) key.getValue(null)).longValue();
    }

    public final int getInt(String appId, ConfigKey key) {
        return ((Number) key.getValue(null)).intValue();
    }

    /** Whether screens are reported automatically: on unless the manifest turns it off. */
    public final boolean isEnabled() {
        Context context = ((AppContext) this.app).context;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return true;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info != null ? info.metaData : null;
            return metaData == null || !metaData.containsKey(AUTOMATIC_SCREEN_REPORTING) || metaData.getBoolean(AUTOMATIC_SCREEN_REPORTING);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** Whether screen engagement is tracked as screens come to the foreground (see isEnabled). */
    public final boolean isForeground() {
        return isEnabled();
    }

    /** The measurement version, for the log lines. */
    public final long refresh() {
        return MEASUREMENT_VERSION;
    }
}
