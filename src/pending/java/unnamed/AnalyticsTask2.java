/*
 * A guarded task that carries out one of three analytics actions, chosen by the constructor that
 * built it. It can store a conditional user property from a bundle, upload batches with a
 * callback, or log an exception as health data. The bundle and callback forms pass true to the
 * base constructor and the exception form passes false. performWork reads the manager's handler
 * each time and checks that it is non-null before using it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask2 extends GuardedTask {

	public final byte kind;
	public final Object payload;
	public final MeasurementManager2 analytics;

	public AnalyticsTask2(MeasurementManager2 analytics, Bundle bundle) {
        super(analytics,true);
		this.kind = 0;
        this.payload = bundle;
        Objects.requireNonNull(analytics);
        this.analytics = analytics;
    }

    public AnalyticsTask2(MeasurementManager2 analytics, Exception exception) {
		super(analytics,false);
		this.kind = 2;
		this.payload = exception;
        this.analytics = analytics;
    }

	public AnalyticsTask2(MeasurementManager2 analytics, CallbackTask callbackTask) {
        super(analytics,true);
		this.kind = 1;
		this.payload = callbackTask;
        this.analytics = analytics;
    }

    @Override
    public final void performWork() {
		switch (kind) {
			case 1: {
				AnalyticsClient client = analytics.handler;
				Preconditions5.checkNotNull(client);
				CallbackTask callbackTask = (CallbackTask) payload;
				client.retrieveAndUploadBatches(new BatchUploadCallback(this, callbackTask));
				break;
			}
			case 0: {
				AnalyticsClient client = analytics.handler;
				Preconditions5.checkNotNull(client);
				// startTimeMillis comes from the base task and is sent along with the bundle.
				client.setConditionalUserProperty((Bundle) this.payload, this.startTimeMillis);
				break;
			}
			default: {
				AnalyticsClient client = analytics.handler;
				Preconditions5.checkNotNull(client);
				Exception exception = (Exception) payload;
				// Logs at level 5 with the exception wrapped as the first of three arguments; the
				// other two wrap null.
				client.logHealthData(5, "Error with data collection. Data lost.", new CameraUpdateBinder(exception), new CameraUpdateBinder((Object) null), new CameraUpdateBinder((Object) null));
				break;
			}
		}
	}
}
