package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.zzn;

/**
 * The location service features that pick the last-location transaction, as play-services-location
 * declares them: updates through a registered callback, and a last-location request with a binder
 * callback.
 */
public final class LocationFeatures {
    public static final Feature PRIMARY_FEATURE = zzn.zzj;
    public static final Feature SECONDARY_FEATURE = zzn.zzf;
}
