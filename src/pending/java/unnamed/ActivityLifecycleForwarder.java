/*
 * Forwards each activity lifecycle callback to taskRunner as an asynchronous task. A byte code
 * tells apart callbacks that share a task class. Only saving instance state waits for a result: it
 * waits with a limit of 50 for a Bundle from the task and merges that Bundle into the outgoing
 * one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * Every callback hands its work to this runner through runAsync.
     */
    public final MeasurementManager2 taskRunner;

    public ActivityLifecycleForwarder(MeasurementManager2 measurementManager2) {
        this.taskRunner = measurementManager2;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // bundle is null when the activity is created fresh, and it is passed to the task
        // unchanged.
        this.taskRunner.runAsync(new ActivityCreateTask(this, bundle, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // ActivityStateTask codes: 0 for paused, 1 for stopped, 2 for destroyed.
        this.taskRunner.runAsync(new ActivityStateTask(this, activity, (byte) 2));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.taskRunner.runAsync(new ActivityStateTask(this, activity, (byte) 0));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        // ActivityPhaseTask codes: 0 for started, 1 for resumed.
        this.taskRunner.runAsync(new ActivityPhaseTask(this, activity, (byte) 1));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ResultFuture2 resultFuture2 = new ResultFuture2();
        this.taskRunner.runAsync(new ActivityTaskRunnable(this, activity, resultFuture2));
        // Blocks this callback until the future yields a value or the limit passes. A null result
        // leaves the outgoing bundle untouched; otherwise its entries are copied in, replacing any
        // with the same keys.
        Bundle bundle2 = resultFuture2.get(50L);
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.taskRunner.runAsync(new ActivityPhaseTask(this, activity, (byte) 0));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.taskRunner.runAsync(new ActivityStateTask(this, activity, (byte) 1));
    }
}
