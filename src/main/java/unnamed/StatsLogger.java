package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zab;
import com.google.android.gms.common.internal.service.zas;
import com.google.android.gms.tasks.Task;

import com.ralbemex.ralbemex.compass.NavigationActivity;

/**
 * The client telemetry API ("ClientTelemetry.API", TelemetryClient through the client factory's
 * type 5): logTelemetry sends a batch of method invocations to the telemetry service as a
 * best-effort write.
 */
public final class StatsLogger extends GoogleApi {
    public static final ConnectivityMonitor API = new ConnectivityMonitor("ClientTelemetry.API", new SignInClientFactory((byte) 5), new RealmTransport((byte) 16));

    public StatsLogger(Context context, NavigationActivity activity, ConnectivityMonitor api, StringWrapper options, MainThreadScheduler settings) {
        super(context, activity, api, options, settings);
        this.notifications = new zas(context);
    }

    /** Reports connection results of context to Google Play services ("ClientNotification.API"). */
    private zas notifications;

    /** The reporter of connection results, for the application of context. */
    public StatsLogger(Context context) {
        this(context, null, API, StringWrapper.EMPTY, MainThreadScheduler.INSTANCE);
    }

    /** Reports a connection result as a best-effort write through the served client; nothing waits for it. */
    public final Task log(zab event) {
        return this.notifications.zaa(event);
    }

    public final Task logTelemetry(TelemetryData data) {
        TaskApiCallBuilder builder = TaskApiCall.builder();
        builder.features = Features.telemetryFeatures;
        // A missing telemetry feature drops the batch; nothing is offered to the user.
        builder.autoResolve = false;
        builder.call = new MultiRoleHolder2(data, (byte) 16);
        return doWrite(2, builder.build());
    }
}
