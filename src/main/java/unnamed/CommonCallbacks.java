package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared application state (the default preferences, once looked up, and the app logger) and a
 * small value object whose mode tells which default it stands for; every instance can serve as a
 * clock.
 */
public class CommonCallbacks implements EventListener3 {
    /** The app's default preferences, set once by whoever first looks them up. */
    public static SharedPreferences sharedPreferences;

    /** The default preferences as cached by the track store. */
    public static SharedPreferences preferences;

    public static final CommonCallbacks instance = new CommonCallbacks();

    public static final CommonCallbacks DEFAULT = new CommonCallbacks((byte) 1);

    public static final TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;

    /** The context key under which a FloatValueKey element is stored. */
    public static final CoroutineContext.Key<FloatValueKey> FLOAT_VALUE_KEY = new CoroutineContext.Key<FloatValueKey>() {
    };

    public final byte mode;

    public CommonCallbacks() {
        this((byte) 0);
    }

    public CommonCallbacks(byte mode) {
        this.mode = mode;
    }

    /** As the built-ins' error reporter (kind 27): a fault in their metadata is logged and loading goes on. */
    @Override
    public void onError(ChainableCollection descriptor) {
        logger.logWarn("Cannot infer visibility for %s", descriptor);
    }

    @Override
    public void onResult(ResultData descriptor, ArrayList unresolved) {
        logger.logWarn("Incomplete hierarchy for class %s, unresolved classes %s", descriptor.getName(), unresolved);
    }

    /** The current time of a monotonic clock, in nanoseconds. */
    public long nowNanos() {
        return System.nanoTime();
    }

    /**
     * As the image loader's data-URL decoder (mode 23): the bytes of a "data:image/...;base64,"
     * string. Anything else is an IllegalArgumentException, which the fetch reports as a failure.
     */
    public static ByteArrayInputStream decodeBase64Image(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int comma = url.indexOf(',');
        if (comma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }
}
