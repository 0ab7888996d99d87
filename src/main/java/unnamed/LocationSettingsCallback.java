/*
 * One callback class serving four interfaces; each entry point casts source and request to the
 * types it needs, so an instance only works in the role it was built for. onFailure handles a
 * failed location-settings check, and then delegates a task result to AndroidKeysetBuilder.build.
 * getValue2 saves a scheduled attempt, and handle forwards a copy to a logging listener.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class LocationSettingsCallback implements Continuation,
        OnFailureListener, ResultHandler2, ValueSupplier4 {

    public final Object source;
    /**
     * Used as a request id in onFailure, but added to the current time in getValue2, where it acts
     * as a delay.
     */
    public final long requestId;
    public final Object request;

    public LocationSettingsCallback(ClientConfig2 sender, TransportContext context, long now) {
        source = sender;
        request = context;
        this.requestId = now;
    }

    public LocationSettingsCallback(Object source, long requestId, Object request) {
        this.source = source;
        this.requestId = requestId;
        this.request = request;
    }

    @Override
    public void onFailure(Exception error) {
        LocationTracker locationTracker = (LocationTracker) this.source;
        LocationRequest request = (LocationRequest) this.request;
        ExactMatchFilter requestState = (ExactMatchFilter) locationTracker.requestState;
        long requestId = this.requestId;
        // Results for a request that requestState no longer matches are ignored. A resolvable
        // error is checked again before the tracker is marked loaded and the error is handed to
        // the listener, which may be null.
        if (requestState.matches(requestId)) {
            if (error instanceof ResolvableApiException) {
                if (requestState.matches(requestId)) {
                    requestState.loaded = true;
                    locationTracker.pendingRequestId = requestId;
                    ResultCallback3 listener = (ResultCallback3) locationTracker.listener;
                    if (listener != null) {
                        listener.invoke(error);
                    }
                }
                return;
            }

            // Other errors are logged with their status code if they are an ApiException, or with
            // null otherwise, and location updates are requested anyway.
            CallbackRegistry.EMPTY_ENTRY.log(error,
                    "Location settings check failed; starting updates anyway");
            Integer statusCode = null;

            if (error instanceof ApiException) {
                statusCode = ((ApiException) error).getStatusCode();
            }
            LocationHelper.logSettingsFailed(statusCode);

            locationTracker.requestLocationUpdates(request, requestId);
        }
    }

    @Override
    public Object then(Task task) {
        AndroidKeysetBuilder builder = (AndroidKeysetBuilder) this.source;
        HashMap request = (HashMap) this.request;
        return builder.build(task, requestId, request);
    }

    @Override
    public Object getValue2() {
        ClientConfig2 configClient = (ClientConfig2) this.source;
        TransportContext context = (TransportContext) this.request;
        Repository repo = (Repository) configClient.repository;
        long now = ((TaggedDispatcher)configClient.clock).getCurrentTime();
        // Attempt time is clock time plus requestId, e.g. 1000 + 500 = 1500.
        repo.save(new ScheduledAttempt(now + requestId, context));
        return null;
    }

    @Override
    public void handle(TaskHandler provider) {
        String sender = (String)this.source;
        StaticSessionData data = (StaticSessionData)this.request;
        ((LoggingClientHolder) provider.get()).listener.send(
                new LocationSettingsCallback(sender, requestId, data));
    }
}
