package unnamed;

import com.google.android.gms.location.LocationResult;

/** The app's location callback: LocationApiClient hands each batch of locations to it. */
public abstract class CompletionArgs {
    public abstract void onLocationResult(LocationResult result);
}
