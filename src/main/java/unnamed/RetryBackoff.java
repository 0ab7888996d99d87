/*
 * One class with several roles chosen by kind: a jittered exponential delay generator backed by a
 * Random, a factory for RetryState values, a failure listener that stores delayMillis into an
 * AtomicLong, and a reset for health-monitor preferences. Each method casts state to the type its
 * role expects, so which methods work depends on the constructor used.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryBackoff implements OnFailureListener {
    public final byte kind;

    public final Object state;

    public long delayMillis;

    public RetryBackoff(byte kind) {
        this.kind = kind;
        // Kind 1 holds FailureReason.REASON_UNKNOWN for newBackoff; every other kind passed here
        // starts with a Random and a delay of 1000000000.
        switch (kind) {
            case 1:
                this.delayMillis = 0L;
                this.state = FailureReason.REASON_UNKNOWN;
                return;
            default:
                this.state = new Random();
                this.delayMillis = 1000000000L;

        }
    }

    public RetryBackoff(Object state, long initialDelayMillis, byte kind) {
        this.kind = kind;
        this.state = state;
        this.delayMillis = initialDelayMillis;
    }

    public RetryState newBackoff() {
        // Works only when state is a FailureReason, as the kind 1 constructor sets it.
        return new RetryState(this.delayMillis, (FailureReason) this.state);
    }

    // Grows the stored delay by 1.6x up to a cap and returns the previous one with +/-20% jitter.
    public long nextDelay() {
        long currentDelay = this.delayMillis;
        // Example: from 1000000000 the stored delay becomes 1600000000, and this call returns a
        // value between 800000000 and 1200000000. Growth stops at 120000000000.
        this.delayMillis = Math.min((long) ((double) currentDelay * 1.6d), 120000000000L);
        double min = -0.2d * ((double) currentDelay);
        double max = 0.2d * ((double) currentDelay);
        Preconditions.checkNotClosed(max >= min);
        return ((long) ((((Random) this.state).nextDouble() * (max - min)) + min)) + currentDelay;
    }

    @Override
    public void onFailure(Exception exc) {
        byte kind = this.kind;
        Object target = this.state;
        switch (kind) {
            // Kind 2 stores the value only when the failure is an ApiException whose connection
            // result has error code 24; other failures are ignored.
            case 2:
                TaskDispatcher healthTaskHolder = (TaskDispatcher) target;
                long currentValue = this.delayMillis;
                if (exc instanceof ApiException) {
                    ConnectionResult connectionResult = ((ApiException) exc).getStatus().connectionResult;
                    if (connectionResult != null && connectionResult.errorCode == 24) {
                        ((AtomicLong) healthTaskHolder.holder).set(currentValue);
                    }
                }
                return;
            default:
                // Every other kind stores delayMillis without checking the exception.
                CounterHolder counterHolder = (CounterHolder) target;
                long counterValue = this.delayMillis;
                ((AtomicLong) counterHolder.value).set(counterValue);
        }
    }

    public void resetHealthMonitor() {
        // Needs state to be a HealthPrefsContext, as the last constructor sets it. The method
        // removes the count and value entries and records the current time as the start; apply
        // writes the change asynchronously.
        HealthPrefsContext healthPrefsContext = (HealthPrefsContext) this.state;
        healthPrefsContext.initialize();
        ((AppContext) healthPrefsContext.context).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = healthPrefsContext.getPrefs().edit();
        edit.remove("health_monitor:count");
        edit.remove("health_monitor:value");
        edit.putLong("health_monitor:start", currentTimeMillis);
        edit.apply();
    }

    public RetryBackoff(HealthPrefsContext prefsContext, long delayMillis) {
        this.kind = 4;
        this.state = prefsContext;
        Preconditions5.checkNotEmpty("health_monitor");
        // The delay must be positive.
        Preconditions5.checkArgument(delayMillis > 0L);
        this.delayMillis = delayMillis;
    }
}
