package unnamed;

import android.app.Activity;

/**
 * Watches an activity that is being recreated (app-compat's ActivityRecreator.LifecycleCheckCallbacks).
 * {@link #target} is the window token of the recreation, set from the main thread (DispatchTask2
 * kind 3) once it is known. When the old instance is destroyed without having been started again
 * and then paused, its stop is queued at the front of the main queue (DispatchTask2 kind 5), so it
 * is stopped before the new instance starts. DispatchTask2 kind 4 unregisters these callbacks.
 */
public final class RecreationCallbacks extends BaseActivityLifecycleCallbacks {
    public Object target;
    private Activity activity;
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreationCallbacks(Activity aboutToRecreate) {
        this.activity = aboutToRecreate;
        this.recreatingHashCode = aboutToRecreate.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.destroyed && !this.stopQueued && !this.started
                && queueOnStopIfNecessary(this.target, this.recreatingHashCode, activity)) {
            this.stopQueued = true;
            this.target = null;
        }
    }

    /** Queues the stop of activity when it is the one being recreated (same token and instance). */
    static boolean queueOnStopIfNecessary(Object recreatingToken, int recreatingHashCode, Activity activity) {
        try {
            Object token = ActivityThreadReflection.tokenField.get(activity);
            if (token != recreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            Object activityThread = ActivityThreadReflection.mainThreadField.get(activity);
            ActivityThreadReflection.mainHandler.postAtFrontOfQueue(new DispatchTask2(token, activityThread, (byte) 5, false));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
