package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.LocationServices;

/** The fused location client that ComposeFactory.createFactory builds for the location API. */
public final class ComposeFactoryImpl extends LocationApiClient {
    // The client's API: the fused location provider's.
    public static final Object DEFAULT_MONITOR = LocationServices.API;

    public ComposeFactoryImpl(Context context, Activity activity, Object api, Object options, Object scheduler) {
        super(context, activity, api, options, scheduler);
    }
}
