/*
 * Static pass-throughs to platform APIs for view configuration, velocity tracking, accessibility,
 * text line height, credential intent extras and location altitude. Most methods forward their
 * arguments to one platform call and return its result unchanged. The two credential helpers read
 * a typed extra from an Intent and convert it for the Jetpack credentials layer. getAltitudeInfo
 * gathers altitude values from a Location into a TrackPointAltitude and drops any that are not
 * finite.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.credentials.Credential;
import android.credentials.GetCredentialResponse;
import android.graphics.Rect;
import android.location.Location;
import android.location.altitude.AltitudeConverter;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.credentials.exceptions.GetCredentialException;

public abstract class PlatformCompat2 {
    public static float getHandwritingGestureLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }

    /**
     * The fling limits depend on the input device, motion axis and source passed in, so one
     * ViewConfiguration can give different values per device.
     */
    public static int getMaximumFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getMinimumFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static GetCredentialException getCredentialExceptionExtra(Intent intent) {
        intent.getClass();
        // When the extra is missing the platform call gives null, and so does this method.
        android.credentials.GetCredentialException getCredentialException = intent.getSerializableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", android.credentials.GetCredentialException.class);
        if (getCredentialException == null) {
            return null;
        }
        String type = getCredentialException.getType();
        // A null type throws NullPointerException here; otherwise the type string and message are
        // handed to toJetpackGetException, which builds the returned exception.
        type.getClass();
        return androidx.credentials.internal.ConversionUtilsKt.toJetpackGetException(type, getCredentialException.getMessage());
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static void setLineHeight(TextView textView, int unit, float lineHeight) {
        textView.setLineHeight(unit, lineHeight);
    }

    public static WrappedHandle getCredentialResponseExtra(Intent intent) {
        intent.getClass();
        GetCredentialResponse getCredentialResponse = intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse.class);
        if (getCredentialResponse == null) {
            return null;
        }
        // Throws NullPointerException if the credential, its type or its data is null; the type
        // and data bundle go to AtomicHelper.createController, and the result is wrapped in a
        // WrappedHandle.
        Credential credential = getCredentialResponse.getCredential();
        credential.getClass();
        String type = credential.getType();
        type.getClass();
        Bundle data = credential.getData();
        data.getClass();
        BaseController baseController = AtomicHelper.createController(type, data);
        return new WrappedHandle(baseController);
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean sensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(sensitive);
    }

    public static TrackPointAltitude getAltitudeInfo(Context context, Location location) {
        double altitude;
        Double mslAltitudeMeters;
        Double ellipsoidAltitude = null;
        // Without any altitude the shared EMPTY value is returned and accuracy is never read.
        if (!location.hasAltitude()) {
            return TrackPointAltitude.EMPTY;
        }
        // Accuracy is boxed only when the location reports it, so null marks a missing value for
        // the checks below.
        Double verticalAccuracy = location.hasVerticalAccuracy() ? Double.valueOf(location.getVerticalAccuracyMeters()) : null;
        if (Build.VERSION.SDK_INT >= 34) {
            // The converter must not run on the main thread
            if (!location.hasMslAltitude() && !ComposeParcelUtils.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                try {
                    new AltitudeConverter().addMslAltitudeToLocation(context, location);
                } catch (Exception e) {
                    // After a failure is logged and reported, the method carries on and reads the
                    // MSL value from whatever the location now holds.
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "MSL altitude conversion failed");
                }
            }
            mslAltitudeMeters = location.hasMslAltitude() ? Double.valueOf(location.getMslAltitudeMeters()) : null;
        } else {
            // Below API level 34 no MSL value is produced.
            mslAltitudeMeters = null;
        }
        altitude = location.getAltitude();
        if (mslAltitudeMeters != null) {
            // abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so only finite
            // values pass; an MSL reading of NaN becomes null.
            if (!(Math.abs(mslAltitudeMeters.doubleValue()) <= Double.MAX_VALUE)) {
                mslAltitudeMeters = null;
            }
        }
        // getAltitude returns a primitive, so the boxed value is never null and only the
        // finiteness check can clear it.
        Double boxedAltitude = altitude;
        if (Math.abs(boxedAltitude.doubleValue()) <= Double.MAX_VALUE) {
            ellipsoidAltitude = boxedAltitude;
        }
        Double validAccuracy = null;
        if (verticalAccuracy != null) {
            double doubleValue = verticalAccuracy.doubleValue();
            // Accuracy must be finite and not negative: 3.5 is kept, while -1.0 or NaN becomes
            // null.
            if (Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue >= 0.0d) {
                validAccuracy = verticalAccuracy;
            }
        }
        return new TrackPointAltitude(mslAltitudeMeters, ellipsoidAltitude, validAccuracy);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
    }
}
