/*
 * Decides whether data collection is on by taking the first source that has an answer: a stored
 * preference, then a manifest metadata flag, then the ClockSource's own isEnabled. The first
 * constructor resolves the explicit setting once and, if collection is already on, completes
 * enableTask under the lock. isDataCollectionEnabled falls back to the dependency whenever no
 * explicit setting was found. The second constructor fills the same fields with different
 * collaborators (a Context, a billing wrapper, a scheduler and two ArbiterTask objects), so the
 * fields are typed Object and each use casts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Serializable;

public final class DataCollectionArbiter
{
    /**
     * Null means neither the preference nor the manifest gave a value. The first constructor
     * stores a Boolean here, the second an ImmutableHashSet3 constant.
     */
    public Serializable cachedCollectionEnabled;
    public final Object preferences;
    public final Object dependency;
    public final Object lock;
    public Object enableTask;
    public final Object ignoredTask;
    /**
     * Set to true in the first constructor only when enableTask is completed there.
     */
    public boolean initialized;
    
    public DataCollectionArbiter(final ClockSource dependency) {
        this.lock = new Object();
        this.enableTask = new TaskCompletionSource<>();
        this.initialized = false;
        this.ignoredTask = new TaskCompletionSource<>();
        dependency.checkReady();
        final Context context = dependency.context;
        this.dependency = dependency;
        this.preferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean value;
        // contains is checked first because getBoolean needs a default, and without the check a
        // missing key would read as true instead of as no setting.
        if (((SharedPreferences)this.preferences).contains("firebase_crashlytics_collection_enabled")) {
            value = ((SharedPreferences)this.preferences).getBoolean("firebase_crashlytics_collection_enabled", true);
        }
        else {
            value = null;
        }
        if (value == null) {
            ApplicationInfo bean;
            try {
                final PackageManager packageManager = context.getPackageManager();
                Boolean manifestEnabledCollection;
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData would be null and
                    // the manifest flag would never be seen.
                    bean = packageManager.getApplicationInfo(context.getPackageName(), 128);
                }
                else {
                    bean = null;
                }
                if (bean != null && bean.metaData != null && bean.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                    manifestEnabledCollection = bean.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                }
                else {
                    manifestEnabledCollection = null;
                }
                if (manifestEnabledCollection == null) {
                    value = null;
                }
                else {
                    value = Boolean.TRUE.equals(manifestEnabledCollection);
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {
                value = null;
            }
        }
        this.cachedCollectionEnabled = value;
        final Object lock = this.lock;
        synchronized (lock) {
            // If collection is off here, enableTask is left pending and initialized stays false.
            if (this.isDataCollectionEnabled()) {
                ((TaskCompletionSource)this.enableTask).trySetResult(null);
                this.initialized = true;
            }
        }
    }
    
    /**
     * An explicit setting always wins. Otherwise the ClockSource answers, and an
     * IllegalStateException from it counts as disabled.
     */
    public synchronized boolean isDataCollectionEnabled() {
        final Boolean cachedCollectionEnabled = (Boolean)this.cachedCollectionEnabled;
        boolean value = false;
        if (cachedCollectionEnabled != null) {
            return cachedCollectionEnabled;
        }
        try {
            value = ((ClockSource)this.dependency).isEnabled();
        }
        catch (final IllegalStateException ex) {}
        return value;
    }
    
    /**
     * preferences receives the Context, dependency the billing wrapper and lock the scheduler. The
     * two ArbiterTask objects differ only in their boolean flag.
     */
    public DataCollectionArbiter(final Context context, final BillingClientWrapper billingClientWrapper, final Scheduler scheduler) {
        // Reading the field makes sure its class is initialized first.
        final int defaultFlags = DefaultValues.ZERO;
        this.cachedCollectionEnabled = ImmutableHashSet3.EMPTY;
        this.preferences = context;
        this.dependency = billingClientWrapper;
        this.lock = scheduler;
        this.enableTask = new ArbiterTask(this, true);
        this.ignoredTask = new ArbiterTask(this, false);
    }
}
