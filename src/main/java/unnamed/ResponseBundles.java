package unnamed;

import android.os.Bundle;

/**
 * The reply bundle a billing service call answers with when the call itself failed: the result's
 * response code and debug message, and the reason code the failure is logged under.
 */
public final class ResponseBundles {
    private ResponseBundles() {
    }

    public static Bundle createBundle(ResponseInfo result, int logReason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", logReason);
        return bundle;
    }
}
