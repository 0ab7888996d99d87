/*
 * Static helpers that wrap Android platform calls, mostly choosing a path by SDK level or falling
 * back when a platform value is absent. The methods are independent; only getDeviceId touches
 * shared state, the preferences in CommonCallbacks.sharedPreferences under the key AndroidDevID.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.Settings;
import android.view.Window;

import com.ralbemex.ralbemex.services.navigation.NavigationService;

import java.util.UUID;

public abstract class AndroidCompat {
    /**
     * Returns true on the first running service whose class name equals NavigationService's fully
     * qualified name; Integer.MAX_VALUE leaves the list uncapped.
     */
    public static boolean isNavigationServiceRunning(Context context) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
            if (runningServiceInfo.service.getClassName().equals(NavigationService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRectRejected(Canvas c, RectF rect) {
        return c.quickReject(rect);
    }

    public static boolean isRectCoordsRejected(Canvas c, float left, float top, float right, float bottom) {
        return c.quickReject(left, top, right, bottom);
    }

    public static boolean isPathRejected(Canvas c, Path path) {
        return c.quickReject(path);
    }

    /**
     * Only a null wrapper fails the instanceof test, and it goes to Throwers.throwUnsupported
     * instead of being dereferenced.
     */
    public static void setOutlinePath(Outline receiver, PathWrapper pathWrapper) {
        if (pathWrapper instanceof PathWrapper) {
            receiver.setPath(pathWrapper.path);
        } else {
            Throwers.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }

    /**
     * Below API 30 uses the display height from resources; from API 30 on, the height of the
     * activity's current window bounds.
     */
    public static final int getScreenHeight(android.app.Activity contextProvider) {
        if (Build.VERSION.SDK_INT < 30) {
            return contextProvider.getResources().getDisplayMetrics().heightPixels;
        }
        return contextProvider.getWindowManager().getCurrentWindowMetrics().getBounds().height();
    }

    public static void queryExtensionVersion(int i) {
        SdkExtensions.getExtensionVersion(i);
    }

    /**
     * setDecorFitsSystemWindows exists only from API 30, and no version check is made here, so
     * callers must make it.
     */
    public static void setFitsSystemWindows(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }

    /**
     * Prefers the platform ANDROID_ID, then the id saved under AndroidDevID, then a new random id
     * that is saved for later calls; a failed read is logged and treated as missing.
     */
    public static String getDeviceId(Context context) {
        String storedId;
        try {
            storedId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            LogRouter.getInstance().recordException(e);
            LogRouter.getInstance().log("Failed to get ANDROID_ID");
            storedId = null;
        }
        if (storedId == null || storedId.equals("0000000000000000")) {
            SharedPreferences preferences = CommonCallbacks.sharedPreferences;
            storedId = preferences != null ? preferences.getString("AndroidDevID", null) : null;
            if (storedId == null || storedId.equals("0000000000000000")) {
                // Keeps the first 16 characters of a random UUID string: 8 hex digits, a hyphen, 4
                // hex digits, a hyphen and 2 hex digits.
                storedId = UUID.randomUUID().toString().substring(0, 16);
                SharedPreferences writablePreferences = CommonCallbacks.sharedPreferences;
                // Without preferences the new id is returned unsaved, so the next call makes a
                // different one.
                if (writablePreferences != null) {
                    SharedPreferences.Editor editor = writablePreferences.edit();
                    SharedPreferences.Editor putString = editor.putString("AndroidDevID", storedId);
                    if (putString != null) {
                        putString.apply();
                    }
                    editor.apply();
                }
            }
        }
        return storedId;
    }

    /**
     * API 30 and up ask PackageManager for the localized label; older levels, or an empty label,
     * get the fixed English text.
     */
    public static String getBackgroundPermissionLabel(Context context) {
        CharSequence backgroundPermissionOptionLabel;
        if (Build.VERSION.SDK_INT >= 30) {
            backgroundPermissionOptionLabel = context.getPackageManager().getBackgroundPermissionOptionLabel();
        } else {
            backgroundPermissionOptionLabel = "Allow all the time";
        }
        if (backgroundPermissionOptionLabel.length() > 0) {
            return backgroundPermissionOptionLabel.toString();
        }
        return "Allow all the time";
    }
}
