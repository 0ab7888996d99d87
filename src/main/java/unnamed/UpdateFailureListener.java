package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Hears that registering location updates failed and hands the failure to the tracker with the
 * callback it was registered with (kind 9: a new request, kind 17: a changed config); the tracker
 * resets only while that callback is still the active one.
 */
public final class UpdateFailureListener implements OnFailureListener {
    public final LocationTracker tracker;
    public final LocationResultHandler callback;
    public final byte kind;

    public UpdateFailureListener(LocationTracker tracker, LocationResultHandler callback, byte kind) {
        this.tracker = tracker;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.tracker.handleRequestFailure(this.callback, exception);
    }
}
