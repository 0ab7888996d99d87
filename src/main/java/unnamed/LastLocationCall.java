package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Remote call: completes the source with the client's last known location (null when none). */
public final class LastLocationCall implements PairConsumer2 {
    public static final LastLocationCall INSTANCE = new LastLocationCall();

    private LastLocationCall() {
    }

    @Override
    public void accept(Object client, Object taskSource) {
        TaskCompletionSource<Location> source = (TaskCompletionSource<Location>) taskSource;
        ((LocationApiClient) client).provider.getLastLocation().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.trySetResult(task.getResult());
            } else {
                Exception e = task.getException();
                source.trySetException(e != null ? e : new IllegalStateException("last location unavailable"));
            }
        });
    }
}
