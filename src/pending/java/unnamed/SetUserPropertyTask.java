/*
 * Holds one user-property write (name, origin, value and a forwarding flag) and sends it to the
 * client's analytics handler when the guarded task runs.
 */
package unnamed;

import java.util.Objects;

public final class SetUserPropertyTask extends GuardedTask {
    public final MeasurementManager2 client;
    public final boolean forwardToAppMeasurementOnly;
    public final String name;
    public final String origin;
    public final Object value;

    public SetUserPropertyTask(MeasurementManager2 client, String str, String str2, Object obj, boolean z) {
        super(client, true);
        this.name = str;
        this.origin = str2;
        this.value = obj;
        this.forwardToAppMeasurementOnly = z;
        Objects.requireNonNull(client);
        this.client = client;
    }

    @Override // unnamed.GuardedTask
    public final void performWork() {
        AnalyticsClient analyticsClient = this.client.handler;
        // Fails if the client's handler is not set by the time the task runs.
        Preconditions5.checkNotNull(analyticsClient);
        Object obj = this.value;
        // The value is wrapped in a CameraUpdateBinder and sent along with the startTimeMillis
        // inherited from GuardedTask.
        analyticsClient.setUserProperty(this.name, this.origin, new CameraUpdateBinder(obj), this.forwardToAppMeasurementOnly, this.startTimeMillis);
    }
}
