/*
 * Holds one Activity in a final field, checked against null when constructed.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        Preconditions3.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
