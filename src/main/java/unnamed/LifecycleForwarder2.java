/*
 * Forwards activity pause and resume events to a SessionReportController. Every other callback
 * only null-checks its arguments through getClass.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleForwarder2 implements Application.ActivityLifecycleCallbacks {

    public final SessionReportController listener;

    public LifecycleForwarder2(SessionReportController controller) {
        // getClass throws NullPointerException on a null controller, so listener is never null.
        controller.getClass();
        this.listener = controller;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // A pause calls onForeground on the listener.
        listener.onForeground();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        // A resume calls onBackground on the listener.
        listener.onBackground();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // The saved-state bundle is null-checked as well as the activity.
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
