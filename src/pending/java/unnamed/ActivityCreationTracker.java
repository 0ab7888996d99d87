package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle callback that passes every newly created activity to ActivityTracker.
 */
public final class ActivityCreationTracker extends BaseActivityLifecycleCallbacks {

    /**
     * Only creation is overridden here. Every created activity goes to the tracker, whether or not
     * it has saved state.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Reads ActivityState so that the class is initialized before tracking.
        int state = ActivityState.defaultState;
        ActivityTracker.onCreated(activity);
    }
}
