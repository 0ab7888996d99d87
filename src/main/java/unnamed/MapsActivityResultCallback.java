/*
 * Routes an activity result to one of two handlers, chosen by requestCode. Code 0 finishes a
 * pending location request: it clears the tracker's pending id, then either requests location
 * again on success or disables the filter and marks it pending. Any other code asks the activity's
 * error handler to show the Play Services error again.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.ralbemex.ralbemex.MapsActivity;

public final class MapsActivityResultCallback implements Consumer3 {
    public MapsActivityResultCallback(MapsActivity activity, byte requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    public final byte requestCode;
    public final MapsActivity activity;

    @Override
    public final void onResult(Object object) {
        switch(this.requestCode) {
            case 0: {
                ActivityResult result = (ActivityResult)object;
                int unusedMode = MapsActivity.DEFAULT_MODE;
                result.getClass();
                // Without an active session the result is dropped, and the pending id stays set.
                if(this.activity.hasActiveSession()) {
                    LocationController controller = ((TaggedHolder)this.activity.requireMapScreen().layerHolder).requireLocationGraph().locationController;
                    int resultCode = result.resultCode;
                    LocationTracker tracker = controller.tracker;
                    ExactMatchFilter filter = (ExactMatchFilter)tracker.requestState;
                    Long pendingId = (Long)tracker.pendingRequestId;
                    // With no outstanding request there is nothing to match, so the result is
                    // ignored.
                    if(pendingId == null) {
                        return;
                    }

                    long requestId = (long)pendingId;
                    // The id is cleared before acting, so a repeated result for the same request
                    // finds nothing pending.
                    tracker.pendingRequestId = null;
                    // -1 is Activity.RESULT_OK; the filter must also match the id that was
                    // pending.
                    if(resultCode == -1 && filter.matches(requestId)) {
                        filter.enabled = false;
                        filter.loaded = false;
                        tracker.requestLocation();
                    }
                    else if(requestId == filter.value && filter.enabled) {
                        filter.enabled = false;
                        filter.loaded = false;
                        filter.pending = true;
                    }
                }

                return;
            }
            default: {
                ActivityResult result = (ActivityResult)object;
                int unusedMode = MapsActivity.DEFAULT_MODE;
                result.getClass();
                PlayServicesErrorHandler handler = this.activity.screenState;
                if(handler != null) {
                    handler.errorShown = false;
                    handler.showPlayServicesError(this.activity, null, false);
                }
            }
        }
    }
}
