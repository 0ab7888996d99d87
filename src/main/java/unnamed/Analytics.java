package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's FirebaseAnalytics instance, set once by MyApp at start-up and read by the screens that
 * log events. It is null until then.
 */
public final class Analytics {
    public static FirebaseAnalytics firebaseAnalytics;
    /** The event logger the screens' references are bound to; it logs through firebaseAnalytics. */
    public static final Analytics instance = new Analytics();

    /**
     * Logs that the device's system country differs from the country its IP address is in. Nothing
     * is logged before MyApp has set firebaseAnalytics.
     */
    public final void trackWrongSystemCountry(String systemCountry, String geoIpCountry) {
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("system_country", systemCountry);
        params.putString("ip_country", geoIpCountry);
        analytics.logEvent("wrong_system_country", params);
    }
}
