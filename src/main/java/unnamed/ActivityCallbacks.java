/*
 * Registers lifecycle-reporting callbacks on the given activity, and throws NullPointerException
 * early when the activity is null.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public final class ActivityCallbacks
{
    public static void register(Activity activity)
    {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
    }
}
