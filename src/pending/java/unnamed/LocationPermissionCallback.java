package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.widget.Toast;

import com.ralbemex.ralbemex.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LocationPermissionCallback implements PermissionDeniedHandler {
    public final WeakReference activity;
    public final LocationPermissionGate gate;
    public final boolean showPrecise;

    public LocationPermissionCallback(WeakReference weakReference, LocationPermissionGate locationPermissionGate, boolean showPrecise) {
        this.activity = weakReference;
        this.gate = locationPermissionGate;
        this.showPrecise = showPrecise;
    }

    @Override // unnamed.PermissionDeniedHandler
    public final void onDenied(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        String string;
        FragmentActivity supportActivity = (FragmentActivity) this.activity.get();
        LocationPermissionGate locationPermissionGate = this.gate;
        // Nothing happens when the gate is disabled or the activity is gone, finishing or
        // destroyed. The activity is held weakly, so it may already be collected.
        if (locationPermissionGate.disabled || supportActivity == null || supportActivity.isFinishing() || supportActivity.isDestroyed()) {
            return;
        }
        if (((Boolean) locationPermissionGate.isGranted.invoke()).booleanValue()) {
            locationPermissionGate.onGranted.invoke();
            return;
        }
        // When a rationale can be shown, onGranted still runs; the precise-location toast appears
        // only when showPrecise is set.
        if (((Boolean) locationPermissionGate.canShowRationale.invoke()).booleanValue()) {
            locationPermissionGate.onGranted.invoke();
            if (this.showPrecise) {
                string = supportActivity.getString(R.string.location_precise_required);
                Toast.makeText(supportActivity, string, 1).show();
                return;
            }
            return;
        }
        // Otherwise a long toast shows the rationale text.
        string = supportActivity.getString(R.string.permission_rationale);
        Toast.makeText(supportActivity, string, 1).show();
    }
}
