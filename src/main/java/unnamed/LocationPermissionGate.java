/*
 * While its activity is alive and the gate is not disabled, decides whether to run the onGranted
 * callback or to request fine and coarse location permissions. The two entry points use different
 * checks: ensurePermission asks isGranted, ensureWithRationale asks canShowRationale, and a false
 * answer from either starts a request. requestPermissions wires three LocationPermissionCallback
 * instances to the request and records which entry point started it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class LocationPermissionGate {
    public final FragmentActivity activity;
    public final FunctionReferenceAdapter canShowRationale;
    public boolean disabled;
    public final FunctionReferenceAdapter isGranted;
    public final FunctionReferenceAdapter onGranted;
    public final Function0 rationaleDialog;
    public boolean requested;

    public LocationPermissionGate(FragmentActivity supportActivity, FunctionReferenceAdapter canShowRationale, FunctionReferenceAdapter isGranted, FunctionReferenceAdapter onGranted, Function0 rationaleDialog) {
        this.activity = supportActivity;
        this.canShowRationale = canShowRationale;
        this.isGranted = isGranted;
        this.onGranted = onGranted;
        this.rationaleDialog = rationaleDialog;
    }

    public final void ensurePermission() {
        // isActive is false once disabled is set or the activity is finishing or destroyed, and
        // both entry points then do nothing.
        if (!isActive()) {
            return;
        }
        if (((Boolean) this.isGranted.invoke()).booleanValue()) {
            this.onGranted.invoke();
        } else {
            requestPermissions(true);
        }
    }

    public final void ensureWithRationale() {
        if (!isActive()) {
            return;
        }
        if (((Boolean) this.canShowRationale.invoke()).booleanValue()) {
            this.onGranted.invoke();
        } else {
            requestPermissions(false);
        }
    }

    public final boolean isActive() {
        if (!this.disabled) {
            Activity current = this.activity;
            if (!current.isFinishing() && !current.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public final void requestPermissions(boolean viaGrantCheck) {
        FragmentActivity supportActivity = this.activity;
        // The callbacks reach the activity only through this WeakReference, not through a strong
        // field.
        WeakReference weakReference = new WeakReference(supportActivity);
        PermissionRequester withPermissions = UiHelpers.withThrows(supportActivity).buildPermissionRequest("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        withPermissions.markRequested();
        withPermissions.setCallback(new LocationPermissionCallback(weakReference, this, (byte) 0));
        withPermissions.setPermissionListener(new LocationPermissionCallback(weakReference, this, (byte) 1));
        // The boolean tells the final callback whether the request came from ensurePermission
        // (true) or ensureWithRationale (false).
        withPermissions.requestPermissions(new LocationPermissionCallback(weakReference, this, viaGrantCheck));
    }
}
