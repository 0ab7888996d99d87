package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hands the result of a one-shot location request to the callback: the location (null when the
 * provider had none), or null after logging the error when the request failed.
 */
public final class LocationResultListener implements OnSuccessListener, OnFailureListener {
    public final ResultCallback3 callback;

    public LocationResultListener(ResultCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object location) {
        this.callback.invoke(location);
    }

    @Override
    public void onFailure(Exception exception) {
        CallbackRegistry.EMPTY_ENTRY.error(exception, "getCurrentLocation failed");
        this.callback.invoke(null);
    }
}
