/*
 * Client subclass that passes all constructor arguments to its parent and fixes three answers:
 * minimum APK version supported, service authenticated, and API features taken from
 * Interpolation.features.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class AvailabilityClient extends ScopedGmsClient {
    @Override
    public final boolean isMinApkVersionSupported() {
        return true;
    }

    public AvailabilityClient(Context context, Looper looper, int i, MapSession scopedGdprOptions, ResultCallback4 connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, i, scopedGdprOptions, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final boolean isAuthenticatedService() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Returns the static array itself, so every call yields the same instance.
        return Interpolation.features;
    }
}
