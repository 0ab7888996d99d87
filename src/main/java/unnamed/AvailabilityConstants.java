package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The minimum Google Play services version the app's client libraries need.
 */
public final class AvailabilityConstants {
    public static final int REQUIRED_VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private AvailabilityConstants() {
    }
}
