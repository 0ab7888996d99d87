package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * The billing library's log: a message goes to logcat under its tag when that tag is loggable at
 * the message's level. It also fills the client's identity into the bundles sent to the service.
 */
public final class BillingLog {
    /** The lowest level the billing library writes at; whether a tag shows it is logcat's choice. */
    public static final int level = Log.VERBOSE;

    private BillingLog() {
    }

    public static void verbose(String tag, String message) {
        if (level <= Log.VERBOSE && Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (level <= Log.DEBUG && Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    /** Puts the library version and the client's session id into a request bundle. */
    public static void fillBundle(Bundle bundle, String libraryVersion, String sessionId) {
        bundle.putString("playBillingLibraryVersion", libraryVersion);
        bundle.putString("billingClientSessionId", sessionId);
    }
}
