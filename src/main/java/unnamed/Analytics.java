package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's FirebaseAnalytics instance, set once by MyApp at start-up and read by the screens that
 * log events. It is null until then.
 */
public final class Analytics {
    public static FirebaseAnalytics firebaseAnalytics;
}
