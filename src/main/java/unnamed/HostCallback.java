package unnamed;

import android.app.Activity;

/**
 * A callback an ActivityHost keeps under a tag (registerHandler/findHandler), tied to the life of
 * that host and so to its activity.
 */
public abstract class HostCallback {
    public final ActivityHost host;

    public HostCallback(ActivityHost host) {
        this.host = host;
    }

    public Activity getActivity() {
        return this.host.getActivity();
    }
}
