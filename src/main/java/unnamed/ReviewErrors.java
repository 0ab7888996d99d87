package unnamed;

import java.util.HashMap;

/**
 * The in-app review error codes: a message and the constant name of each code, the name being the
 * anchor of the code in the ReviewErrorCode reference page.
 */
public final class ReviewErrors {
    public static final HashMap MESSAGES = new HashMap();
    public static final HashMap CODE_NAMES = new HashMap();

    static {
        put(-1, "PLAY_STORE_NOT_FOUND", "The Play Store app is either not installed or not the official version.");
        put(-2, "INVALID_REQUEST", "Call first requestReviewFlow to get the ReviewInfo.");
        put(-100, "INTERNAL_ERROR", "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
    }

    private ReviewErrors() {
    }

    private static void put(int code, String name, String message) {
        MESSAGES.put(code, message);
        CODE_NAMES.put(code, name);
    }
}
