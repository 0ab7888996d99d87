/*
 * Records usage figures in the private "review_prefs" SharedPreferences: a one-time install
 * timestamp, a launch counter bumped on fresh activity creation, and total foreground time summed
 * from resume-to-pause intervals. The resume time lives only in memory, so an interval counts only
 * when onActivityResumed precedes onActivityPaused on this instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public final class ReviewLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Wall-clock millis of the last resume, or 0 when no interval is open; zero doubles as the
     * not-resumed marker.
     */
    public long resumedAtMillis;

    public ReviewLifecycleTracker(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("review_prefs", 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        // Written only when absent, so later constructions keep the first recorded install time.
        if (!sharedPreferences.contains("install_time")) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.getClass();
            edit.putLong("install_time", System.currentTimeMillis());
            edit.apply();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        SharedPreferences.Editor edit;
        activity.getClass();
        // A null bundle means a fresh creation rather than a restore from saved state, so restores
        // are not counted. Every such activity counts, so opening two activities fresh adds two.
        if (bundle == null) {
            int i = this.prefs.getInt("launch_count", 0);
            edit = this.prefs.edit();
            edit.getClass();
            edit.putInt("launch_count", i + 1);
            edit.apply();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        SharedPreferences.Editor edit;
        activity.getClass();
        // Pauses with no open interval are skipped, and the reset below stops a repeated pause
        // from adding the same span twice. Example: resumed at 1000 and paused at 4000 adds 3000
        // ms to total_usage_time.
        if (this.resumedAtMillis > 0) {
            long currentTimeMillis = System.currentTimeMillis() - this.resumedAtMillis;
            long j = this.prefs.getLong("total_usage_time", 0L);
            edit = this.prefs.edit();
            edit.getClass();
            edit.putLong("total_usage_time", j + currentTimeMillis);
            edit.apply();
            this.resumedAtMillis = 0L;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        this.resumedAtMillis = System.currentTimeMillis();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
