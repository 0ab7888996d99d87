package unnamed;

import android.app.Activity;
import android.content.Context;

/** The fused location client as the compass screen and the location service name it. */
public final class LocationClient extends LocationApiClient {
    /** The location API ("LocationServices.API"): its clients are ServiceGmsClients. */
    public static final ConnectivityMonitor API = new ConnectivityMonitor("LocationServices.API", new ServiceClientFactory((byte) 6), new RealmTransport((byte) 16));

    public LocationClient(Context context, Activity activity, Object api, Object options, Object scheduler) {
        super(context, activity, api, options, scheduler);
    }
}
