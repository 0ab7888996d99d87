package unnamed;

import android.location.Location;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call (kind 24): completes the source with one fresh fix from the client's provider for
 * the request, or null when none came in time. The token cancels the provider's request.
 */
public final class CurrentLocationAction implements PairConsumer2 {
    public final byte kind;
    public final Object request;
    public final Object token;

    public CurrentLocationAction(Object request, Object token, byte kind) {
        this.kind = kind;
        this.request = request;
        this.token = token;
    }

    @Override
    public void accept(Object client, Object taskSource) {
        TaskCompletionSource<Location> source = (TaskCompletionSource<Location>) taskSource;
        ((LocationApiClient) client).provider.getCurrentLocation((CurrentLocationRequest) this.request, (CancellationToken) this.token)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        source.trySetResult(task.getResult());
                    } else {
                        Exception e = task.getException();
                        source.trySetException(e != null ? e : new IllegalStateException("current location unavailable"));
                    }
                });
    }
}
