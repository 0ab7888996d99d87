package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Bundle and value helpers of the measurement context: screen and engagement parameters, event
 * parameter bundles, the shared random source and result callbacks.
 */
public final class Bundler extends BaseHandle {
    /** Longest string value kept in an event parameter. */
    private static final int MAX_VALUE_LENGTH = 100;
    /** Name prefixes kept for the measurement library's own parameters. */
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
    private Random random;

    public Bundler(Object owner) {
        super(owner);
    }

    /**
     * Adds the screen's name (_sn), class (_sc) and id (_si) to the bundle. A bundle that already
     * holds a screen class keeps it unless overwrite is set; with no screen, overwrite clears them.
     */
    public static void addScreenParams(CacheEntry screen, Bundle params, boolean overwrite) {
        if (params == null) {
            return;
        }
        if (screen != null) {
            if (params.containsKey("_sc") && !overwrite) {
                return;
            }
            if (screen.id != null) {
                params.putString("_sn", screen.id);
            } else {
                params.remove("_sn");
            }
            if (screen.token != null) {
                params.putString("_sc", screen.token);
            } else {
                params.remove("_sc");
            }
            params.putLong("_si", screen.createdAt);
        } else if (overwrite) {
            params.remove("_sn");
            params.remove("_sc");
            params.remove("_si");
        }
    }

    public static void apply(CacheEntry screen, Bundle params, boolean overwrite) {
        addScreenParams(screen, params, overwrite);
    }

    /**
     * The parameters of an event as they are sent: null values dropped, long strings cut to the
     * limit (keys in exempt keep theirs) and, unless allowReserved, reserved names dropped.
     */
    public Bundle sendEvent(String eventName, Bundle params, List<String> exempt, boolean allowReserved) {
        Bundle result = new Bundle();
        if (params == null) {
            return result;
        }
        for (String key : new ArrayList<>(params.keySet())) {
            Object value = params.get(key);
            if (key == null || value == null) {
                continue;
            }
            if (!allowReserved && isReserved(key)) {
                continue;
            }
            boolean isExempt = exempt != null && exempt.contains(key);
            if (value instanceof String) {
                String text = (String) value;
                if (!isExempt && text.length() > MAX_VALUE_LENGTH) {
                    text = text.substring(0, MAX_VALUE_LENGTH);
                }
                result.putString(key, text);
            } else if (value instanceof Long || value instanceof Integer) {
                result.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                result.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                result.putLong(key, ((Boolean) value) ? 1L : 0L);
            } else if (value instanceof Bundle) {
                result.putBundle(key, new Bundle((Bundle) value));
            } else if (value instanceof Bundle[]) {
                result.putParcelableArray(key, (Bundle[]) value);
            }
        }
        return result;
    }

    private static boolean isReserved(String key) {
        for (String prefix : RESERVED_PREFIXES) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the elapsed time to the engagement time (_et) already in the bundle. */
    public void addEngagementTime(Bundle params, long elapsed) {
        long previous = params.getLong("_et");
        if (previous != 0) {
            elapsed += previous;
        }
        params.putLong("_et", elapsed);
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public synchronized Random getRandom() {
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }

    /** Whether the preview header names this app: the id itself or one of a comma-separated list. */
    public boolean matches(String appId, String previewHeader) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(previewHeader)) {
            return false;
        }
        for (String part : previewHeader.split(",")) {
            if (appId.equals(part.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Hands a boolean result to the callback as the "r" value of a bundle. */
    public void dispatch(BundleResultCallback callback, boolean value) {
        Bundle result = new Bundle();
        result.putBoolean("r", value);
        try {
            callback.onResult(result);
        } catch (RemoteException e) {
            Logger3 logger = ((AppContext) owner).logger;
            logger.warn.logWithValue(e, "Error returning boolean value to wrapper");
        }
    }
}
