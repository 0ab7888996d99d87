package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Base of the Play services availability checks (AvailabilityErrorHandler builds the dialogs on
 * it): whether Play services of at least a version are installed and usable on the device, and the
 * intent that resolves an availability error. Both are handed on to the served
 * GoogleApiAvailabilityLight; the version constants are the Play services version this code needs.
 */
public abstract class AvailabilityBase {
    public static final int REQUIRED_VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    public static final int REQUEST_CODE = REQUIRED_VERSION;
    public static final int clientVersion = REQUIRED_VERSION;

    /** 0 (SUCCESS) when Play services of at least minApkVersion are usable, else the error code. */
    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }

    /** The same check under the name AvailabilityErrorHandler uses. */
    public int checkVersion(Context context, int minApkVersion) {
        return checkAvailability(context, minApkVersion);
    }

    /** 0 (SUCCESS) when Play services of the version the app needs are usable, else the error code. */
    public int getAvailability(Context context) {
        return checkAvailability(context, REQUIRED_VERSION);
    }

    /** The same check under the name the sign-in result handler uses. */
    public int lock(Context context, int minApkVersion) {
        return checkAvailability(context, minApkVersion);
    }

    /** The intent that resolves the error code (install/update/enable Play services), or null. */
    public Intent getErrorResolutionIntent(Context context, String trackingSource, int errorCode) {
        return GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /** The resolution intent wrapped for a notification (request code 0), or null when there is none. */
    public PendingIntent getErrorResolutionPendingIntent(Context context, String trackingSource, int errorCode) {
        Intent intent = getErrorResolutionIntent(context, trackingSource, errorCode);
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
