package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Brings the security provider (and so the SSL context) up to date through Play services. Play
 * services is a stand-in here (README): there is no provider module to install, so the update only
 * reports the services' availability, which the caller logs.
 */
public final class SslContextInstaller {
    private SslContextInstaller() {
    }

    public static void install(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        int status = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
    }
}
