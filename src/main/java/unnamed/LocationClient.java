package unnamed;

import android.app.Activity;
import android.content.Context;

/** The fused location client as the compass screen and the location service name it. */
public final class LocationClient extends LocationApiClient {
    public LocationClient(Context context, Activity activity, Object api, Object options, Object scheduler) {
        super(context, activity, api, options, scheduler);
    }
}
