package unnamed;

import android.content.Context;

/** Entry point of the app's fused location client, as the location service gets it. */
public final class LocationClients {
    private LocationClients() {
    }

    /** A new client on the process-wide fused location provider; it has no activity. */
    public static LocationClient create(Context context) {
        return new LocationClient(context, null, null, null, MainThreadScheduler.INSTANCE);
    }
}
