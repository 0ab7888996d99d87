package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle callback that passes every newly created activity to androidx's ReportFragment.
 */
public final class ActivityCreationTracker extends BaseActivityLifecycleCallbacks {

    /**
     * Only creation is overridden here. Every created activity goes to the tracker, whether or not
     * it has saved state.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        androidx.lifecycle.ReportFragment.injectIfNeededIn(activity);
    }
}
