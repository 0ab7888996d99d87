/*
 * Permission callbacks for the location gate. Each one re-reads the activity from a weak reference
 * and acts only while the gate is enabled and the activity is neither finishing nor destroyed. The
 * rationale and denied-explanation callbacks pass localized texts to the dispatcher, and the
 * result callback turns the gate's own checks into a grant callback or a long toast.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.widget.Toast;

import com.ralbemex.ralbemex.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The location gate's permission callbacks, chosen by kind: 0 explains why location is needed
 * (its dialog asks again), 1 offers the app settings after a refusal for good, and the boolean
 * form (kind 2) handles the request's result.
 */
public final class LocationPermissionCallback implements PermissionDeniedHandler, PermissionRationale, ArgumentsCallback {
    public final byte kind;
    /**
     * Held weakly, so a pending callback does not keep the activity reachable; once it is gone,
     * get returns null and the callback does nothing.
     */
    public final WeakReference activity;
    public final LocationPermissionGate gate;
    /**
     * Set only by the boolean constructor; the byte constructor leaves it false, so only that form
     * can show the precise-location toast.
     */
    public final boolean showPrecise;

    public LocationPermissionCallback(WeakReference weakReference, LocationPermissionGate locationPermissionGate, boolean showPrecise) {
        this.activity = weakReference;
        this.gate = locationPermissionGate;
        this.showPrecise = showPrecise;
        this.kind = 2;
    }

    public LocationPermissionCallback(WeakReference weakReference, LocationPermissionGate locationPermissionGate, byte kind) {
        this.activity = weakReference;
        this.gate = locationPermissionGate;
        this.showPrecise = false;
        this.kind = kind;
    }

    /** The activity while the gate may still act on it, else null. */
    public final FragmentActivity activeActivity() {
        FragmentActivity supportActivity = (FragmentActivity) this.activity.get();
        if (this.gate.disabled || supportActivity == null || supportActivity.isFinishing() || supportActivity.isDestroyed()) {
            return null;
        }
        return supportActivity;
    }

    @Override // unnamed.PermissionRationale
    public final void request(CommandDispatcher dispatcher, List permissions, boolean beforeRequest) {
        FragmentActivity supportActivity = activeActivity();
        if (supportActivity != null) {
            // The dialog receives the rationale string and the platform OK and Cancel labels;
            // nothing is shown when no active activity is available.
            dispatcher.handler.showRationaleDialog(dispatcher.client, true, permissions, supportActivity.getString(R.string.location_permission_rationale),
                    supportActivity.getString(android.R.string.ok), supportActivity.getString(android.R.string.cancel));
        }
    }

    @Override // unnamed.ArgumentsCallback
    public final void accept(CommandDispatcher dispatcher, ArrayList permissions) {
        FragmentActivity supportActivity = activeActivity();
        if (supportActivity != null) {
            // Passes the permissions to the dispatcher together with the denied explanation and
            // the platform OK and Cancel labels.
            dispatcher.dispatch(permissions, supportActivity.getString(R.string.permission_denied_explanation),
                    supportActivity.getString(android.R.string.ok), supportActivity.getString(android.R.string.cancel));
        }
    }

    @Override // unnamed.PermissionDeniedHandler
    public final void onDenied(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        String string;
        FragmentActivity supportActivity = (FragmentActivity) this.activity.get();
        LocationPermissionGate locationPermissionGate = this.gate;
        // Repeats the activeActivity checks inline, so a disabled gate or an activity that is gone
        // drops the result.
        if (locationPermissionGate.disabled || supportActivity == null || supportActivity.isFinishing() || supportActivity.isDestroyed()) {
            return;
        }
        // The outcome comes from the gate's own isGranted check, which is read after the request
        // has completed.
        if (((Boolean) locationPermissionGate.isGranted.invoke()).booleanValue()) {
            locationPermissionGate.onGranted.invoke();
            return;
        }
        // When a rationale can still be shown, onGranted runs as well, and showPrecise adds the
        // precise-location string as a long toast.
        if (((Boolean) locationPermissionGate.canShowRationale.invoke()).booleanValue()) {
            locationPermissionGate.onGranted.invoke();
            if (this.showPrecise) {
                string = supportActivity.getString(R.string.location_precise_required);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(supportActivity, string, 1).show();
                return;
            }
            return;
        }
        // With no grant and no rationale possible, only the rationale string is toasted, and
        // onGranted is not called.
        string = supportActivity.getString(R.string.permission_rationale);
        Toast.makeText(supportActivity, string, 1).show();
    }
}
